/*
 * Shows a user's membership status, payment method, billing summary and FAQs, and lets them
 * cancel, reactivate or switch billing to the generic entry. Each load starts in onResume, which
 * shows the loader and asks MembershipPresenter for the membership. The presenter answers through
 * memberShipInto, which stores the info, fills the status views, then fetches the FAQs. The FAQ
 * callback rebuilds every view through initViews and dismisses the loader. Cancel, reactivate and
 * billing actions end by calling onResume again, so all views are rebuilt from the shared fields
 * membershipInfo, paymentData, billingData and faqsList.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setHtmlText
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipAdapter
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipType
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.FaqsWidgetAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityManageMembershipBinding
import com.lanrelio.officedepot.databinding.BottomSheetConfirmCancellationBinding

/**
 * Implements MembershipInterface so the presenter created below reports back to this activity; the
 * membership result arrives in memberShipInto.
 */
class ManageSuscriptionActivity : BaseActivity(), MembershipInterface {
    private lateinit var binding: ActivityManageMembershipBinding

    private lateinit var checkoutAdapter: CheckoutMembershipAdapter
    private lateinit var faqsWidgetAdapter: FaqsWidgetAdapter

    /**
     * Holds the latest presenter result and is null until the first callback; calls that need the
     * id fall back to "" when it is null.
     */
    private var membershipInfo: MemberShipInfo? = null
    private var membershipPresenter = MembershipPresenter(this)
    /**
     * Set from the membership's idPaymentInfo in initInfo; the payment row uses an empty
     * PaymentMethodDTO while this is null.
     */
    private var paymentData: PaymentMethodDTO? = null
    private var isPremium = false
    /**
     * Filled from the membership's billing address, from the billing screen's result, or from the
     * generic entry found in setDefaultBill; getDataBilling turns it into the bill row's data.
     */
    private var billingData: BillingsDTO? = null

    /**
     * Backs the checkout adapter with exactly two rows, payment first and bill second; it is
     * edited in place so the adapter sees changes after a notify call.
     */
    private val checkoutModel = arrayListOf<CheckoutMembershipItemModel>()
    /**
     * Replaced with each CMS response, while the isSelected flags of its items are toggled in
     * place by the FAQ click handler.
     */
    private var faqsList = arrayListOf<FAQ>()

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before super.onCreate, which may query getRootLayout()
        binding = ActivityManageMembershipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Runs on every return to the foreground, for example after the payment methods screen, and is
     * also called directly after actions to force a reload; the loader shown here is dismissed in
     * the FAQ callback.
     */
    override fun onResume() {
        super.onResume()
        showLoader()
        membershipPresenter.getMembershipInfo()
    }

    /**
     * Called after every FAQ fetch, so it resets visibility to the info view, rebuilds both lists
     * and reassigns every listener on each reload.
     */
    private fun initViews() {
        binding.tvTitle.text = getString(R.string.nav_manager_membership)

        initInfoCancelViews()
        initRvFaqs()
        initRvResume()

        // Default state: the info view is shown, and the cancel button appears only while
        // isActiveMs is true.
        binding.containerCancelMembershipInfo.visibility = View.GONE
        binding.containerMembershipInfo.visibility = View.VISIBLE
        binding.containerCancelWithCheckBox.visibility = View.GONE
        binding.containerReactivate.visibility = View.GONE
        binding.btnCancelMembershipPremium.visibility = if (membershipInfo?.isActiveMs == true) View.VISIBLE else View.GONE

        // A cancelled membership overrides the default: the cancel button is hidden and only the
        // reactivate container is added.
        if (membershipInfo?.statusString == "cancelada") {
            binding.containerCancelMembershipInfo.visibility = View.GONE
            binding.containerMembershipInfo.visibility = View.VISIBLE
            binding.btnCancelMembershipPremium.visibility = View.GONE
            binding.containerCancelWithCheckBox.visibility = View.GONE
            binding.containerReactivate.visibility = View.VISIBLE
        }

        binding.btnBack.setOnClickListener {
            // Back from the cancellation screen returns to the membership info instead of closing
            if (binding.containerCancelMembershipInfo.visibility == View.VISIBLE) {
                binding.containerCancelMembershipInfo.visibility = View.GONE
                binding.containerMembershipInfo.visibility = View.VISIBLE
                binding.btnCancelMembershipPremium.visibility = View.VISIBLE
                binding.containerCancelWithCheckBox.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.nav_manager_membership)
            } else {
                finish()
            }
        }

