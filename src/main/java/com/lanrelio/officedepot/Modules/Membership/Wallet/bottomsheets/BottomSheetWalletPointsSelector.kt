/*
 * Shows a bottom sheet where the user types how many wallet points to apply, and passes the parsed
 * amount to a callback. onCreate reads the balance, the limit and the price values from the
 * arguments. onViewCreated shows the host's loader and asks MembershipPresenter for membership
 * info. The views are built only when the presenter answers through memberShipInto, because the
 * header icon and background depend on that membership status. Each text change re-checks the
 * typed amount to enable or disable the apply button. The other MembershipInterface callbacks are
 * left empty.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.formattedNumber
import com.lanrelio.officedepot.Common.Extension.setIconWalletToBs
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetWalletPointsSelectorBinding

class BottomSheetWalletPointsSelector : BottomSheetDialogFragment(),
    MembershipInterface {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, mContext: Activity) = BottomSheetWalletPointsSelector().apply {
            arguments = bundle
            this.mContext = mContext
        }
    }

    private lateinit var binding: BottomSheetWalletPointsSelectorBinding
    private var onClickContinue: ((Double) -> Unit)? = null
    var accumulatedPoints: Double = 0.0
    var maxPointsToUse: Double = 0.0
    private var totalPrice: Double = 0.0
    /**
     * The presenter is created with this fragment as its view, so its results arrive in
     * memberShipInto.
     */
    private val membershipPresenter = MembershipPresenter(this)
    private var membershipInfo: MemberShipInfo? = null
    private var mContext: Activity? = null
    private var totalPriceFormatted: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetWalletPointsSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mContext as? BaseActivity)?.showLoader()
        membershipPresenter.getMembershipInfo()
    }

    /**
     * Returns null without a session, true when the membership is active or its status is
     * "cancelada", and false otherwise. Both null and false give the classic header.
     */
    private fun validatePremium(): Boolean? {
        if (AccountManager.haveSession()) {
            return membershipInfo?.isActiveMs == true || membershipInfo?.statusString == "cancelada"
        }
        return null
    }

    private fun initViews() {
        with(binding) {
            ivIconMembership.setIconWalletToBs(requireContext(), validatePremium())

            rectangleHeader.setImageResource(
                if (validatePremium() == true) {
                    R.drawable.rectangle_header_premium
                } else {
                    R.drawable.rectangle_header_classic
                }
            )

            tvTotalSaldoWallet.formattedNumber(accumulatedPoints)
            // maxPointsToUse is passed as the format argument of the string resource.
            tvWalletInfoMaxPoints.text = getString(R.string.label_wallet_info_max_points, maxPointsToUse)

            btnClose.setOnClickListener {
                dismiss()
            }

            // Enables the apply button only for a positive amount within the allowed limits
            etInputPoints.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // For example, with accumulatedPoints 500 and maxPointsToUse 300: "250" enables
                // the button, "350" disables it for exceeding the maximum, and "0" or "abc"
                // disable it. A zero balance keeps the button off whatever is typed.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val newValue = text?.toString()?.toDoubleOrNull()
                    btnApplyPoints.isEnabled =
                        accumulatedPoints != 0.0 &&
                                newValue != null &&
                                !(newValue > 2000.0) &&
                                !(newValue <= 0.0) &&
                                !(newValue > accumulatedPoints) &&
                                !(newValue > maxPointsToUse)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.btnApplyPoints.setOnClickListener {
                // An unparseable entry falls back to 0.0.
                onClickContinue?.invoke(etInputPoints.text?.toString()?.toDoubleOrNull() ?: 0.0)
            }

            (mContext as? BaseActivity)?.dismissLoader()
        }

    }

    fun setOnClickContinue(action: (Double) -> Unit) {
        onClickContinue = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDouble already returns 0.0 for a missing key, so the elvis operator only covers null
        // arguments.
        accumulatedPoints = arguments?.getDouble(Validator.ACCUMULATED_POINTS) ?: 0.0
        maxPointsToUse = arguments?.getDouble(Validator.MAX_POINTS_TO_USE) ?: 0.0
        totalPrice = arguments?.getDouble(Validator.TOTAL_PRICE) ?: 0.0
        totalPriceFormatted = arguments?.getString(Validator.TOTAL_PRICE_FORMATTED) ?: ""
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
        // Not necessary
    }

    override fun updatePaymentData() {
        // Not necessary
    }

    override fun orderCreated() {
        // Not necessary
    }

    override fun failedCreatedOrder(message: String) {
        // Not necessary
    }

    /**
     * The reply can arrive after the sheet has been detached. Without the isAdded check, initViews
     * would call requireContext on a detached fragment, so the method only clears the loader and
     * returns.
     */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        this.membershipInfo = memberShipInfo
        if (!isAdded) {
            (mContext as? BaseActivity)?.dismissLoader()
            return
        }
        initViews()
    }
}
