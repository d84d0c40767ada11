/*
 * Fills the welcome and progress cell of the rewards screen. initFrom runs the base holder's
 * setup, greets the user by first name and gives a horizontal RewardsProgressAdapter the shared
 * progressLoyaltyRewards list.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardsProgressAdapter
import com.lanrelio.officedepot.Modules.Rewards.View.RewardsFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMyProgressRewardsBinding

/**
 * The user's progress in each loyalty program, from the accounts RewardsFragment keeps in
 * RewardsManager.progressLoyaltyRewards.
 */
class RewardMyProgressHolder(itemView: View, val parentFragment: RewardsFragment?, private val onClickManageMS: ((isCompleteData: Boolean) -> Unit)?) :
    RewardBaseHolder(itemView) {

    private val binding = ItemMyProgressRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)
        binding.apply {
            // The first name is passed as the argument of the welcome string.
            tvNameWelcome.text = context.getString(R.string.label_odr_welcome_name, AccountManager.user.firstName)
            rvProgressRewards.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is made on every bind, so each bind shows the list RewardsManager
            // holds at that moment.
            rvProgressRewards.adapter = RewardsProgressAdapter(RewardsManager.progressLoyaltyRewards, context)
        }
    }
}
