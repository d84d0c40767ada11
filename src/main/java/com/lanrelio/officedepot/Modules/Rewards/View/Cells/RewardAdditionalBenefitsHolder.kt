/*
 * Binds the rewards row that shows benefits in a horizontal list, choosing the content by the
 * signed-in user's membership state from AccountManager rather than from the passed model. Users
 * with no membership, or an expired one, get a one-item list built here by
 * getArrayRewardsProgress. Active members get the list from BenefitsCell, and tapping one of its
 * items opens the membership sheet. Every call to initFrom rebuilds the layout manager and the
 * adapter, so a recycled row does not keep the previous row's adapter.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.Membership.Adapter.BenefitsAdapter
import com.lanrelio.officedepot.Modules.Membership.View.Cell.BenefitsCell
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefits
import com.lanrelio.officedepot.Modules.Rewards.Presenter.AdditionalBenefitsAdapter
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemAdditionalBenefitsRewardsBinding

class RewardAdditionalBenefitsHolder(itemView: View) : RewardBaseHolder(itemView) {

    private val binding = ItemAdditionalBenefitsRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)

        with(binding) {
            // A new horizontal, non-reversed LinearLayoutManager is attached on each bind, so the
            // benefits scroll sideways.
            rvAdditionalBenefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val user = AccountManager.user
            tvNameWelcome.text = context.getString(R.string.my_benefits)
            tvMessageBenefitsWhenApply.visibility = View.GONE

            // Having no membership info, or a status equal to EXPIRED_MS_STATUS, counts as having
            // no active membership. For example, membershipInfo true with an expired status still
            // takes this branch.
            if (!user.membershipInfo || user.membershipStatusStr == OfficeAnalitycs.EXPIRED_MS_STATUS) {
                val additionalBenefitsAdapter = AdditionalBenefitsAdapter(getArrayRewardsProgress(context), context)
                rvAdditionalBenefits.adapter = additionalBenefitsAdapter
                additionalBenefitsAdapter.onClickBenefit {
                }
            } else {
                val myBenefitsAdapter = BenefitsAdapter(BenefitsCell.getArrayBenefits(context), context)
                rvAdditionalBenefits.adapter = myBenefitsAdapter
                myBenefitsAdapter.onClickBenefit {
                    // The tapped benefit and the row's context go to BenefitsCell, which shows the
                    // membership sheet for that item.
                    BenefitsCell.showMembershipSheet(it, context)
                }
            }
        }
    }


    /**
     * Builds the fixed list for non-members with a single AdditionalBenefits entry, whose name is
     * a string resource and whose icon is a drawable id. The result always holds exactly one item.
     */
    private fun getArrayRewardsProgress(context: Context): ArrayList<AdditionalBenefits> {
        val arrayList: ArrayList<AdditionalBenefits> = arrayListOf()
        arrayList.add(
            AdditionalBenefits().apply {
                name = context.getString(R.string.benefit_marca_propia)
                icon = R.drawable.ic_benefit_brand
            })
        return arrayList
    }
}
