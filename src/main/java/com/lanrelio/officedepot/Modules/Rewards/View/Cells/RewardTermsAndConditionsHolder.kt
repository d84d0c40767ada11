/*
 * Binds the terms-and-conditions row. Tapping it asks the parent RewardsFragment for the terms
 * that match the user's membership, and with no parent fragment the tap does nothing.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.View.RewardsFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.ItemTermsConditionsRewardsBinding

class RewardTermsAndConditionsHolder(itemView: View, private val parentFragment: RewardsFragment?) : RewardBaseHolder(itemView) {

    private val binding = ItemTermsConditionsRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)

        with(binding) {

            termsConditionsRewards.setOnClickListener {
                openTermsAndConditions(this@RewardTermsAndConditionsHolder, it)
            }
        }
    }

    private fun openTermsAndConditions(holder: RewardTermsAndConditionsHolder, it: View?) {
        // Only membershipInfo decides the key here, with no check of the expired status as in the
        // other rows. A member whose status is expired therefore still gets
        // "TermAndConditionsMembership".
        val option = if (AccountManager.user.membershipInfo) "TermAndConditionsMembership" else "termsAndConditionsRewards"
        holder.parentFragment?.getTermsAndConditions(option)
    }

}
