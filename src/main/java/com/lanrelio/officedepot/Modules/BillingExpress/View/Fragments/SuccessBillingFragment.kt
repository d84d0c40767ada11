package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.R

/**
 * Fragment para el success de la facturacion
 */
class SuccessBillingFragment: BaseFragment() {

    /**
     * Presenter para la comunicacion 
     */
    var presenter: BillingExpressPresenter? = null

    /**
     * This screen only inflates the success layout; it binds no views and does not use the
     * presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_succes_billing, container, false)
    }

    /**
     * CompanionObject de esta clase
     */
    companion object {

        /**
         * Metodo para crear una instancia de esta clase
         */
        fun newInstance(presenter: BillingExpressPresenter): SuccessBillingFragment{
            // Built the same way as the other billing fragments: empty arguments, with the
            // presenter set directly as a field.
            val args = Bundle()
            val fragment = SuccessBillingFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
