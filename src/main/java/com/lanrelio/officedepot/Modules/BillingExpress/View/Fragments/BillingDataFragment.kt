/*
 * Lists the signed-in user's saved billing profiles and lets the user pick one for invoicing, add
 * a new one or delete one. Profiles are fetched from AccountManager on every resume, filtered, and
 * shown through BillingsAdapter. Picking a row copies its fields into the shared BillingManager
 * models. Deleting asks for confirmation, calls the delete service, then runs the same fetch
 * again. The presenter passed to newInstance supplies the host Activity for the layout manager,
 * navigation and error display, so it must be set before the view is created.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Account.Presenter.BillingsAdapter
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.R

class BillingDataFragment : BaseFragment() {

    var recyclerViewBillings: RecyclerView? = null
    var newBilling: LinearLayout? = null
    var presenter: BillingExpressPresenter? = null

    companion object {
        fun newInstance(presenter: BillingExpressPresenter): BillingDataFragment {
            val fragment = BillingDataFragment()
            fragment.arguments = Bundle()
            // The presenter is kept only in this field, not in the arguments Bundle, so every
            // presenter call is skipped while it is null.
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View? = inflater.inflate(R.layout.fragment_billing_data, container, false)
        initViews(v)
        onClickListener()
        return v
    }

    private fun initViews(v: View?) {
        // Throws if inflation returned null, since the later lookups depend on v.
        recyclerViewBillings = v!!.findViewById(R.id.recyclerView_Billing)
        newBilling = v.findViewById(R.id.linearLayout_newBilling)
        recyclerViewBillings?.layoutManager = LinearLayoutManager(presenter?.view, LinearLayoutManager.VERTICAL, false)
    }

    private fun onClickListener() {
        newBilling?.setOnClickListener {
            presenter?.view?.startActivity(Intent(presenter?.view, NewBillingActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume means a profile added in NewBillingActivity shows up on
        // return.
        initService()
        presenter?.setProgress(BILLING_EXPRESS_DATA_BILLING)
        presenter?.setTitle("Datos de facturación")
    }

    /**
     * The delete flow passes true because it has already shown the loader; dismissLoader in the
     * callback closes it either way.
     */
    private fun initService(isDeleted: Boolean = false) {
        if (!isDeleted)
            showLoader()
        // Without a session, EMPTY is sent as the token; a null result leaves the current list
        // unchanged.
        AccountManager.getBilling(AccountManager.user.session?.access_token ?: EMPTY) { address, error ->
            dismissLoader()
            if (address != null) {
                if (address.addresses.size > 0) {
                    recyclerViewBillings?.visibility = View.VISIBLE
                    reloadBillings(address.addresses)
                } else {
                    recyclerViewBillings?.visibility = View.GONE
                }
            }
        }
    }

    private fun reloadBillings(arrayBillings: ArrayList<BillingsDTO>) {
        context?.also {
            // Hide the generic RFC, unknown CFDI entries and entries without a billing postal code
            val filteredList = arrayBillings.filter {
                it.RFC != "XAXX010101000" &&
                        it.cfdiName != "Desconocido" &&
                        !it.postalCodeBilling.isNullOrEmpty()
            }

            // If filtering removes every entry, no adapter is set here.
            if (filteredList.isNotEmpty()) {
                // The list is copied, but its BillingsDTO objects are shared, so flags set on
                // filteredList are what the adapter draws.
                val adapter = BillingsAdapter(ArrayList(filteredList), it)
                recyclerViewBillings?.adapter = adapter
                adapter.setOnClickDeleteItem {
                    it.id?.let { id ->
                        deleteEntry(id)
                    }
                }
                // Single selection: clear every flag, mark the tapped row, redraw, then copy it
                // into the models, so the last tap wins.
                adapter.setOnClickItem { billing ->
                    filteredList.forEach { it.isSelected = false }
                    billing.isSelected = true
                    adapter.notifyDataSetChanged()
                    saveValuesInModel(billing)
                }
            }
        }
    }

    private fun saveValuesInModel(address: BillingsDTO) {
        // A missing id becomes an empty string rather than null.
        BillingManager.modelViewUserData.id = address.id ?: ""
        BillingManager.modelViewUserData.rfc = address.RFC
        BillingManager.modelViewUserData.cfdi = address.cfdiName
        BillingManager.modelRequestEmitInvoice.rfc = address.RFC
        BillingManager.modelRequestEmitInvoice.type = address.shcpType
        BillingManager.modelRequestEmitInvoice.useCfdi = address.cfdi
        // The flag is inverted: a foreign profile gives "N" and a domestic one gives "S".
        BillingManager.modelRequestEmitInvoice.nacional = isLocal(address.isForeign)
        BillingManager.modelRequestEmitInvoice.numRegId = address.region?.name ?: ""
        BillingManager.modelRequestEmitInvoice.fiscalRsidence = address.taxResidence ?: ""
        // For shcpType "M" the company name fills name, and middleName and lastName are EMPTY. Any
        // other type uses the person's three name parts.
        BillingManager.modelViewUserData.name = if (address.shcpType == "M") {
            address.companyName.toString()
        } else {
            address.firstName.toString()
        }
        BillingManager.modelViewUserData.middleName = if (address.shcpType == "M") {
            EMPTY
        } else {
            address.middleName.toString()
        }
        BillingManager.modelViewUserData.lastName = if (address.shcpType == "M") {
            EMPTY
        } else {
            address.lastName.toString()
        }
    }

    private fun isLocal(isForeign: Boolean): String {
        return if (isForeign) "N" else "S"
    }

    private fun deleteEntry(idBilling: String) {
        context?.also {
            MaterialDialog(it).apply {
                title(R.string.titleDeleteBilling)
                message(R.string.messageDeleteBilling)
                positiveButton(R.string.address_delete) {
                    // The dialog is dismissed right after the delete request starts, without
                    // waiting for its result.
                    initServiceDelete(idBilling)
                    it.dismiss()
                }
                negativeButton(R.string.address_cancel) {
                    it.dismiss()
                }
            }.show()
        }
    }

    private fun initServiceDelete(idBilling: String) {
        showLoader()
        AccountManager.deleteBilling(AccountManager.user.session?.access_token ?: EMPTY, idBilling) { msg, error ->
            if (msg == null) {
                dismissLoader()
                presenter?.view?.showError((error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))).message)
            } else {
                // On success the list is fetched again without a second loader; that fetch's
                // callback dismisses the loader shown above.
                initService(true)
            }
        }
    }
}
