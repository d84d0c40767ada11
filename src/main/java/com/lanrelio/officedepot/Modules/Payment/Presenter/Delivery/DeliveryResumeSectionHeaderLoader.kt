/*
 * View holder for a loader section header; initFrom copies the model's title into the one text
 * view looked up at construction.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeSectionHeaderLoader (itemView: View): DeliveryResumeViewHolder(itemView) {
    var nameOfRecive: TextView = itemView.findViewById(R.id.tvTitleNameLoader)

    override fun initFrom(model: ItemDeliveryResume) {
        nameOfRecive.text = model.title
    }
}
