/*
 * Binds the wallet block of a product detail from the session and membership state. initInstance
 * sets the activity, the binding and a three-state isPremium, then calls initViews. initViews
 * passes that state to the wallet extension functions and wires the two buttons.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setIconWallet
import com.lanrelio.officedepot.Common.Extension.setWalletInfoBackgroundPdp
import com.lanrelio.officedepot.Common.Extension.setWalletInfoSubtitlePdp
import com.lanrelio.officedepot.Common.Extension.setWalletInfoTitlePdp
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.databinding.IncludeWalletPdpViewBinding

/**
 * Fills the wallet include of the product detail. Premium, classic or guest (null) follows the
 * same rule as the wallet points selector.
 */
class WalletPdpView : OfficeConstants {

    /**
     * Null means there is no session; true means an active or cancelled membership; false means
     * any other signed-in user. Example: with a session, isActiveMs false and statusString
     * "cancelada" give true, and a null membershipInfo with a session gives false.
     */
    private var isPremium: Boolean? = null
    private lateinit var mContext: Activity
    private lateinit var mBinding: IncludeWalletPdpViewBinding

    companion object {
        fun initInstance(
            context: Activity,
            binding: IncludeWalletPdpViewBinding,
            membershipInfo: MemberShipInfo?
        ): WalletPdpView {
            // The lateinit fields are assigned before initViews runs, since initViews reads all of
            // them.
            return WalletPdpView().apply {
                mContext = context
                mBinding = binding
                isPremium = if (AccountManager.haveSession()) {
                    membershipInfo?.isActiveMs == true || membershipInfo?.statusString == "cancelada"
                } else null
                initViews()
            }
        }
    }

    private fun initViews() {
        mBinding.tvTitleWallet.setWalletInfoBackgroundPdp(mContext, isPremium, mBinding.containerTitleWallet, mBinding.icCornerTop)
        mBinding.ivIconMembership.setIconWallet(mContext, isPremium)
        mBinding.tvWalletInfoTitle.setWalletInfoTitlePdp(mContext, isPremium)
        mBinding.tvWalletInfoSubtitle.setWalletInfoSubtitlePdp(mContext, isPremium)

        // A guest is offered sign in; a signed-in user sees the balance in rewards.
        mBinding.btnLoginOrRegister.visibility = if (isPremium == null) View.VISIBLE else View.GONE
        mBinding.btnViewSaldoWallet.visibility = if (isPremium == null) View.GONE else View.VISIBLE
        // A tap does nothing when the activity is not a BaseActivity, because the safe cast gives
        // null.
        mBinding.btnLoginOrRegister.setOnClickListener {
            (mContext as? BaseActivity)?.requestSingIn(true)
        }
        mBinding.btnViewSaldoWallet.setOnClickListener { goToRewards() }
    }

    private fun goToRewards() {
        Intent(mContext, HomeActivity::class.java).apply {
            putExtra(TYPEREDIRECT, "Rewards")
            // CLEAR_TASK with NEW_TASK empties the current task and starts HomeActivity as its new
            // root, so the product screen is not left behind it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(this)
        }
    }
}
