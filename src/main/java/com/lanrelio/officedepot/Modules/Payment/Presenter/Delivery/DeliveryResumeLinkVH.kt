/*
 * Shows an item's title as an underlined link label; it reads no other field of the model.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeLinkVH(itemView: View) : DeliveryResumeViewHolder(itemView) {

    var label: TextView = itemView.findViewById(R.id.item_delivery_resume_link_label)

    override fun initFrom(model: ItemDeliveryResume) {
        val mutableTitle = SpannableString(model.title)
        // The underline spans from 0 to the title's length, so it covers the whole title; an empty
        // title gives a zero-length span.
        mutableTitle.setSpan(
            UnderlineSpan(),
            0,
            model.title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        label.text = mutableTitle
    }

}
