/*
 * View holder for a section row; initFrom writes the model's title into the text view looked up
 * once at creation.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeSectionVH(itemView: View): DeliveryResumeViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.item_delivery_resume_section)

    override fun initFrom(model: ItemDeliveryResume) {
        title.text = model.title
    }
}
