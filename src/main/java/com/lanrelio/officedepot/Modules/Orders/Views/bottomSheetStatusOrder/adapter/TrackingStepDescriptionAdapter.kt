/*
 * Supplies the rows of one nested tracking list: each TrackingInfo in stepList is inflated from
 * item_tracking_step_description and bound with a single isTheLast flag that covers the whole
 * group.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfo
import com.lanrelio.officedepot.R

class TrackingStepDescriptionAdapter(
    private val stepList: ArrayList<TrackingInfo>,
    private val isTheLast: Boolean
) : RecyclerView.Adapter<TrackingStepDescriptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingStepDescriptionViewHolder {
        val viewAdapter = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tracking_step_description, parent, false)
        return TrackingStepDescriptionViewHolder(viewAdapter)
    }

    override fun onBindViewHolder(holder: TrackingStepDescriptionViewHolder, position: Int) {
        // Every row gets the same isTheLast value, so in the final group the connector line is
        // hidden on all rows, not only the last one.
        holder.bind(stepList[position], isTheLast)
    }

    override fun getItemCount(): Int {
        return stepList.size
    }
}
