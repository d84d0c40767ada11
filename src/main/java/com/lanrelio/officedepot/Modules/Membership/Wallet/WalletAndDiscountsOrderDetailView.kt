/*
 * Fills the wallet, coupon and discount-code part of an order detail screen from an
 * OrderDetailResponseDTO. The companion's initInstance stores the activity, binding, response and
 * two flags, then calls initModels. initModels builds a list of WalletAndDiscountsModel and passes
 * it to initViews. initViews sends each model, by its sectionType, to a setter that writes into
 * the binding, and hides the coupon and discount rows when their text is empty. Both wallet
 * buttons restart HomeActivity as a new task that carries a redirect extra.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.Extension.setIconWallet
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.setWalletInfoBackgroundPdp
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.IncludeInfoWalletAndDiscountsOrderDetailBinding

class WalletAndDiscountsOrderDetailView: OfficeConstants {

    /**
     * isPremium picks the wallet title background and icon. isOrderFinished hides the wallet
     * subtitle. Both are set in initInstance before initModels runs, because setWalletView reads
     * them.
     */
    private var isPremium = false
    private var isOrderFinished = false
    /**
     * The lateinit fields are assigned only inside initInstance, ahead of the initModels call that
     * reads them.
     */
    private  lateinit var  modelsList: ArrayList<WalletAndDiscountsModel>
    private lateinit var mContext: Activity
    private lateinit var mBinding: IncludeInfoWalletAndDiscountsOrderDetailBinding
    private lateinit var mOrderResponse: OrderDetailResponseDTO

    private fun initModels() {
        // Only the first applied voucher and the first redeemed coupon are passed on, and null
        // values become 0.0 or empty strings. Earned points and both dates are passed as 0 and
        // empty strings, so the wallet view shows those values unchanged.
        modelsList = WalletAndDiscountsModel.getListOfModelsToOrderDetailView(
            mContext = mContext,
            appliedWalletPoints = mOrderResponse.appliedWalletPoints ?: 0.0,
            earnedPoints = 0,
            accreditationDate = "",
            redemptionDate = "",
            appliedDiscountCode = mOrderResponse.appliedVouchers?.firstOrNull()?.code ?: "",
            appliedCouponId = mOrderResponse.redemsCoupons?.firstOrNull()?.id ?: "",
            appliedCouponName = mOrderResponse.redemsCoupons?.firstOrNull()?.name ?: ""
        )

        // Runs after modelsList is assigned, because initViews iterates over it.
        initViews()
    }

    companion object {

        fun initInstance(
            context: Activity,
            binding: IncludeInfoWalletAndDiscountsOrderDetailBinding,
            responseOrderDetail: OrderDetailResponseDTO,
            isPremium: Boolean,
            isOrderFinished: Boolean
        ): WalletAndDiscountsOrderDetailView {
            // initModels runs inside apply, so the binding is already filled when the instance is
            // returned.
            return WalletAndDiscountsOrderDetailView().apply {
                mContext = context
                mBinding = binding
                mOrderResponse = responseOrderDetail
                this.isPremium = isPremium
                this.isOrderFinished = isOrderFinished
                initModels()
            }
        }
    }

    private fun initViews() {

        for (model in modelsList) {

            when(model.sectionType) {

                WalletAndDiscountSectionType.WALLET -> {
                    setWalletView(model)
                }

                WalletAndDiscountSectionType.COUPON -> {

                    // A null or empty coupon name gives the row GONE and skips setCouponView. A
                    // name such as "X" makes the row visible and fills it.
                    if (!model.couponNameToUse.isNullOrEmpty()) {
                        mBinding.includeItemCoupon.root.visibility = View.VISIBLE
                        setCouponView(model)
                    } else {
                        mBinding.includeItemCoupon.root.visibility = View.GONE
                    }

                }

                WalletAndDiscountSectionType.DISCOUNT -> {

                    if (!model.discountCodeToUse.isNullOrEmpty()) {
                        mBinding.includeItemDiscountCode.root.visibility = View.VISIBLE
                        setDiscountView(model)
                    } else {
                        mBinding.includeItemDiscountCode.root.visibility = View.GONE
                    }

                }

            }
        }

    }

    private fun setWalletView(mItem: WalletAndDiscountsModel) {

        mBinding.tvTitleWallet.setWalletInfoBackgroundPdp(mContext, isPremium, mBinding.containerTitleWallet, mBinding.icCornerTop)
        mBinding.ivIconMembership.setIconWallet(mContext, isPremium)
        // The subtitle shows only while the order is not finished.
        mBinding.tvWalletInfoSubtitle.visibility = if (!isOrderFinished) View.VISIBLE else View.GONE

        // A null pointsToUse puts an empty string into the formatted label instead of a number.
        mBinding.tvRedeemedPoints.text = mContext.getString(R.string.label_wallet_order_redeemed_points,
            mItem.pointsToUse?.toString() ?: "")

        mBinding.tvEarnedPoints.text = mContext.getString(R.string.label_wallet_order_earned_points,
            mItem.earnedPoints.toString())

        mBinding.tvAccreditationDate.text = mItem.accreditationDate
        mBinding.tvRedemptionDate.text = mItem.redemptionDate

        // Both balance buttons lead to the same rewards navigation.
        mBinding.btnViewSaldoWalletOne.setOnClickListener { goToRewards() }
        mBinding.btnViewSaldoWallet.setOnClickListener { goToRewards() }

    }

    private fun goToRewards() {
        Intent(mContext, HomeActivity::class.java).apply {
            putExtra(TYPEREDIRECT, "Rewards")
            // CLEAR_TASK, used together with NEW_TASK, clears the current task so the new
            // HomeActivity becomes its root, and the back button does not return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(this)
        }
    }

    private fun setDiscountView(mItem: WalletAndDiscountsModel) {
        mBinding.includeItemDiscountCode.apply {
            ivTag.visibility = View.GONE
            ivSectionIcon.setImageResource(mItem.icon)
            tvSectionName.text = mItem.sectionName
            tvSubtitle.visibility = View.GONE
            ivActionIcon.visibility = View.GONE
            tvTitle.changeFont(mContext, R.font.montserrat_bold)
            // This repeats the check made in initViews, so an empty discount code hides the row
            // even when this method is called on its own.
            root.visibility = if (!mItem.discountCodeToUse.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvTitle.text = mItem.discountCodeToUse ?: ""
        }
    }

    private fun setCouponView(mItem: WalletAndDiscountsModel) {
        mBinding.includeItemCoupon.apply {
            ivTag.visibility = View.GONE
            ivSectionIcon.setImageResource(mItem.icon)
            tvSectionName.text = mItem.sectionName
            tvSubtitle.visibility = View.GONE
            ivActionIcon.visibility = View.GONE
            tvTitle.changeFont(mContext, R.font.montserrat_bold)
            // The same guard as in the discount setter: the row stays hidden when the coupon name
            // is null or empty.
            root.visibility = if (!mItem.couponNameToUse.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvTitle.text = mItem.couponNameToUse ?: ""
        }
    }



}
