/*
 * Loads the user's saved addresses each time this step resumes and lists them with
 * AddressesAdapter. It copies the chosen address into BillingManager's invoice request and display
 * models. The shared presenter supplies the host activity, the progress step and the title, so it
 * must be set through newInstance. validateData reports whether any address has been copied yet.
 * The binding exists only between onCreateView and onDestroyView, and results that arrive outside
 * that window are dropped.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesAdapter
import com.lanrelio.officedepot.Modules.Account.Views.NewAddressActivity
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.databinding.FragmentAddressDataBinding

/**
 * Address step of express invoicing for a signed-in user: one of the saved addresses is chosen
 * for the invoice. The presenter disables "next" before opening this step; choosing an address
 * enables it again.
 */
class AddressDataFragment : BaseFragment() {

    private var _binding: FragmentAddressDataBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set only through newInstance and not carried in arguments. While it is null, every
     * presenter?. call below does nothing.
     */
    var presenter: BillingExpressPresenter? = null
    /**
     * Stays null until a default address is found or the user picks one; validateData depends on
     * it.
     */
    private var addressSelected: AddressDTO? = null

    companion object {
        fun newInstance(presenter: BillingExpressPresenter): AddressDataFragment {
            val fragment = AddressDataFragment()
            fragment.arguments = Bundle()
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddressDataBinding.inflate(layoutInflater, container, false)
        // The host activity from the presenter serves as the layout manager's context.
        binding.recyclerViewAddress.layoutManager = LinearLayoutManager(presenter?.view, LinearLayoutManager.VERTICAL, false)
        binding.linearLayoutNewAddress.setOnClickListener {
            presenter?.view?.startActivity(Intent(presenter?.view, NewAddressActivity::class.java))
        }
        binding.btnAddAddress.setOnClickListener {
            presenter?.view?.startActivity(Intent(presenter?.view, NewAddressActivity::class.java))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from NewAddressActivity reloads the list.
        initService()
        presenter?.setProgress(BILLING_EXPRESS_ADDRESS)
        presenter?.setTitle("Dirección")
    }

    private fun initService() {
        showLoader()
        AccountManager.getAddresses { response, error ->
            dismissLoader()
            // The error is shown only when the response or its address list is null. An empty list
            // still reaches reloadAddresses and just shows no rows.
            response?.addresses?.let { reloadAddresses(it) } ?: error?.let { presenter?.view?.showError(it.message) }
        }
    }

    private fun reloadAddresses(addresses: ArrayList<AddressDTO>) {
        // The request can finish after onDestroyView, and then there is no view to fill.
        if (_binding == null) return
        val adapter = AddressesAdapter(addresses)
        binding.recyclerViewAddress.adapter = adapter
        // The radio shows defaultAddress, so the default address starts as the chosen one.
        addresses.firstOrNull { it.defaultAddress }?.let { saveValuesInModel(it) }
        // Row taps and radio taps share this handler. It clears every defaultAddress flag, sets
        // the flag on the chosen entry and redraws. These flags change only in this in-memory
        // list.
        val onSelect: (AddressDTO) -> Unit = { address ->
            addresses.forEach { it.defaultAddress = false }
            address.defaultAddress = true
            adapter.notifyDataSetChanged()
            saveValuesInModel(address)
        }
        adapter.setOnClickSelectedAddressItem(onSelect)
        adapter.setOnClickRadio(onSelect)
    }

    private fun saveValuesInModel(address: AddressDTO) {
        addressSelected = address
        // A missing id is stored as EMPTY, not null.
        BillingManager.addressIdSelected = address.id ?: EMPTY
        BillingManager.modelRequestEmitInvoice.apply {
            zipCode = address.postalCode
            Street = address.line1
            outerNumber = address.line2
            innerNumber = address.numberInt
            colony = address.district
            municipality = address.town
            // Falls back to townCity when the address has no region name.
            state = address.region?.name ?: address.townCity
        }
        BillingManager.modelViewUserData.nameAddress = address.reference
        BillingManager.modelViewUserData.formatAddress = address.fullAddress
        (presenter?.view as? BillingExpressActivity)?.binding?.next?.isEnabled = true
    }

    /**
     * True once saveValuesInModel has run at least once for this fragment instance.
     */
    override fun validateData(): Boolean = addressSelected != null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
