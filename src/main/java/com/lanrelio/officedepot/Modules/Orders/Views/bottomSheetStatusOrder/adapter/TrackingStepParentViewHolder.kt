/*
 * Binds one tracking group as a status circle, the group name, and an inner vertical RecyclerView
 * of its detail steps driven by TrackingStepDescriptionAdapter. The isTheLast flag received from
 * TrackingStepParentAdapter is passed unchanged to that inner adapter.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfoParent
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemTrackingStepParentBinding

class TrackingStepParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemTrackingStepParentBinding.bind(view)
    private val mContext: Context = binding.root.context
    private lateinit var trackingStepDescriptionAdapter: TrackingStepDescriptionAdapter

    fun bind(trackingStep: TrackingInfoParent, isTheLast: Boolean) {
        binding.apply {
            ivStepStatus.setBackgroundResource(if (trackingStep.isStepActive) R.drawable.circle_step_success else R.drawable.circle_step_pending)
            tvStepStatusName.text = trackingStep.stepStatusName
            // A new inner adapter and layout manager are built on every bind, so a recycled holder
            // shows exactly the steps of the group it was last bound to.
            trackingStepDescriptionAdapter = TrackingStepDescriptionAdapter(trackingStep.trackingInfo, isTheLast)
            rvTrackingStepDescription.apply {
                adapter = trackingStepDescriptionAdapter
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            }
        }
    }
}
