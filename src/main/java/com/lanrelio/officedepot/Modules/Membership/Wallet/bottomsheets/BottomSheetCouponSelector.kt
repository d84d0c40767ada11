/*
 * Shows a bottom sheet that lists the redeemable coupons passed in its arguments and reports the
 * tapped coupon to a callback the caller sets. onCreate reads the parcelable coupon list,
 * onCreateView inflates the binding, and onViewCreated builds the list. Redeemable entries become
 * CouponItemMenu rows in a vertical RecyclerView. When there are none, an empty-state container is
 * shown instead. The callback is read only when an item is tapped, so setOnClickCoupon can be
 * called any time before the user taps a coupon.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItemMenu
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsMenuAdapter
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.databinding.BottomSheetCouponSelectorBinding

class BottomSheetCouponSelector : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = BottomSheetCouponSelector().apply {
            arguments = bundle
        }
    }

    /**
     * Null until onCreate runs, and it stays null if the argument is missing, which leads to the
     * empty state.
     */
    private var couponList: ArrayList<EntitlementCoupon>? = null
    private lateinit var binding: BottomSheetCouponSelectorBinding
    /**
     * Receives the coupon id and then the deal name; while it is null, taps do nothing.
     */
    private var onClickCoupon: ((String, String) -> Unit)? = null
    /**
     * Assigned only when at least one coupon is redeemable, which is why initViews checks
     * isInitialized before using it.
     */
    private lateinit var couponsAdapter: CouponsRewardsMenuAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCouponSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            btnClose.setOnClickListener {
                dismiss()
            }

            val couponsList = mutableListOf<CouponItemMenu>()

            // Only redeemable coupons are kept: three coupons with one redeemable give a single
            // row, and a null list gives zero rows.
            couponList?.forEach {
                if (it.redeemable){
                    couponsList.add(CouponItemMenu(it))
                }
            }

            if (couponsList.isNotEmpty()){
                containerEmptyCoupons.root.visibility = View.GONE
                tvSubtitle.visibility = View.VISIBLE
                couponsAdapter = CouponsRewardsMenuAdapter(ArrayList(couponsList), requireContext())
                rvCouponsActive.visibility = View.VISIBLE
                rvCouponsActive.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                rvCouponsActive.adapter = couponsAdapter
            }else{
                // The empty state replaces both the list and the subtitle.
                containerEmptyCoupons.root.visibility = View.VISIBLE
                rvCouponsActive.visibility = View.GONE
                tvSubtitle.visibility = View.GONE
            }

            // The adapter only exists when there are redeemable coupons
            if (::couponsAdapter.isInitialized) {
                couponsAdapter.setOnClickItem {coupon ->
                    onClickCoupon?.invoke(coupon.entitlementCoupon.id, coupon.entitlementCoupon.entitlementDeal.name)
                }
            }
        }
    }

    fun setOnClickCoupon(action: (String, String) -> Unit) {
        onClickCoupon = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the list is ready when initViews filters it.
        couponList = arguments?.getParcelableArrayList(Validator.PARCELABLE_COUPON_LIST)
    }
}
