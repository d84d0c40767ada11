/*
 * Shows the PayPal financing options for checkout: a billing agreement is created first, then the
 * options are fetched and listed, and the chosen option is passed to the presenter. When no option
 * qualifies, or only one does, the fragment skips the list and goes straight to the delivery
 * resume with PayPal as the payment method. The `options` list and each item's `isSelected` flag
 * hold the current choice, and the PayPal data is read from and written to the shared
 * `PaymentManager`. The checkout toolbar is hidden in `onResume` and shown again once the options
 * are settled.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPayPal
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingResponse
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R

class FinancingOptionsFragment: BaseFragment() {
    var financinOptionsRV: RecyclerView? = null
    var presenter: PaymentPresenter? = null
    var nextButton: MaterialButton? = null

    /**
     * Filled from the first `financing_options` entry, and the selection lives in each item's
     * `isSelected` flag. `prepareAdapter` and the row click handler keep exactly one of them set.
     */
    var options: ArrayList<QualifyingFinancingOptions> = arrayListOf()
    var adapater: FinancialOptionsAdapter? = null

    companion object {
        /**
         * The argument bundle stays empty, and the presenter is set as a property on the new
         * instance.
         */
        fun newInstance(presenter: PaymentPresenter): FinancingOptionsFragment {
            val args = Bundle()
            val fragment = FinancingOptionsFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_financing_options, container, false)
        financinOptionsRV = view.findViewById(R.id.payment_financial_options_rv)
        nextButton = view.findViewById(R.id.next_financial_options)

        // Sends the first selected option to the presenter, or nothing if none is selected, then
        // continues with PayPal. This does the same as `continueAction` except that it leaves the
        // toolbar alone.
        view.findViewById<MaterialButton>(R.id.next_financial_options).setOnClickListener {
            this.options.filter { it.isSelected }.firstOrNull()?.also {
             presenter?.setFinancingOptions(it)
            }
             presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
             presenter?.openDeliveryResumeFragment()
        }

        view.findViewById<MaterialButton>(R.id.chagne_payments_methods).setOnClickListener {
            // Either value may be null here and is passed to `openPayPal` unchanged.
            val token = PaymentManager.agrements?.token_id
            val id = PaymentManager.contractAgreemnt?.id
            presenter?.also {
                it.openPayPal(token, id)
            }
        }

        requestFinancingOptions()
        prepareFunctions()
        return view
    }

    /**
     * Used when exactly one option qualifies. It also shows the toolbar that `onResume` hid.
     */
    private fun continueAction() {
        this.options.filter { it.isSelected }.firstOrNull()?.also {
            presenter?.setFinancingOptions(it)
        }

        presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
        presenter?.openDeliveryResumeFragment()
        (this.activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.also {
            it.toolbar?.isVisible = true
        }
    }

    fun prepareFunctions() {
        (this.activity)?.also {
            financinOptionsRV?.apply {
                layoutManager = LinearLayoutManager(it)
            }
        }
    }
    /**
     * The two calls are chained: `getFinacingOptions` runs only inside the success callback of
     * `creatBillingAgreements`. On both failure paths the loader is dismissed first, then the
     * cached month options are cleared and the error message is shown.
     */
    fun requestFinancingOptions() {
        this@FinancingOptionsFragment.showLoader()
        PaymentManager.creatBillingAgreements({
            PaymentManager.getFinacingOptions({response->
                this@FinancingOptionsFragment.dismissLoader {
                    this.prepareAdapter(response)
                    // The cache is written after `prepareAdapter`, so it is set even when that
                    // call has already moved on to the delivery resume.
                    PaymentManager.arrayListMonthPaypalOptions = response.financing_options
                }

            }, { error ->
                this@FinancingOptionsFragment.dismissLoader {
                    PaymentManager.arrayListMonthPaypalOptions.clear()
                    this.showError(error.message)
                }

            })},{ error ->
            this@FinancingOptionsFragment.dismissLoader {
                PaymentManager.arrayListMonthPaypalOptions.clear()
                this.showError(error.message)
            }
        })

    }

    /**
     * Only the first `financing_options` entry is used, and its `qualifying_financing_options`
     * become the list.
     */
    fun prepareAdapter(response: CalculatedFinancingResponse) {
        doLet(
            this@FinancingOptionsFragment.activity,
            (  response.financing_options?.firstOrNull())?.qualifying_financing_options) { activity, options ->
            if (options.isEmpty()) {

                presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
                presenter?.openDeliveryResumeFragment()
                return@doLet
            }
            this@FinancingOptionsFragment.options = options
            // The first option is preselected and stored right away, so tapping next without
            // touching the list still sends an option.
            options.first().isSelected = true
            presenter?.setFinancingOptions(options.first())

            this@FinancingOptionsFragment.nextButton?.isVisible = true
            (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.also {
                it.toolbar?.isVisible = true
            }
            // Example: with 3 options this is true and the list is shown. With 1 option it is
            // false and `continueAction` runs at once.
            presenter?.paymentData?.haveMonthlyInstallments = this@FinancingOptionsFragment.options.size > 1
            if (this@FinancingOptionsFragment.options.size > 1) { // more than 1 qualified options
                this@FinancingOptionsFragment.nextButton?.isVisible = true
                (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.also {
                    it.toolbar?.isVisible = true
                }

                this@FinancingOptionsFragment.adapater  = FinancialOptionsAdapter(activity,this@FinancingOptionsFragment.options)
                financinOptionsRV?.adapter = this@FinancingOptionsFragment.adapater
                this@FinancingOptionsFragment.adapater?.onClickFinancialOptions {
                        activity.runOnUiThread {
                            // All flags are cleared before the tapped one is set, which keeps a
                            // single selection. `notifyDataSetChanged` then redraws every row.
                            this@FinancingOptionsFragment.options.forEach { it.isSelected = false }
                            it.isSelected = true
                            adapater?.notifyDataSetChanged()
                        }


                }
            } else { // only one financing option
                continueAction()
            }
        }
    }

    /**
     * Hides the toolbar and sets its title while the options load. The later success paths make it
     * visible again.
     */
    override fun onResume() {
        super.onResume()
        (activity)?.also { activity ->
            (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.also {
                it.toolbar?. apply {
                    visibility = View.GONE
                    title = activity.getString(R.string.financing_options)
                }
            }
        }
    }
}
