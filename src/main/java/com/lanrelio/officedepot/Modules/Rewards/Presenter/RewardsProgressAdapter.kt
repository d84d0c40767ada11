/*
 * Fills each row of a reward progress list from one LoyaltyAccount. The row shows the program
 * name, the minimum purchase amount, the percentage reached, the amount still missing, a linear
 * progress bar and a program icon. The adapter inflates the item layout, and the holder binds it
 * through view binding. Every text and color comes from fields of loyaltyProgram, so these must be
 * filled before the list is shown.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Network.Models.LoyaltyAccount
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemRewardsProgressBinding

/**
 * The list is kept by reference, so getItemCount and onBindViewHolder read its current contents at
 * call time.
 */
class RewardsProgressAdapter(private var  brands: ArrayList<LoyaltyAccount>, val context: Context): RecyclerView.Adapter<RewardsProgressAdapter.RewardsProgressHolder>() {

    class RewardsProgressHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {

        /**
         * The binding is created once for each holder and then reused every time the holder is
         * rebound to another account.
         */
        private val binding = ItemRewardsProgressBinding.bind(view)
        fun bind(data: LoyaltyAccount, context: Context) =
            with(binding) {
                tvNameProgress.text =
                    String.format(
                        context.getString(R.string.name_progress_rewards),
                        data.loyaltyProgram.cardInqLoyaltyProgram
                    )
                tvShopAmount.text = String.format(
                    context.getString(R.string.amount_progress_rewards),
                    data.loyaltyProgram.amountMinToDiscount.twoDecimalsFormatSignedWithMXN()
                )
                // The text keeps the percentage's full value, while the bar below truncates it, so
                // 45.8 shows as "45.8%" with the bar at 45.
                tvPercentage.text = "${data.loyaltyProgram.percentage}%"
                // The color field is a color resource id, which is resolved against the given
                // context.
                tvPercentage.setTextColor(ContextCompat.getColor(context, data.loyaltyProgram.color))
                tvMissing.text = String.format(
                    context.getString(R.string.missing_progress_rewards),
                    data.loyaltyProgram.missingAmount.twoDecimalsFormatSignedWithMXN()
                )
                // The colorCornerContainer field is used as a drawable resource id for the row
                // background.
                containerProgress.setBackgroundResource(data.loyaltyProgram.colorCornerContainer)
                progressBar.progress = data.loyaltyProgram.percentage.toInt()
                // The same drawable appears while the image loads and when loading fails, so the
                // row always has an image.
                Glide.with(context).load(data.loyaltyProgram.getIcon()).placeholder(R.drawable.product_no_image).error(R.drawable.product_no_image).into(
                    ivRewardProgress

                )

            }
    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsProgressHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rewards_progress, parent, false)
        return  RewardsProgressHolder(view)
    }

    override fun getItemCount(): Int = brands.size

    /**
     * The adapter's constructor context is passed in, not the parent view's context.
     */
    override fun onBindViewHolder(holder: RewardsProgressHolder, position: Int) {
        holder.bind(brands[position],context)
    }

}
