/*
 * Lists the top-level tracking groups, one item_tracking_step_parent row per TrackingInfoParent,
 * and tells each row whether it is the final group.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfoParent
import com.lanrelio.officedepot.R

class TrackingStepParentAdapter(private val stepList: ArrayList<TrackingInfoParent>)
    : RecyclerView.Adapter<TrackingStepParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingStepParentViewHolder {
        val viewAdapter = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tracking_step_parent, parent, false)
        return TrackingStepParentViewHolder(viewAdapter)
    }

    override fun onBindViewHolder(holder: TrackingStepParentViewHolder, position: Int) {
        // True only for the last index: with three groups, positions 0 and 1 pass false and
        // position 2 passes true; an empty list binds nothing.
        holder.bind(stepList[position], position == (stepList.size - 1))
    }

    override fun getItemCount(): Int {
        return stepList.size
    }
}
