/*
 * Spacer row that sets its separator's height to 2 when the model title equals the payment_method
 * or label_payment_to_month string.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

import com.lanrelio.officedepot.R

class DeliveryResumeSpace(itemView: View) : DeliveryResumeViewHolder(itemView) {

    override fun initFrom(model: ItemDeliveryResume) {
        super.initFrom(model)

        val separator = itemView.findViewById<View>(R.id.viewSeparator)

        if (
                model.title == itemView.context.getString(R.string.payment_method) ||
                model.title == itemView.context.getString(R.string.label_payment_to_month)
        ) {
            // The height is in pixels. Other titles keep whatever height the layout or an earlier
            // bind set.
            separator.layoutParams.height = 2
        }
    }
}
