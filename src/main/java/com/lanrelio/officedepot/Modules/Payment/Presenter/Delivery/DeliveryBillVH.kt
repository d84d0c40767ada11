/*
 * Binds one billing row of the delivery summary, a title and an on/off switch, from an
 * ItemDeliveryResume after the base class binds its own part.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanrelio.officedepot.R

class DeliveryBillVH(itemView: View) : DeliveryResumeViewHolder(itemView) {
    var switchEnableBill: SwitchMaterial = itemView.findViewById(R.id.billing_swt)
    var title: TextView = itemView.findViewById(R.id.bill_title)

    override fun initFrom(model: ItemDeliveryResume) {
        super.initFrom(model)
        // The switch is off only when subTitle is exactly the text "false"; any other value, such
        // as "true", turns it on.
        switchEnableBill.isChecked = model.subTitle != "false"
        title.text = model.title
    }
}
