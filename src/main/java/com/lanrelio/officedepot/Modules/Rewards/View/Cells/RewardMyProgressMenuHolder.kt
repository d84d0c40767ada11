/*
 * Fills the menu-style progress cell: after the base setup, initFrom gives a vertical list a new
 * RewardsProgressMenuAdapter over RewardsManager.progressLoyaltyRewards.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardsProgressMenuAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.databinding.ItemRecyclerRewardsBinding

/**
 * The menu form of the loyalty progress: one row per program in RewardsManager.progressLoyaltyRewards.
 */
class RewardMyProgressMenuHolder(itemView: View) : RewardBaseHolder(itemView) {

    private val binding = ItemRecyclerRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)
        binding.rvMenuProgressRewards.layoutManager = LinearLayoutManager(context)
        // The adapter is rebuilt on each bind, so every rebind reads the shared list as it is at
        // that moment.
        binding.rvMenuProgressRewards.adapter = RewardsProgressMenuAdapter(RewardsManager.progressLoyaltyRewards, context)
    }
}
