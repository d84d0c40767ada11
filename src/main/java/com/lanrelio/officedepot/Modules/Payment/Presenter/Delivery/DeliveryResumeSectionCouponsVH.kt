package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeSectionCouponsVH(itemView: View): DeliveryResumeViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.item_delivery_resume_section)
    var viewMore: TextView = itemView.findViewById(R.id.item_delivery_resume_section_coupon)

    /**
     * Binds the title, and puts subTitle into the coupon text view, hiding that view when it reads view-less.
     */
    override fun initFrom(model: ItemDeliveryResume) {
        title.text = model.title
        viewMore.visibility = View.VISIBLE
        viewMore.text = model.subTitle

        if (viewMore.text == itemView.context.getString(R.string.view_less)) {
            viewMore.visibility = View.GONE
        }
    }
}
