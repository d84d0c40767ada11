/*
 * Lets a holder fill itself from a row model and report taps through the given callback.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context

interface DeliveryDelegate {
    fun initFrom(model: DeliveryItemModel, context: Context, onClickItem: (DeliveryItem) -> Unit)
}
