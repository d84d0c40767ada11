/*
 * Fills the membership rewards cell from the current user held by AccountManager, after the base
 * holder's own setup. A user whose membershipInfo is set and whose status differs from
 * EXPIRED_MS_STATUS gets the active layout; everyone else gets the promotional layout, with the
 * banner title chosen by whether the membership expired. The cell also wires one button to open
 * MembershipRegisterActivity and another to report the user's isCompleteData to the caller.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrelio.officedepot.Common.Extension.changeColorText
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Membership.MembershipRegisterActivity
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.View.RewardsFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.MembershipRewardsBinding

/**
 * When onClickManageMS is null, tapping the manage button does nothing.
 */
class RewardMembershipHolder(itemView: View, val parentFragment: RewardsFragment?, private val onClickManageMS: ((isCompleteData: Boolean) -> Unit)?) :
    RewardBaseHolder(itemView), OfficeConstants {

    private val binding = MembershipRewardsBinding.bind(itemView)


    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)
        binding.apply {

            val user = AccountManager.user
            // Example: membershipInfo true with an expired status fails this test and falls to the
            // else branch.
            if (user.membershipInfo && user.membershipStatusStr != EXPIRED_MS_STATUS){
                includeMs.containerBenefitsMembership.visibility = View.GONE
                btnManageMembership.visibility = View.VISIBLE
                cardWinCoupon.background = context.getDrawable(R.drawable.white_background_layout)
                tvMembershipMessage.changeColorText(R.color.black)
                val color = ContextCompat.getColor(context, R.color.background_dollar)
                icDollar.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                tvAmountRewards.text = context.getString(R.string.mount_200_ms).setTextHTML()

                // The include's root is hidden here, so setting its banner titles only prepares
                // them in case the root is shown again.
                includeMs.apply {
                    root.visibility = View.GONE
                    tvTitleBannerMsInactive.visibility = View.GONE
                    tvTitleBannerMs.visibility = View.VISIBLE
                }

            }else{
                includeMs.containerBenefitsMembership.visibility = View.VISIBLE
                btnManageMembership.visibility = View.GONE
                tvAmountRewards.text = context.getString(R.string.mount_100_ms).setTextHTML()
                // Exactly one title is shown: expired members see the inactive one, and users
                // without membership see the regular one.
                includeMs.tvTitleBannerMsInactive.visibility =  when(user.membershipInfo && user.membershipStatusStr==EXPIRED_MS_STATUS){
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                includeMs.tvTitleBannerMs.visibility = when(user.membershipInfo && user.membershipStatusStr==EXPIRED_MS_STATUS){
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }

            // Listeners are set again on every bind, replacing those from an earlier model when
            // the holder is reused.
            includeMs.btnSeeMembership.setOnClickListener {
                context.startActivity(Intent(context, MembershipRegisterActivity::class.java))
            }

            btnManageMembership.setOnClickListener {
                // The user value comes from when the cell was bound, not from the moment of the
                // tap.
                onClickManageMS?.invoke(user.isCompleteData)
            }
        }
    }





}
