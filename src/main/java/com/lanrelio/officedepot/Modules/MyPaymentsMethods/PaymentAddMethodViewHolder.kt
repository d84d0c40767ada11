/*
 * Binds the add row at the end of the payment-method list. For a PaymentMethodAdd item it shows
 * that item's icon resource and title; any other ItemGG leaves the views untouched.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrelio.officedepot.Common.Items.BaseViewHolder
import com.lanrelio.officedepot.Common.Items.ItemGG
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter.PaymentMethodAdd
import com.lanrelio.officedepot.R

class PaymentAddMethodViewHolder(item: View) : BaseViewHolder(item) {

    var icon = item.findViewById<ImageView>(R.id.item_payments_add_icon)
    var title = item.findViewById<TextView>(R.id.item_payments_add_title)

    override fun initFrom(itemGG: ItemGG) {
        if (itemGG is PaymentMethodAdd) {
            icon.setImageResource(itemGG.inconRef)
            title.text = itemGG.title
        }
    }
}
