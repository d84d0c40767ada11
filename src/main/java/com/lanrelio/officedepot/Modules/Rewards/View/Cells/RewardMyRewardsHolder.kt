/*
 * Binds the row that leads to the rewards screens, showing one of two views depending on
 * membership state. Without an active membership, meaning no membership info or an expired status,
 * the card is shown and opens MyRewardsMenuActivity. With an active membership, the layout is
 * shown instead and its join label opens MyRewardsActivity.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsActivity
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.databinding.ItemMyRewardsBinding

class RewardMyRewardsHolder(itemView: View) : RewardBaseHolder(itemView) {

    private val binding = ItemMyRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)

        with(binding) {

            val user = AccountManager.user

            // Each branch sets both visibilities, so a recycled row never shows both views or
            // keeps the other branch's state.
            if (!user.membershipInfo || user.membershipStatusStr == OfficeAnalitycs.EXPIRED_MS_STATUS) {

                layoutRewards.visibility = View.GONE
                cardRewards.visibility = View.VISIBLE
                cardRewards.setOnClickListener {
                    openMyRewardsMenu(context, it)
                }

            } else {

                cardRewards.visibility = View.GONE
                layoutRewards.visibility = View.VISIBLE
                labelJoinRewards.setOnClickListener {
                    openMyRewards(context, it)
                }
            }

        }
    }

    private fun openMyRewardsMenu(context: Context, it: View?) {
        // Starts the menu screen from the row's context with a plain intent and no extras.
        context.startActivity(Intent(context, MyRewardsMenuActivity::class.java))
    }

    /**
     * Starts the rewards screen from the row's context with a plain intent and no extras.
     */
    private fun openMyRewards(context: Context, it: View?) {
        context.startActivity(
            Intent(
                context,
                MyRewardsActivity::class.java
            )
        )
    }

}
