package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeSectionCouponsVH(itemView: View): DeliveryResumeViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.item_delivery_resume_section)
    var viewMore: TextView = itemView.findViewById(R.id.item_delivery_resume_section_coupon)

    /**
     * Binds the title, and puts subTitle into the coupon text view while leaving that view GONE.
     */
    override fun initFrom(model: ItemDeliveryResume) {
        title.text = model.title
        viewMore.visibility = View.GONE
        viewMore.text = model.subTitle

        if (viewMore.text == itemView.context.getString(R.string.view_less)) {
            viewMore.visibility = View.GONE
        }
    }
}
