/*
 * Shows a membership checkout summary: the plan's recurrence and price, a terms checkbox, and a
 * three-row list of address, payment method and billing data. newInstance stores the product and
 * the starting data in fields, and initViews reads them once the view exists. When the host
 * activity implements OfficeDepotPremiumControlActions, it receives the checkbox state and the
 * edit requests. The host sends changed data back through updateResumeData, which rewrites the
 * matching rows of checkoutModel in place and asks the adapter to redraw them. Billing edits go to
 * BillingDataSelectedActivity, whose result reaches the host activity rather than this fragment.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.setHtmlText
import com.lanrelio.officedepot.Common.Extension.setPrivacyAndTermsClickableText
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipAdapter
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipType
import com.lanrelio.officedepot.Modules.Membership.View.BillingDataSelectedActivity
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentOfficeDepotPremiumResumeBinding

import kotlin.jvm.JvmStatic

class OfficeDepotPremiumResumeFragment : BaseFragment() {

    private var addressData: AddressDTO? = null
    private var billingData: BillingsDTO? = null
    private var paymentData: PaymentMethodDTO? = null
    private var msProduct: MembershipProductsDTOItem? = null
    /**
     * Null when the host does not implement the interface, and again after onDetach; every call
     * goes through ?. so those events are then dropped.
     */
    private var buttonController: OfficeDepotPremiumControlActions? = null

    private lateinit var binding: FragmentOfficeDepotPremiumResumeBinding
    private lateinit var checkoutAdapter: CheckoutMembershipAdapter
    /**
     * Belongs to the fragment, not the view, and is handed to the adapter directly; row positions
     * are fixed at 0 for address, 1 for payment and 2 for billing.
     */
    private val checkoutModel = arrayListOf<CheckoutMembershipItemModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OfficeDepotPremiumControlActions) {
            buttonController = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        buttonController = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOfficeDepotPremiumResumeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // With no product the recurrence text becomes an empty string and the price text becomes
        // null.
        binding.tvRecurrenceSub.setHtmlText(msProduct?.getTypeRecurrenceDescription(requireContext()) ?: "")
        binding.tvPriceMembershipInfo.text = msProduct?.price?.formatMXN
        // Shown only for an exact "ANNUAL" match; any other recurrence value, or a null product,
        // hides it.
        binding.tvPriceMembershipInfoSave.visibility =
            if (msProduct?.recurrenceMembership == "ANNUAL") View.VISIBLE else View.GONE
        binding.includeTermsAndPrivacy.main.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_addres_ms
        )
        binding.includeTermsAndPrivacy.tvTermsPrivacy.setPrivacyAndTermsClickableText(requireContext())
        // Read after the click has toggled the box, so the host receives the new checked state.
        binding.includeTermsAndPrivacy.cbTermsPrivacy.setOnClickListener {
            buttonController?.setContinueButtonEnabled(binding.includeTermsAndPrivacy.cbTermsPrivacy.isChecked)
        }
        binding.includeTermsAndPrivacy.tvWarningAccept.visibility = View.GONE
        initRvResume()
    }

    private fun initRvResume() {
        // Cleared first because checkoutModel outlives the view; when the view is recreated,
        // onViewCreated runs again and would otherwise append a second set of three rows.
        checkoutModel.clear()
        checkoutModel.add(
            CheckoutMembershipItemModel(
                CheckoutMembershipType.ADDRESS_DATA,
                getString(R.string.address_data),
                addressData,
                R.drawable.ic_user,
                null
            )
        )
        checkoutModel.add(
            CheckoutMembershipItemModel(
                CheckoutMembershipType.PAYMENT_METHOD,
                getString(R.string.payments_methods),
                paymentData,
                R.drawable.ic_payment_gray,
                msProduct
            )
        )
        checkoutModel.add(
            CheckoutMembershipItemModel(
                CheckoutMembershipType.BILL,
                getString(R.string.billing),
                getDataBilling(),
                R.drawable.ic_bill_new,
                null
            )
        )
        checkoutAdapter = CheckoutMembershipAdapter(requireActivity(), checkoutModel)
        binding.rvMembershipCheckout.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvMembershipCheckout.adapter = checkoutAdapter
        // Turning the billing switch on opens the billing picker; turning it off drops billingData
        // and redraws row 2 as a billing item with billingInformation false.
        checkoutAdapter.setOnSwitchBill {
            if (it) {
                goBilling()
            } else {
                billingData = null
                updateItem(CheckoutMembershipType.BILL)
            }
        }
        checkoutAdapter.setOnclickActions { _, section ->
            when (section) {
                CheckoutMembershipType.ADDRESS_DATA -> buttonController?.editAddress()
                CheckoutMembershipType.PAYMENT_METHOD -> buttonController?.editPayment()
                CheckoutMembershipType.BILL -> goBilling()
            }
        }
    }

    /**
     * Omitted parameters keep their current values, e.g. updateResumeData(paymentData = p)
     * replaces only the payment method, yet all three rows are redrawn. Call only after
     * onViewCreated, because indexing checkoutModel throws until initRvResume has filled it.
     */
    fun updateResumeData(addressData: AddressDTO? = this.addressData, paymentData: PaymentMethodDTO? = this.paymentData, billingData: BillingsDTO? = this.billingData) {
        this.addressData = addressData
        this.paymentData = paymentData
        this.billingData = billingData
        updateItem(CheckoutMembershipType.ADDRESS_DATA)
        updateItem(CheckoutMembershipType.PAYMENT_METHOD)
        updateItem(CheckoutMembershipType.BILL)
    }

    /**
     * The index mapping must match the order in which initRvResume adds rows; changing one without
     * the other updates the wrong row.
     */
    private fun updateItem(type: CheckoutMembershipType, ) {
        val index = when (type) {
            CheckoutMembershipType.ADDRESS_DATA -> 0
            CheckoutMembershipType.PAYMENT_METHOD -> 1
            CheckoutMembershipType.BILL -> 2
        }
        when (type) {
            CheckoutMembershipType.ADDRESS_DATA -> checkoutModel[index].data = addressData
            CheckoutMembershipType.PAYMENT_METHOD -> checkoutModel[index].data = paymentData
            CheckoutMembershipType.BILL -> checkoutModel[index].data = getDataBilling()
        }
        checkoutAdapter.notifyItemChanged(index)
    }

    private fun goBilling() {
        // Launched from the activity, so the result for REQUEST_CHANGE_BILLING_MS_ODP arrives in
        // the host activity's onActivityResult, not this fragment's; IS_CHECKOUT_MS tells the
        // picker it was opened from checkout.
        requireActivity().startActivityForResult(
            Intent(requireActivity(), BillingDataSelectedActivity::class.java).apply {
                putExtra(IS_CHECKOUT_MS, true)
            },
            REQUEST_CHANGE_BILLING_MS_ODP
        )
    }

    /**
     * Never returns null: with billing data it copies the fields into a new PaymentData, and
     * without it returns one with only billingInformation set to false, so the billing row always
     * has data to bind.
     */
    private fun getDataBilling(): PaymentData =
        billingData?.let {
            PaymentData().apply {
                // The generic RFC does not mark billing information
                if (it.RFC != "XAXX010101000") {
                    billingInformation = true
                }
                rfc = it.RFC
                cfdi = it.cfdiName
                regimenFiscal = it.regimenFiscal
                postalCodeBilling = it.postalCodeBilling
                tipoPersona = it.tipoPersona
                busnessActivity = it.busnessActivity
                formatedAddress = it.formattedAddress
                socialRazon = it.nameOrReason()
                nombreFactura = it.firstName
                aMaternoFactura = it.lastName
                aPaternoFactura = it.middleName
            }
        } ?: PaymentData().apply { billingInformation = false }

    companion object {

        @JvmStatic
        fun newInstance(msProduct: MembershipProductsDTOItem? = null, addressData: AddressDTO? = null, paymentData: PaymentMethodDTO? = null, billingData: BillingsDTO? = null) =
                OfficeDepotPremiumResumeFragment().apply {
                    this.msProduct = msProduct
                    this.addressData = addressData
                    this.paymentData = paymentData
                    this.billingData = billingData
                }
    }
}
