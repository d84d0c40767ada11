/*
 * Binds one saved payment-method row. For a PaymentMethodGG it sets the icon, title and subtitle
 * from the item and checks the radio button from isSelected; any other ItemGG is ignored. The
 * container and delete views are looked up here but not changed by initFrom.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrelio.officedepot.Common.Items.BaseViewHolder
import com.lanrelio.officedepot.Common.Items.ItemGG
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter.PaymentMethodGG
import com.lanrelio.officedepot.R

class PaymentMethodItemViewHolder(item: View) : BaseViewHolder(item) {

    var container = item.findViewById<RelativeLayout>(R.id.payment_container)
    var icon = item.findViewById<ImageView>(R.id.item_payments_resume_icon)
    var title = item.findViewById<TextView>(R.id.item_payments_title)
    var subTitle = item.findViewById<TextView>(R.id.item_payments_subtitle)
    var selectedIcon = item.findViewById<RadioButton>(R.id.item_payments_method_selected)
    var delet = item.findViewById<ImageButton>(R.id.item_payments_method_trash)

    override fun initFrom(itemGG: ItemGG) {
        if (itemGG is PaymentMethodGG) {
            icon.setImageResource(itemGG.inconRef)
            title.text = itemGG.title
            subTitle.text = itemGG.subTitle
            // The radio mirrors isSelected. The activity clears this flag on every item, sets it
            // on the tapped one and redraws the list, so after a tap only that row shows checked.
            selectedIcon.isChecked = itemGG.isSelected
        }
    }
}
