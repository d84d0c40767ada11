/*
 * Holds one product rating entry; newItem fills it from a search Product, turning a null code or
 * description into an empty string and putting the AccountManager user's name into title. Comment,
 * headline and alias stay empty and rating starts as the string "0.0".
 */
package com.lanrelio.officedepot.Network.Models.Product

import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager

data class QualificationProductItem(
    var productCode: String = "",
    var image: String = "",
    var description: String = "",
    var title: String = "",
    var comment: String = "",
    var headline: String = "",
    var rating: String = "0.0",
    var alias: String = ""
) {

    companion object {
        fun newItem(product: Product): QualificationProductItem =
            QualificationProductItem(
                productCode = product.code ?: "",
                image = product.URLSearch,
                description = product.description ?: "",
                title = AccountManager.user.name ?: "",
            )
    }
}