        binding.btnCancel.setOnClickListener {
            cancelMembership(membershipInfo?.idMembership ?: "")
        }

        // The confirm button is enabled only while the acceptance checkbox is ticked.
        binding.cbAccept.setOnClickListener {
            binding.btnCancel.isEnabled = binding.cbAccept.isChecked
        }

        // Switches to the cancellation view; btnBack checks containerCancelMembershipInfo to
        // decide whether to return here or finish.
        binding.btnCancelMembershipPremium.setOnClickListener {
            binding.containerCancelMembershipInfo.visibility = View.VISIBLE
            binding.containerMembershipInfo.visibility = View.GONE
            binding.btnCancelMembershipPremium.visibility = View.GONE
            binding.containerCancelWithCheckBox.visibility = View.VISIBLE
            binding.containerReactivate.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.label_cancel_membership)
        }

        binding.btnReactivate.setOnClickListener {
            initServiceReactivateMembership()
        }
    }

    private fun initInfoCancelViews() {
        binding.tvBenefitOne.setHtmlText(getString(R.string.cancel_envios))
        binding.tvBenefitTwo.setHtmlText(getString(R.string.cancel_puntos))
        binding.tvBenefitThree.setHtmlText(getString(R.string.cancel_promos))
    }

    /**
     * Rebuilds the two rows from current state. With no payment info and no billing, the rows hold
     * an empty PaymentMethodDTO and a PaymentData whose billingInformation is false.
     */
    private fun initRvResume() {
        checkoutModel.clear()

        // Only the payment row receives membershipInfo as an extra argument; the bill row is built
        // without it.
        checkoutModel.add(
            CheckoutMembershipItemModel(
                CheckoutMembershipType.PAYMENT_METHOD,
                getString(R.string.payments_methods),
                paymentData ?: PaymentMethodDTO(),
                R.drawable.ic_payment_gray,
                null,
                membershipInfo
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
        // A new adapter is created on each rebuild, so the click and switch handlers below are
        // attached to that new instance.
        checkoutAdapter = CheckoutMembershipAdapter(this, checkoutModel)
        binding.rvMembershipCheckout.layoutManager = LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false)
        binding.rvMembershipCheckout.adapter = checkoutAdapter

        checkoutAdapter.setOnclickActions { _, section ->
            when (section) {
                CheckoutMembershipType.PAYMENT_METHOD -> {
                    val paymentMethodsIntent =
                        Intent(this, PaymentsMethodsMembershipActivity::class.java)
                    // These extras tell the payments screen it is changing an existing membership;
                    // on return, onResume reloads the saved method.
                    paymentMethodsIntent.putExtra(IS_MANAGE_MS, true)
                    paymentMethodsIntent.putExtra(ID_MEMBERSHIP, membershipInfo?.idMembership ?: "")
                    startActivity(paymentMethodsIntent)
                }
                CheckoutMembershipType.BILL -> {
                    goBilling()
                }
                else -> {

                }
            }
        }
        // Turning the switch on opens the billing picker; turning it off drops the current billing
        // and links the membership to the generic entry.
        checkoutAdapter.setOnSwitchBill { isEnabled ->
            if (isEnabled) {
                goBilling()
            } else {
                billingData = null
                setDefaultBill()
            }
        }
    }

    /**
     * Hides the whole FAQ widget when the CMS returned no items, so no adapter is created in that
     * case.
     */
    private fun initRvFaqs() {


        with(binding.includeWidgetFaqs) {
            if (faqsList.isNotEmpty()) {
                faqsWidgetAdapter = FaqsWidgetAdapter(faqsList)
                rvExpandableFaqs.layoutManager = LinearLayoutManager(
                    this@ManageSuscriptionActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                rvExpandableFaqs.adapter = faqsWidgetAdapter


                // Toggles the tapped FAQ and collapses the one that was open before
                faqsWidgetAdapter.setOnClickItemFaq { faqItemSelected ->
                    var lastIndexReset = -1
                    var newIndexSelected = -1

                    // Matches by question text. Example with A, B (open) and C: tapping C opens C
                    // (newIndexSelected 2) and closes B (lastIndexReset 1). Tapping B while it is
                    // open only closes B and leaves lastIndexReset at -1.
                    faqsList.forEachIndexed { index, faq ->
                        if (faq.question == faqItemSelected.question) {
                            faq.isSelected = !faq.isSelected
                            newIndexSelected = index
                        } else {
                            if (faq.isSelected) {
                                lastIndexReset = index
                            }
                            faq.isSelected = false
                        }
                    }

                    // Only the rows whose state changed are redrawn, at most two per tap.
                    if (newIndexSelected > -1) {
                        faqsWidgetAdapter.notifyItemChanged(newIndexSelected)
                    }

                    if (lastIndexReset > -1) {
                        faqsWidgetAdapter.notifyItemChanged(lastIndexReset)
                    }
                }

            } else {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the bill row's data from billingData. billingInformation is set true only for a
     * non-generic RFC and set false when billingData is null; with the generic RFC it keeps
     * PaymentData's default value.
     */
    private fun getDataBilling(): PaymentData {
        val paymentData = PaymentData()

        billingData?.let {
            // The generic RFC means no personal billing information
            if (it.RFC != "XAXX010101000") {
                paymentData.billingInformation = true
            }
            // The remaining fields are copied whatever the RFC is, so the generic entry still
            // shows its RFC and name.
            paymentData.rfc = it.RFC
            paymentData.cfdi = it.cfdiName
            paymentData.regimenFiscal = it.regimenFiscal
            paymentData.postalCodeBilling = it.postalCodeBilling
            paymentData.tipoPersona = it.tipoPersona
            paymentData.busnessActivity = it.busnessActivity
            paymentData.formatedAddress = it.formattedAddress
            paymentData.socialRazon = it.nameOrReason()
            paymentData.nombreFactura = it.firstName
            paymentData.aMaternoFactura = it.lastName
            paymentData.aPaternoFactura = it.middleName

        } ?: run {
            paymentData.billingInformation = false
        }

        return paymentData
    }

    /**
     * Opens the billing picker for a result; onActivityResult handles the
     * REQUEST_CHANGE_BILLING_MS_ODP code it is given here.
     */
    private fun goBilling() {
        val goBill = Intent(this, BillingDataSelectedActivity::class.java)
        goBill.putExtra(BILL_CHANGE, true)
        goBill.putExtra(ID_MEMBERSHIP, membershipInfo?.idMembership)
        startActivityForResult(
            goBill,
            REQUEST_CHANGE_BILLING_MS_ODP
        )
    }

    /**
     * Android calls this before onResume, so the bill row updated here is rebuilt again once the
     * reload started by onResume finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHANGE_BILLING_MS_ODP -> {
                val billingJson = data?.getStringExtra(BILLING_MS)
                // Gson returns null for a null JSON string, so a missing extra clears billingData
                // and the row then shows no billing information.
                billingData = Gson().fromJson(billingJson, BillingsDTO::class.java)
                // Updates only the bill row's data in place instead of rebuilding the list.
                checkoutModel.find {
                    it.type == CheckoutMembershipType.BILL
                }?.apply {
                    this.data = getDataBilling()
                }
                checkoutAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Views are built only here, after both the membership and the FAQ calls have returned.
     */
    private fun initServiceFaqs() {
        CMSManager.getFaqsFromOfficeDepotRewards("OfficeDepotRewardsFAQs") {
            faqsList = it

            initViews()

            dismissLoader()
        }
    }

    /**
     * Maps the membership status onto the tag icon, the FAQ widget and the bottom container.
     */
    private fun initInfo(memberShipSafe: MemberShipInfo) {
       isPremium = memberShipSafe.isActiveMs

       binding.tvSubType.text = memberShipSafe.formatTimeLeft.setTextHTML()

       binding.tvDate.text = memberShipSafe.formatExpireDate

        when {
            // A cancelled membership keeps the active tag and the bottom container, while an
            // expired one shows the inactive tag and hides the bottom container.
            memberShipSafe.statusString == "cancelada" -> {
                binding.tagStatus.setImageResource(R.drawable.ic_membership_active)
                binding.includeWidgetFaqs.root.visibility = View.VISIBLE
                binding.containerBottom.visibility = View.VISIBLE
            }
            memberShipSafe.statusString == "expirada" -> {
                binding.tagStatus.setImageResource(R.drawable.ic_inactive)
                binding.includeWidgetFaqs.root.visibility = View.VISIBLE
                binding.containerBottom.visibility = View.GONE
            }
            else -> {
                binding.tagStatus.setImageResource(R.drawable.ic_membership_active)
                binding.includeWidgetFaqs.root.visibility = View.VISIBLE
                binding.containerBottom.visibility = View.VISIBLE
            }
        }
        // Becomes null when the membership has no payment info, which the payment row then shows
        // as an empty method.
        paymentData = memberShipSafe.idPaymentInfo?.toPaymentMethodDTO()

        // A null billing address compares unequal to the generic RFC, so billingData becomes null.
        // A generic address leaves billingData at whatever it held before.
        if (memberShipSafe.billingAddress?.RFC != "XAXX010101000") {
            billingData = memberShipSafe.billingAddress?.toBillingsDTO()
        }
    }

    /**
     * Without an id, initInfo is skipped, but the FAQs are still fetched so the views get built
     * and the loader is dismissed.
     */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        membershipInfo = memberShipInfo
        memberShipInfo?.idMembership?.let {
            initInfo(memberShipInfo)
        }
        initServiceFaqs()
    }

    override fun updatePaymentData() {

    }

    /**
     * On success a confirmation sheet is shown and its OK button triggers the reload; on failure
     * the error text is shown and the screen keeps its current state.
     */
    private fun cancelMembership(idMembership: String) {
        showLoader()
        MembershipManager.cancelMemberShip(
            idMembership,
            {
                dismissLoader()
                showSuccessBottomSheet()
            },
            {
                dismissLoader()
                this.showMessageDeleteAccountInGreen(it)
            })
    }

    /**
     * On success a welcome sheet is shown; on failure the screen reloads at once without a
     * message.
     */
    private fun initServiceReactivateMembership() {
        showLoader()
        MembershipManager.reactiveMemberShip(
            membershipInfo?.idMembership ?: "",
            {
                dismissLoader()
                showSuccessBottomSheet(true)
            },
            {
                dismissLoader()
                onResume()
            })
    }

    /**
     * One sheet serves both outcomes: isRenovated picks the reactivation texts, and the default
     * value picks the cancellation texts.
     */
    private fun showSuccessBottomSheet(isRenovated: Boolean = false) {
        val view = BottomSheetConfirmCancellationBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)

        with(view) {
            title.text =
                getString(if (isRenovated) R.string.welcome_membership_again else R.string.label_odp_canceled)
            subtitle.text =
                getString(if (isRenovated) R.string.label_odp_enjoy_benefits else R.string.label_odp_cancel_we_sorry)

            // The extra question is shown only after a cancellation.
            question.isVisible = !isRenovated

            btnOk.text = getString(if (isRenovated) R.string.continue_label else R.string.understand)
            // Dismissing through OK reloads the screen so the new status is displayed.
            btnOk.setOnClickListener {
                dialog.dismiss()
                onResume()
            }
            dialog.setContentView(view.root)
            dialog.show()
        }
    }

    /**
     * Uses the session token, or EMPTY when there is no session, to list the saved billing
     * entries. The first entry with the generic RFC is linked to the membership; if there is none,
     * a new one is created.
     */
    private fun setDefaultBill() {
        showLoader()
        val token = AccountManager.user.session?.access_token ?: EMPTY
        // Reuses an existing generic billing entry, or creates one if none exists
        AccountManager.getBilling(token) { response, _ ->
            response?.let {
                if (it.addresses.isNotEmpty()) {
                    for (i in 0 until it.addresses.size) {
                        if (it.addresses[i].RFC == "XAXX010101000") {
                            billingData = it.addresses[i]
                            updateMembershipBilling(billingData?.id ?: "")
                            // Leaves the lambda at the first match so addDefaultBilling is not
                            // also called.
                            return@getBilling
                        }
                    }
                    addDefaultBilling()
                } else addDefaultBilling()
            }
        }
    }

    /**
     * Creates the generic billing entry with fixed values. On success its id is linked to the
     * membership; on failure the error or a fallback text is shown and the screen reloads.
     */
    private fun addDefaultBilling() {
        val billing = Address()

        AccountManager.addNewBilling(
            billing,
            "XAXX010101000",
            "G03",
            EMPTY,
            "F",
            "false",
            "PUBLICO EN GENERAL",
            "Default",
            "Default",
            "606",
            "29027",
            EMPTY,
            EMPTY,
        ) { response, errorMessage ->
            response?.let {
                updateMembershipBilling(it.id ?: "")
            } ?: run {
                dismissLoader()
                showError(errorMessage?.message ?: "Ha ocurrido un error")
                onResume()
            }
        }
    }

    /**
     * Both outcomes dismiss the loader and reload, so the bill row reflects whatever the server
     * now holds.
     */
    private fun updateMembershipBilling(idAddress: String) {
        MembershipManager.updateBilling(idAddress, membershipInfo?.idMembership ?: "", {
            dismissLoader()
            onResume()
        }, {
            dismissLoader()
            onResume()
        })
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {}

    override fun orderCreated() {}

    override fun failedCreatedOrder(message: String) {}
}
