/*
 * Drives the rewards RecyclerView from a list of RewardItemModel. Each item's RewardViewType
 * ordinal becomes its view type, onCreateViewHolder maps that number back to a layout and a
 * holder, and onBindViewHolder passes the model and the adapter's context to the holder's
 * initFrom. The manage callback is read when a holder is created, so setOnClickManagerMs has to
 * run before those rows are first created; holders built earlier keep a null callback. The adapter
 * holds the caller's list itself, so later changes to that list need the matching notify call.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardAdditionalBenefitsHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardBaseHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardMembershipHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardMyInformationCell
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardMyProgressHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardMyProgressMenuHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardMyRewardsHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardTermsAndConditionsHolder
import com.lanrelio.officedepot.Modules.Rewards.View.Cells.RewardsMyCouponsHolder
import com.lanrelio.officedepot.Modules.Rewards.View.RewardsFragment
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

/**
 * parentFragment may be null and is passed unchanged to the holders that take it.
 */
class RewardsAdapter(
    val items: ArrayList<RewardItemModel>,
    val context: Context,
    val parentFragment: RewardsFragment?
) :
    RecyclerView.Adapter<RewardBaseHolder>(),
    GGConstants {
    /**
     * Null until setOnClickManagerMs is called; only the MEMBERSHIP and MY_PROGRESS holders
     * receive it.
     */
    private var onClickManageMS: ((Boolean) -> Unit)? = null

    /**
     * Only holders created after this call get the new callback, because the field is read in
     * onCreateViewHolder rather than in onBindViewHolder.
     */
    fun setOnClickManagerMs(onClickManageMS: ((Boolean) -> Unit)) {
        this.onClickManageMS = onClickManageMS
    }

    /**
     * Example: an item typed MEMBERSHIP returns 2, since MY_INFORMATION is 0, ADDITIONAL_BENEFITS
     * 1 and MEMBERSHIP 2; onCreateViewHolder matches that same ordinal.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardBaseHolder {
        // Each RewardViewType value has its own branch, so the else branch is reached only by a
        // view type number outside the enum.
        return when (viewType) {
            RewardViewType.MY_INFORMATION.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_information_rewards,
                        parent,
                        false
                    )
                RewardMyInformationCell(view, parentFragment)
            }
            RewardViewType.MEMBERSHIP.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.membership_rewards,
                        parent,
                        false
                    )
                // Gets the current onClickManageMS value, which is still null if no callback has
                // been set yet.
                RewardMembershipHolder(view, parentFragment, onClickManageMS)
            }
            RewardViewType.ADDITIONAL_BENEFITS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_additional_benefits_rewards,
                        parent,
                        false
                    )
                RewardAdditionalBenefitsHolder(view)
            }
            RewardViewType.MY_PROGRESS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_my_progress_rewards,
                        parent,
                        false
                    )
                // Shares the same manage callback as the membership row.
                RewardMyProgressHolder(view, parentFragment, onClickManageMS)
            }
            RewardViewType.MY_REWARDS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_my_rewards,
                        parent,
                        false
                    )
                RewardMyRewardsHolder(view)
            }
            RewardViewType.COUPONS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_coupons_rewards,
                        parent,
                        false
                    )
                RewardsMyCouponsHolder(view)
            }
            // RewardViewModeCategory items always land here, because their type is fixed to
            // TERMS_AND_CONDITIONS.
            RewardViewType.TERMS_AND_CONDITIONS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_terms_conditions_rewards,
                        parent,
                        false
                    )
                RewardTermsAndConditionsHolder(view, parentFragment)
            }
            RewardViewType.MENU_MY_PROGRESS.ordinal -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_recycler_rewards,
                        parent,
                        false
                    )
                RewardMyProgressMenuHolder(view)
            }
            else -> {
                // Fallback row built from item_clear and held by the base holder type.
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_clear,
                        parent,
                        false
                    )
                RewardBaseHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RewardBaseHolder,
        position: Int
    ) {
        val model = items[position]
        // The holder gets the adapter's constructor context, not the parent view's context.
        holder.initFrom(model, context)
    }
}
