/*
 * Shows a read-only summary of the billing data held in BillingManager.modelViewUserData and lets
 * the user tap each section to go back and edit it through the presenter. onCreateView binds the
 * views, wires the section taps and fills the text. onResume fills the text again, so changes made
 * on the other screens appear when this one comes back to the front. Each of these steps casts
 * presenter.view to BillingExpressActivity to show its next button, so the presenter must be set
 * through newInstance before the view is created. Binding the views also sets the activity's
 * isFromResume flag, which the tickets screen reads to switch into review mode.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.R

/**
 * Fragment para mostrqr los resumenes de los datos a facturar
 */
class ConfirmDataBillingExpressFragment: BaseFragment() {

    //#region variables

    /**
     * RFC para la facturacion
     */
    private var textViewRFC: TextView? = null

    /**
     * CFDI para la facturacion
     */
    private var textViewCFDI: TextView? = null

    /**
     * Nombre para la facturacion
     */
    private var textViewName: TextView? = null

    /**
     * Direccion fiscal 
     */
    private var textViewAddress: TextView? = null

    /**
     * Email del usuario
     */
    private var textViewEmail: TextView? = null

    /**
     * Nombre dirrecion fiscal
     */
    private var textViewNameAddress: TextView? = null

    /**
     * Layout para tickets
     */
    private var linearLayoutMyTickets: LinearLayout? = null

    /**
     * Layout para datos de facturacion
     */
    private var linearLayoutBillingData: LinearLayout? = null

    /**
     * Layout para los datos de direccion
     */
    private var linearLayoutAddressData: LinearLayout? = null

    /**
     * Layout para los datos del usuario
     */
    private var linearLayoutUserData: LinearLayout? = null

    /**
     * Presenter para la comunicacion
     */
    var presenter: BillingExpressPresenter? = null

    //#endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view =  inflater.inflate(R.layout.fragment_confirm_data_billing_express, container, false)
        initView(view)
        // Listeners and data both need initView to have run first; otherwise the safe calls on
        // still-null fields silently do nothing.
        onClickListener()
        setData()
        (presenter?.view as BillingExpressActivity).findViewById<MaterialButton>(R.id.next).visibility = View.VISIBLE
        return view
    }

    override fun onResume() {
        super.onResume()
        // The data lives in the shared BillingManager model, not in this fragment, so it is read
        // again on every return, for example after editing the address.
        setData()
        (presenter?.view as BillingExpressActivity).findViewById<MaterialButton>(R.id.next).visibility = View.VISIBLE
        // Progress and title are set here rather than in onCreateView so they are restored each
        // time the user comes back from an edit screen.
        presenter?.setProgress(BILLING_EXPRESS_COMPLET)
        presenter?.setTitle("Facturación Express")
    }


    /**
     * Copies each field of the shared model into its TextView and falls back to EMPTY when a field
     * is null; the name comes from fullName() with no fallback.
     */
    private fun setData() {
        textViewRFC?.text = BillingManager.modelViewUserData.rfc ?: EMPTY
        textViewCFDI?.text = BillingManager.modelViewUserData.cfdi ?: EMPTY
        textViewNameAddress?.text = BillingManager.modelViewUserData.nameAddress ?: EMPTY
        textViewAddress?.text = BillingManager.modelViewUserData.formatAddress ?: EMPTY
        textViewName?.text = BillingManager.modelViewUserData.fullName()
        textViewEmail?.text = BillingManager.modelViewUserData.email ?: EMPTY
    }
    

    /**
     * Each summary row opens the screen for its own section: tickets, billing data, address or
     * user data.
     */
    private fun onClickListener() {
        linearLayoutMyTickets?.setOnClickListener {
            presenter?.openItusAdded()
        }
        linearLayoutBillingData?.setOnClickListener {
            presenter?.openBillingData()
        }
        linearLayoutAddressData?.setOnClickListener {
            presenter?.openAddressData()
        }
        linearLayoutUserData?.setOnClickListener {
            presenter?.openUserData()
        }
    }

    /**
     * If view is null, every field stays null and later calls on them are skipped. The
     * isFromResume flag set at the end stays true on the activity, so any later opening of the
     * tickets screen is in review mode.
     */
    private fun initView(view: View?) {
        (presenter?.view as BillingExpressActivity).findViewById<MaterialButton>(R.id.next).visibility = View.VISIBLE
        textViewRFC = view?.findViewById(R.id.RFC)
        textViewCFDI = view?.findViewById(R.id.CFDI)
        textViewNameAddress = view?.findViewById(R.id.nameAddress)
        textViewAddress = view?.findViewById(R.id.address)
        textViewName = view?.findViewById(R.id.name)
        textViewEmail = view?.findViewById(R.id.email)
        linearLayoutMyTickets = view?.findViewById(R.id.myTickets)
        linearLayoutBillingData = view?.findViewById(R.id.billingData)
        linearLayoutAddressData = view?.findViewById(R.id.addressData)
        linearLayoutUserData = view?.findViewById(R.id.userData)
        (presenter?.view as BillingExpressActivity).isFromResume = true
    }


    /**
     * Compaion Object de esta clase
     */
    companion object {
        /**
         * Metodo para crear una instancia de esta clase
         */
        fun newInstance(presenter: BillingExpressPresenter): ConfirmDataBillingExpressFragment{
            // The arguments bundle stays empty; the presenter is passed only by assigning the
            // field.
            val args = Bundle()
            val fragment = ConfirmDataBillingExpressFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
