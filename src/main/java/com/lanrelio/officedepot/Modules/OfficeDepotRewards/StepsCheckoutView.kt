/*
 * Drives a three-step checkout progress indicator by painting a background colour and an icon on
 * the three step image views held by the binding. initInstance is the way to build it: it sets the
 * lateinit fields before initViews runs, and configStep reads mBinding. Creating the class
 * directly and calling activateStep would throw UninitializedPropertyAccessException. stepsList
 * holds each step's status in order ONE to THREE. activateStep rebuilds that list from the chosen
 * step and repaints every entry through configStep.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.app.Activity

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.IncludeStepsCheckoutViewBinding

class StepsCheckoutView {

    private lateinit var mContext: Activity

    private lateinit var mBinding: IncludeStepsCheckoutViewBinding

    /**
     * Holds one entry per step, and configStep paints each entry's view; it is rebuilt from
     * scratch on each change rather than edited in place.
     */
    private val stepsList = mutableListOf<Pair<StepNumber,StepStatus>>()

    companion object {
        // The order matters: both fields must be assigned before initViews, because configStep
        // dereferences mBinding.
        fun initInstance(context: Activity, binding: IncludeStepsCheckoutViewBinding): StepsCheckoutView{
            val stepsCheckoutView = StepsCheckoutView()
            stepsCheckoutView.mContext = context
            stepsCheckoutView.mBinding = binding
            stepsCheckoutView.initViews()
            return stepsCheckoutView
        }
    }

    /**
     * The starting state matches activateStep(StepNumber.ONE).
     */
    private fun initViews(){
        // Step 1 by default
        stepsList.add(Pair(StepNumber.ONE,StepStatus.ACTIVE))
        stepsList.add(Pair(StepNumber.TWO,StepStatus.DISABLED))
        stepsList.add(Pair(StepNumber.THREE,StepStatus.DISABLED))
        stepsList.forEach {
            configStep(it)
        }
    }

    /**
     * Looks up the step's icon view, then sets both the background and the image for its status.
     * Each call overwrites whatever the view showed before, so repainting in any order gives the
     * same result.
     */
    private fun configStep(step : Pair<StepNumber,StepStatus>){
        val (number, status) = step
        val imageView = when(number){
            StepNumber.ONE -> mBinding.ivStepOneIcon
            StepNumber.TWO -> mBinding.ivStepTwoIcon
            StepNumber.THREE -> mBinding.ivStepThreeIcon
        }
        when(status){
            StepStatus.ACTIVE -> {
                //Green background and white icon
                imageView.setBackgroundResource(R.color.green_category)
                // Only the active state picks its icon by step; the completed state uses one
                // shared success icon.
                imageView.setImageResource(when(number){
                    StepNumber.ONE -> R.drawable.ic_tracking_step_delivery
                    StepNumber.TWO -> R.drawable.ic_payment_white
                    StepNumber.THREE -> R.drawable.ic_tracking_step_order_completed
                })
            }
            StepStatus.DISABLED -> {
                //Very light pink background and no icon
                imageView.setBackgroundResource(R.color.very_light_pink)
                // Clearing the drawable removes any icon left from an earlier active or completed
                // state.
                imageView.setImageDrawable(null)
            }
            StepStatus.COMPLETED -> {
                // Green background and success icon
                imageView.setBackgroundResource(R.color.green_category)
                imageView.setImageResource(R.drawable.ic_success_step)
            }
        }
    }

    /**
     * For example, activateStep(TWO) gives ONE completed with the success icon, TWO active with
     * the payment icon and THREE disabled. Steps before the chosen one are completed and steps
     * after it are disabled.
     */
    fun activateStep(number : StepNumber){
        // Clearing first keeps the list at exactly three entries; otherwise old entries would pile
        // up and be repainted too.
        stepsList.clear()
        when(number){
            StepNumber.ONE -> {
                stepsList.add(Pair(StepNumber.ONE, StepStatus.ACTIVE))
                stepsList.add(Pair(StepNumber.TWO,StepStatus.DISABLED))
                stepsList.add(Pair(StepNumber.THREE,StepStatus.DISABLED))
            }
            StepNumber.TWO -> {
                stepsList.add(Pair(StepNumber.ONE, StepStatus.COMPLETED))
                stepsList.add(Pair(StepNumber.TWO,StepStatus.ACTIVE))
                stepsList.add(Pair(StepNumber.THREE,StepStatus.DISABLED))
            }
            StepNumber.THREE -> {
                stepsList.add(Pair(StepNumber.ONE, StepStatus.COMPLETED))
                stepsList.add(Pair(StepNumber.TWO,StepStatus.COMPLETED))
                stepsList.add(Pair(StepNumber.THREE,StepStatus.ACTIVE))
            }
        }
        stepsList.forEach {
            configStep(it)
        }
    }
}
