/*
 * Fills menu rows that show each loyalty account's progress: a title, a subtitle with a
 * highlighted amount, a money counter and a circular progress indicator. A percentage above zero
 * selects the "missing" subtitle and shows amount reached over amount required. Otherwise the row
 * shows $0.00 and hides the total. Because holders are recycled, every branch sets each view again
 * so no values from an earlier row remain.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Network.Models.LoyaltyAccount
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuRewardOfficeBinding

class RewardsProgressMenuAdapter(var  brands: ArrayList<LoyaltyAccount>,val context: Context): RecyclerView.Adapter<RewardsProgressMenuAdapter.RewardsProgressMenuHolder>() {

   class RewardsProgressMenuHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {
        /**
         * The binding is created once for each holder from the inflated item_menu_reward_office
         * view.
         */
        private val binding = ItemMenuRewardOfficeBinding.bind(view)
        fun bind(data: LoyaltyAccount, context: Context){
                binding.apply {
// When the program name is empty, the row's views are cleared.
if (data.loyaltyProgram.cardInqLoyaltyProgram.isNotEmpty()){
    titleReward.text =data.loyaltyProgram.cardInqLoyaltyProgram
    //subtitle
    if(data.loyaltyProgram.percentage>0.0){
  // The span runs from 8 to the formatted amount's length plus 9. For "150.00", that gives 8 and
  // 15, which assumes the amount sits at a fixed offset in the string resource.
  subtitleReward.text= String.format(context.getString(R.string.menu_amount_progress_rewards_missing),data.loyaltyProgram.missingAmount.twoDecimalsFormat()).setSpannableColor(
      8,
      data.loyaltyProgram.missingAmount.twoDecimalsFormat().length+9,
      ContextCompat.getColor(context, R.color.black),
      true,
      ResourcesCompat.getFont(context, R.font.montserrat_bold)
  )
        binding.tvProgressTotal.visibility = View.VISIBLE
        // The amount reached is the minimum minus the missing amount; with 500 and 150 this shows
        // "$350.00" and "/ $500.00".
        tvProgress.text=String.format("$%.2f",data.loyaltyProgram.amountMinToDiscount-data.loyaltyProgram.missingAmount)
        tvProgressTotal.text=String.format("/ $%.2f",data.loyaltyProgram.amountMinToDiscount)
    } else{
        subtitleReward.text= String.format(context.getString(R.string.menu_amount_progress_rewards),data.loyaltyProgram.missingAmount.twoDecimalsFormat()).setSpannableColor(
            8,
            data.loyaltyProgram.missingAmount.twoDecimalsFormat().length+9,
            ContextCompat.getColor(context, R.color.black),
            true,
            ResourcesCompat.getFont(context, R.font.montserrat_bold)
        )
        // With a percentage of zero or less, the reached amount is fixed at $0.00 and the total is
        // hidden.
        tvProgress.text=String.format("$%.2f",0.0)
        binding.tvProgressTotal.visibility = View.GONE
    }
    // The percentage is truncated to an Int for the circular indicator.
    circularDeterminative.progress =data.loyaltyProgram.percentage.toInt()
} else {
    titleReward.text = ""
    subtitleReward.text = ""
    tvProgress.text = ""
    tvProgressTotal.text = ""
    tvProgressTotal.visibility = View.GONE
    circularDeterminative.progress = 0
}



                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsProgressMenuHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_reward_office, parent, false)
        return  RewardsProgressMenuHolder(view)
    }

    override fun getItemCount(): Int  = brands.size

    override fun onBindViewHolder(holder: RewardsProgressMenuHolder, position: Int) {
        // Any exception thrown while binding is caught and dropped, so the row keeps whatever it
        // showed before.
        try {
            holder.bind(brands[position],context)
        }catch (e: Exception){}
    }


}
