/*
 * Fills one tracking-step row with a connector line coloured by whether the step is done, plus the
 * title, an optional description and the date from TrackingInfo.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfo
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemTrackingStepDescriptionBinding

class TrackingStepDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemTrackingStepDescriptionBinding.bind(view)
    private val context: Context = binding.root.context

    fun bind(step: TrackingInfo, isTheLast: Boolean) {
        binding.apply {
            // GONE rather than INVISIBLE, so under steps of the last group the line takes no space
            // at all.
            viewStepProcess.visibility = if (!isTheLast) View.VISIBLE else View.GONE
            viewStepProcess.setBackgroundColor(if (step.isDone) context.resources.getColor(R.color.green_category) else
                context.resources.getColor(R.color.medium_gray))
            tvStepTitle.text = step.stepTitle
            tvStepDescription.text = step.stepDescription
            // An empty description collapses its view, leaving only the title and date in the row.
            tvStepDescription.visibility = if (step.stepDescription.isNotEmpty()) View.VISIBLE else View.GONE
            tvStepDate.text = step.stepDate
        }
    }
}
