/*
 * Draws one cell per StepTracking in a RecyclerView: a circle, an icon, a name and connecting
 * lines on each side. onBindViewHolder tells each holder whether it is the first or last cell.
 * initFrom derives the colors from the step's done, active and cancelled flags.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Orders.Models.StepTracking
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemStepViewCustomBinding

/**
 * Horizontal stepper of the checkout and of an order's tracking. Callers keep the list and refill
 * it, then notify.
 */
class StepViewCustomAdapter(val steps: ArrayList<StepTracking>) :
    RecyclerView.Adapter<StepViewCustomAdapter.StepViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = ItemStepViewCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // A single step is both first and last, so it shows no line on either side.
        holder.initFrom(steps[position], position == 0, position == steps.size - 1)
    }

    class StepViewHolder(val binding: ItemStepViewCustomBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initFrom(step: StepTracking, isFirst: Boolean, isLast: Boolean) {
            val context = binding.root.context
            binding.stepName.text = step.name
            // No line before the first step nor after the last one.
            binding.linePreviousStep.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
            binding.lineNextStep.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            // The extra pickup spacer shows only for steps flagged isPickupSpace.
            binding.lineSpacePickup.visibility = if (step.isPickupSpace) View.VISIBLE else View.GONE

            // Done, current or cancelled steps take the step's icon and color; pending ones stay grey.
            val reached = step.isDone || step.isActive || step.isCancelled
            // step.color is a color resource id, resolved through ContextCompat.
            val color = ContextCompat.getColor(context, if (reached) step.color else R.color.medium_gray)
            binding.circleStep.setCardBackgroundColor(color)
            // The line into a step takes that step's color, so it is colored once the step is
            // reached.
            binding.linePreviousStep.setBackgroundColor(color)
            binding.statusStep.setImageResource(step.icon)
            binding.statusStep.visibility = if (reached) View.VISIBLE else View.INVISIBLE
            binding.stepName.setTextColor(ContextCompat.getColor(context, if (step.isActive) R.color.black else R.color.brownish_grey))
            // The line out of a step is colored only when the step is done. With done, active and
            // pending steps, the line between the first two is colored, and both lines around the
            // third stay grey.
            binding.lineNextStep.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, if (step.isDone) step.color else R.color.medium_gray)
            )
        }
    }
}
