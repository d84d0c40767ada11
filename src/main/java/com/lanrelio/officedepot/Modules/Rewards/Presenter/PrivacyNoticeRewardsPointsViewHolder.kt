/*
 * Binds one PointPrivacy entry into an expandable question-and-answer row. The title always shows
 * in black, and the answer text and the chevron direction both follow data.isSelected. The holder
 * keeps no open or closed state of its own, so the row only changes after isSelected is changed
 * and initFrom runs again. The chevron view is exposed through expand.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFacBinding

class PrivacyNoticeRewardsPointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFacBinding.bind(itemView)
    /**
     * Starts as the same view as binding.tvItemFaqExpand; reassigning it does not change which
     * view initFrom updates.
     */
    var expand: ShapeableImageView = binding.tvItemFaqExpand

    fun initFrom(data: PointPrivacy, context: Context) {
        binding.run {
            tvItemFaqQuestion.text = data.title
            // A collapsed row keeps the answer view but empties its text, so a recycled row never
            // shows an old answer.
            tvItemFaqAnswer.text = if (data.isSelected) data.content else ""
            viewBottom.isVisible = true

            tvItemFaqQuestion.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            tvItemFaqExpand.setImageResource(
                if (data.isSelected) {
                    R.drawable.ic_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }
            )
        }
    }
}
