/*
 * Home item of type CAROUSEL_PRODUCTS that holds products, a color style and an optional list of
 * category strings.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.emarsys.predict.api.model.Product

import java.util.ArrayList

class HomeCarouselProductsModel(
    val products: ArrayList<Product>,
    val style: CarrouselStyle,
    val categories: ArrayList<String>?,
) : HomeItemModel(HomeViewType.CAROUSEL_PRODUCTS)
