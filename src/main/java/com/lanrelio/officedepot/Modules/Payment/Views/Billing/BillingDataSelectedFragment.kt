/*
 * Shows the user's saved billing entries and lets one be chosen, edited, deleted or added. When
 * opened from checkout, it sends the chosen entry on to the delivery summary. Loading runs in two
 * steps: initServiceCountry refills the shared country list in AccountManager, and only on success
 * does initService fetch the billing entries, which reloadBillings filters and binds to
 * BillingsAdapter. The chosen entry lives in billingDataSelected and enables the select button
 * through validateSelectButton. Whether a presenter was supplied sets isFromMenu, which switches
 * between the menu layout (count label and a ten-entry limit) and the checkout layout (select
 * button).
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Billing

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Account.Presenter.BillingsAdapter
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentBillingDataSelectedBinding

class BillingDataSelectedFragment: BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBillingDataSelectedBinding
    /**
     * True when no presenter was given. It is recomputed in onCreateView, so any value set before
     * that has no effect.
     */
    private var isFromMenu = false
    /**
     * Set only through newInstance; null marks the menu flow.
     */
    var presenter: PaymentPresenter? = null
    /**
     * Passed as is to AccountManager.updateBilling; initEditService only clears its
     * isDefaultAddress flag before the call.
     */
    var billing = Address()
    /**
     * Count of entries that pass the filter in reloadBillings; it drives the count label and the
     * ten-entry limit in onClick and stays 0 until the first load.
     */
    private var billingsQuantity = 0
    /**
     * Entry currently chosen; while it is null, btnSelect stays disabled.
     */
    private var billingDataSelected: BillingsDTO? = null
    /**
     * Read in onCreateView only; false hides labelAddBillingData.
     */
    private var showAddIcon = true


    companion object {
        /**
         * The arguments bundle stays empty and presenter and showAddIcon are plain fields, so a
         * fragment recreated by the framework gets the defaults: no presenter, which makes
         * isFromMenu true, and showAddIcon true.
         */
        fun newInstance(presenter: PaymentPresenter? = null, showAddIcon: Boolean = true) = BillingDataSelectedFragment().apply {
            this.arguments = Bundle()
            this.presenter = presenter
            this.showAddIcon = showAddIcon
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingDataSelectedBinding.inflate(layoutInflater, container, false)
        val view = binding.root
        // Must run before onClick, which reads isFromMenu for the layout and the request codes.
        isFromMenu = (presenter == null)

        onClick()
        // Dismissed either by the country error path or by the billing callback in initService.
        showLoader()
        // On a fresh instance billingDataSelected is null, so btnSelect starts disabled.
        validateSelectButton()
        initServiceCountry()
        binding.labelAddBillingData.visibility = if (!showAddIcon) View.GONE else View.VISIBLE

        return view
    }

    private fun initServiceCountry() {
        // Cleared before the request, so a failed fetch leaves the list empty rather than holding
        // the previous countries.
        AccountManager.countries.clear()
        AccountManager.getCountry { response, error ->
            if (response != null) {


                AccountManager.countries = response.countries
                // Chained here so the billing fetch runs only after countries are stored.
                initService()
            } else {
                // Dismissed here because initService, which would otherwise dismiss the loader, is
                // not reached.
                dismissLoader()
                // When the callback gives no error object, a generic ErrorDTO built from string
                // resources supplies the message.
                showError((error ?: ErrorDTO(getString(R.string.error_unknow_type),
                    getString(R.string.fatal_error))).message)
            }
        }
    }

    override fun onResume() {

        // Reloads on every resume, so coming back from NewBillingActivity refreshes the list.
        initServiceCountry()
        (activity as? PaymentCheckOutActivity)?.let { paymentCheckoutActivity ->
            paymentCheckoutActivity.bindingPaymentCheckout.apply {
                // Applies only when the host is PaymentCheckOutActivity: it retitles the toolbar,
                // hides the summary and next button, and sets the billing button state.
                toolbar.title = paymentCheckoutActivity.getString(R.string.label_billing)
                toolbar.navigationIcon = ContextCompat.getDrawable(
                    paymentCheckoutActivity,
                    R.drawable.ic_arrow_white
                )

                resumeContainer.visibility = View.GONE
                next.visibility = View.GONE
            }
            paymentCheckoutActivity.setButtonBillingInfo(true)
        }
        super.onResume()
    }

    private fun initService() {
        binding.apply{

            // A missing session token is sent as EMPTY instead of skipping the request.
            AccountManager.getBilling(AccountManager.user.session?.access_token
                ?: EMPTY) { response, error ->
                dismissLoader()

                // A null response leaves the views as they were; the loader is dismissed and the
                // error is shown.
                if (response == null) {
                    showError((error ?: ErrorDTO(getString(R.string.error_unknow_type),
                        getString(R.string.fatal_error))).message)
                }
                response?.let {
                    // A non-empty response sets the layout manager before reloadBillings attaches
                    // the adapter; reloadBillings can still switch to the empty container if its
                    // filter removes every entry.
                    if (response.addresses.size > 0) {
                        initRecyclerView()
                        containerBilling.visibility = View.VISIBLE
                        emptyBillsContainer.visibility = View.GONE
                        reloadBillings(response.addresses)
                    } else {
                        containerBilling.visibility = View.GONE
                        emptyBillsContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initRecyclerView(){
        context?.let{
            binding.recyclerViewBilling.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun reloadBillings(arrayBillings: ArrayList<BillingsDTO>) {

        // Stops work when the callback arrives after the fragment is detached, where getString and
        // requireContext would throw.
        if (!isAdded || context == null) return

        context?.let { context ->
            val arrayListBillings = ArrayList<BillingsDTO>()
            arrayBillings.forEach {
                // Keeps only entries whose RFC and cfdiName differ from these literals and whose
                // postal code is non-empty; for example, three entries with one empty postal code
                // give billingsQuantity 2.
                if (it.RFC != "XAXX010101000" && it.cfdiName != "Desconocido" && !it.postalCodeBilling.isNullOrEmpty()) {
                    arrayListBillings.add(it)
                }
            }
            billingsQuantity = arrayListBillings.size
            if (arrayListBillings.isNotEmpty()) {
                // The adapter gets a new list holding the same entry objects, so isSelected
                // changes made through arrayBillings show up in its rows.
                val billingsAdapter = BillingsAdapter(ArrayList(arrayListBillings), context , isFromMenu)

                binding.recyclerViewBilling.adapter = billingsAdapter

                // Deletion goes through the confirmation dialog in deletEntry; entries without an
                // id are skipped.
                billingsAdapter.setOnClickDeleteItem { billingItem ->
                    billingItem.id?.let { billingItemId ->
                        deletEntry(billingItemId)
                    }
                    initServiceCountry()
                }

                billingsAdapter.setOnClickItem { currentSelectedItem ->
                    arrayBillings.forEach { item ->
                        if (item.id == currentSelectedItem.id) {
                            item.isSelected = !item.isSelected
                            billingDataSelected = if (item.isSelected) item else null

                        }else{
                            item.isSelected = false
                        }
                    }
                    // The id is kept as text in the shared BillingManager.addressIdSelected.
                    BillingManager.addressIdSelected = "${currentSelectedItem.id}"
                    //Unselect all
                    arrayBillings.forEach {
                        it.isSelected = false
                    }

                    //Select current
                    currentSelectedItem.isSelected = true
                    // From here on, the tapped entry is the only selected one and is what the
                    // select button sends.
                    billingDataSelected = currentSelectedItem

                    validateSelectButton()
                    // Redraws the whole list because the isSelected value of any entry may have
                    // changed.
                    billingsAdapter.notifyDataSetChanged()
                }
                // Editing selects the entry the same way, then opens the form instead of calling
                // the update service.
                billingsAdapter.setOnClickUpdateItem { currentSelectedItem ->
                    BillingManager.addressIdSelected = "${currentSelectedItem.id}"
                    //Unselect all
                    arrayBillings.forEach {
                        it.isSelected = false
                    }

                    //Select current
                    currentSelectedItem.isSelected = true
                    billingDataSelected = currentSelectedItem
                    validateSelectButton()

                    billingsAdapter.notifyDataSetChanged()

                    // With stayInThisView set to true, initEditService skips
                    // AccountManager.updateBilling and opens NewBillingActivity filled in.
                    initEditService(currentSelectedItem,true)
                }
            } else {
                binding.containerBilling.visibility = View.GONE
                binding.emptyBillsContainer.visibility = View.VISIBLE
            }
        }
        // Runs again so the count label and the ten-entry limit reflect the new billingsQuantity.
        onClick()
    }

    private fun validateSelectButton(){
        binding.btnSelect.isEnabled = billingDataSelected != null
    }

    private fun openUpdateBilling(billingEdit: BillingsDTO?, message: String?){
        val intent = Intent(context, NewBillingActivity::class.java)
        // Fields are added in a fixed order that the receiving activity reads by position; a null
        // billingEdit sends an empty list.
        val arrayString = ArrayList<String?>()
        billingEdit?.let {
            //Business Activity
            arrayString.apply {
                // For a nullable field, toString yields the text null, while regimenFiscalName,
                // cfdiName and cfdiCountry are added as is and can be null.
                add(it.busnessActivity.toString())
                //Person Type
                add(it.tipoPersona.toString())
                //RFC
                add(it.RFC.toString())
                //Regimen Fiscal Name
                add(it.regimenFiscalName)
                //Cfdi Use Name
                add(it.cfdiName)
                //CP
                add(it.postalCodeBilling.toString())
                //Is Foreign
                add(it.isForeign.toString())
                //First Name
                add(it.firstName.toString())
                //Middle Name
                add(it.middleName.toString())
                //Last Name
                add(it.lastName.toString())
                //Company Name
                add(it.companyName.toString())
                //Country
                add(it.cfdiCountry)
                //Id Taxes
                add(it.idTaxes.toString())
                //Id Address
                add(it.id.toString())
                //Regimen Fiscal Id
                add(it.regimenFiscal.toString())
                //Cfdi Use Id
                add(it.cfdi.toString())
            }
        }

        // typeAction carries the field list and typeScreen the message, which is empty when the
        // form is opened for editing.
        intent.putExtra(typeAction, arrayString)
        intent.putExtra(typeScreen, message)
        // Started from the host activity, so the result goes to the activity's onActivityResult
        // rather than this fragment's.
        activity?.startActivityForResult(intent, BILLING_REQUEST_CODE)
    }

    private fun initEditService(billingEdit: BillingsDTO?, stayInThisView: Boolean = false) {

        // The tax id is sent only for foreign entries; otherwise EMPTY reaches the service.
        val idTaxes = if(billingEdit?.isForeign == true)
            billingEdit.idTaxes
        else
            null

        val companyName: String?
        val firstName: String?
        val lastName: String?
        val middleName: String?

        if(billingEdit?.busnessActivity =="M") {
            // For busnessActivity equal to M, only the company name is sent; any other value, null
            // included, sends the person's names instead.
            companyName = billingEdit.companyName
            firstName = null
            lastName = null
            middleName = null
        }else{
            companyName= null
            firstName = billingEdit?.firstName
            lastName = billingEdit?.lastName
            middleName = billingEdit?.middleName

        }
        showLoader()
        // The only field of billing changed here; the rest of it is sent unchanged.
        billing.isDefaultAddress = false

        // Edit path: the loader is shown and dismissed at once, then the form opens with an empty
        // message.
        if (stayInThisView) {
            dismissLoader {
                openUpdateBilling(billingEdit, "")
            }
            return
        }

        // Null fields become EMPTY, except RFC, postal code, isForeign and id, which go through
        // toString and so become the text null.
        AccountManager.updateBilling(
            billings = billing,
            RFC = billingEdit?.RFC.toString(),
            useCDFI = billingEdit?.cfdi?:EMPTY,
            reasonSocial = companyName?:EMPTY,
            bussinesActivity = billingEdit?.busnessActivity?:EMPTY,
            isForeing = billingEdit?.isForeign.toString(),
            name = firstName?:EMPTY,
            lastName = lastName?:EMPTY,
            middleName = middleName?:EMPTY,
            regimenFiscalID = billingEdit?.regimenFiscal?:EMPTY,
            postalCodeBilling = billingEdit?.postalCodeBilling.toString(),
            taxResidence = billingEdit?.taxResidence?:EMPTY,
            idTaxes = idTaxes?:EMPTY,
            billingId = billingEdit?.id.toString(),
            ) { _, error ->
                dismissLoader {
                    // The outcome is handled only after the loader is gone, so any screen change
                    // happens once it is dismissed.
                    when (error) {
                        // On success with a presenter, the entry is stored in PaymentManager and
                        // checkout moves on; without a presenter nothing further happens.
                        null -> {
                            presenter?.let {
                                PaymentManager.selectedBillingData = billingEdit
                                it.openDeliveryResumeFragment()
                            }
                        }
                        else -> {
                            // On failure, the form opens filled in with the error text shown.
                            openUpdateBilling(billingEdit, error.message)
                        }
                    }
                }
            }
    }

    /**
     * Deletion happens only after the user confirms the alert.
     */
    private fun deletEntry(idBilling: String) {
        context?.let { context ->
            val title = requireContext().getString(R.string.label_alert_title_delete_billing_data)
            val message = requireContext().getString(R.string.label_alert_cannot_undone_action_delete_saved_data)
            val cancelButton = requireContext().getString(R.string.cancel)
            val deleteButton = requireContext().getString(R.string.label_delete)

            showAlertDialog(context, title, message, cancelButton, deleteButton) {
                initServiceDelete(idBilling)
            }
        }
    }

    private fun initServiceDelete(idBilling: String) {
        // Dismissed inside the delete callback before the result is handled.
        showLoader()
        AccountManager.deleteBilling(
            AccountManager.user.session?.access_token ?: EMPTY,
            idBilling
        ) { response, error ->
            dismissLoader {
                when (response) {
                    null -> {
                        showError((error ?: ErrorDTO(getString(R.string.error_unknow_type),
                            getString(R.string.fatal_error))).message)
                    }
                    else -> {
                        // Cleared for any deleted entry, not only the one held as selected.
                        PaymentManager.selectedBillingData = null

                        val message = getString(R.string.label_billing_data_deleted_successful)
                        showSuccessSnackbar(message,true)
                        // Reloads countries and then billings so the list drops the deleted entry.
                        initServiceCountry()
                    }
                }
            }
        }

    }

    private fun onClick() {

        // Needed because reloadBillings also calls this from network callbacks, which can arrive
        // after detachment.
        if (!isAdded || context == null) return

        // Any exception during view setup is logged, not rethrown.
        try{
            binding.apply{
                context?.let {
                    //region Action Set Visibility
                    containerBillingQuantity.visibility = if (isFromMenu) View.VISIBLE else View.GONE
                    containerBillingInfo.visibility = if (!isFromMenu) View.VISIBLE else View.GONE

                    //endregion

                    //region Billing Data Quantity
                    tvBillingDataQuantity.text =
                        String.format(getString(R.string.label_billing_data_quantity), billingsQuantity.toString())
                    //endregion

                    //region Enable/Disable label 'Add billing data'
                    labelAddBillingData.paintFlags = labelAddBillingData.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // Ten or more entries in the menu flow greys out and disables the add label;
                    // for example, billingsQuantity 10 disables it while 9 keeps it active, and
                    // the checkout flow always takes the else branch.
                    if (billingsQuantity >= 10 && isFromMenu) {
                        labelAddBillingData.isEnabled = false
                        labelAddBillingData.setTextColor(ContextCompat.getColor(requireContext(), R.color.light))

                        TextViewCompat.setCompoundDrawableTintList(
                            labelAddBillingData,
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light))
                        )
                    } else {
                        labelAddBillingData.isEnabled = true
                        labelAddBillingData.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                        TextViewCompat.setCompoundDrawableTintList(
                            labelAddBillingData,
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        )
                    }
                    labelAddBillingData.text = if (isFromMenu) {
                        getString(R.string.label_billing_add_new_data)
                    } else {
                        getString(R.string.label_add_billing)
                    }

                    // The request code depends on isFromMenu, and the result goes to the host
                    // activity.
                    labelAddBillingData.setOnClickListener {
                        activity?.let { context ->
                            context.startActivityForResult(
                                Intent(context, NewBillingActivity::class.java),
                                if (isFromMenu) BILLING_REQUEST_CODE else MENU_VIEW_SELECTOR
                            )
                        }
                    }

                    // Same action as the label, for the button shown in the empty-state container.
                    addBillDataButton.setOnClickListener {
                        activity?.let { context ->
                            context.startActivityForResult(
                                Intent(context, NewBillingActivity::class.java),
                                if (isFromMenu) BILLING_REQUEST_CODE else MENU_VIEW_SELECTOR
                            )
                        }
                    }
                    //endregion

                    btnSelect.apply {
                        visibility = if (isFromMenu) View.GONE else View.VISIBLE
                        setOnClickListener {
                            // Passing false runs the update service; the button is enabled only
                            // when billingDataSelected is set.
                            initEditService(billingDataSelected, false)
                        }
                    }
                }
            }
        } catch(ex: Exception){
            Log.e("error", ex.message.toString())
        }

    }

    /**
     * Public way to reload; the loader shown here is dismissed within the chain started by
     * initServiceCountry.
     */
    fun refreshBilling() {
        showLoader()
        initServiceCountry()
    }
}
