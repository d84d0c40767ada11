/*
 * Fetches the monthly financing plans for the card held in the presenter's payment data and lets
 * the user pick one. onCreateView sets up the list and starts the request. prepareAdapter then
 * stores the first plan in paymentData.financialOption, and each tap moves that choice to the
 * tapped plan. The presenter comes only from newInstance and is not stored in the arguments
 * bundle. Destroying the fragment calls showContinue on the presenter.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinue
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R

class FinancingOptionsCreditCardFragment : BaseFragment() {
    companion object {
        fun newInstance(presenter: PaymentPresenter): FinancingOptionsCreditCardFragment {
            val args = Bundle()
            val fragment = FinancingOptionsCreditCardFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    var presenter: PaymentPresenter? = null
    var financinOptionsRV: RecyclerView? = null
    var options = ArrayList<MonthsInterestFinancingDTO>()
    var adapater: FinancialOptionsCreditCardAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_financing_options_credit_card, container, false)

        financinOptionsRV = view.findViewById(R.id.payment_financial_options_credit_card_rv)

        // The layout manager is set before the request starts, so it is in place when
        // prepareAdapter attaches the adapter.
        prepareFunctions()
        getFinancingCredit()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        if (activity != null) {
            presenter?.showContinue()
        }
    }

    fun prepareFunctions() {
        activity?.let { it ->
            financinOptionsRV?.layoutManager = LinearLayoutManager(it)
        }
    }

    private fun getFinancingCredit() {
        showLoader()

        val requestKey = presenter?.paymentData?.creditCartRefence ?: ""
        val creditData = presenter?.paymentData?.cardType ?: ""
        // A blank cardType falls back to the code of cardTypeDTO.
        val cardType = if (creditData.isEmpty()) { (presenter?.paymentData?.cardTypeDTO?.code ?: "") } else creditData

        // A missing reference, card type or cart code is sent as an empty string, and both
        // callbacks dismiss the loader first.
        PaymentManager.getMonthsInterestFinancing(requestKey, cardType, AccountManager.user.shoppingCart?.code ?: "", {
            dismissLoader()

            options = it

            prepareAdapter(it)
        }, {
            dismissLoader()

            options.clear()
            prepareAdapter(options)
        })
    }

    fun prepareAdapter(financingOptions: ArrayList<MonthsInterestFinancingDTO>) {
        activity?.let { activity ->
            if (financingOptions.isEmpty()) {
                adapater = FinancialOptionsCreditCardAdapter(activity, options)
                adapater?.notifyDataSetChanged()

                return
            }

            options = financingOptions
            // Preselecting the first plan means a choice is stored even if the user never taps.
            options.first().isSelected = true

            presenter?.paymentData?.financialOption = options.first()

            adapater = FinancialOptionsCreditCardAdapter(activity, options)
            financinOptionsRV?.adapter = adapater

            // A tap clears every flag, marks the tapped plan, stores it and redraws all rows, so
            // only one radio button shows as checked.
            adapater?.onClickFinancialOptionsCreditCard {
                activity.runOnUiThread {
                    options.forEach { it.isSelected = false }
                    it.isSelected = true

                    presenter?.paymentData?.financialOption = it

                    adapater?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.let { currentActivity ->
            val activity = currentActivity as? PaymentCheckOutActivity
            // Only a PaymentCheckOutActivity host has its toolbar title changed.
            activity?.bindingPaymentCheckout?.toolbar?.title = currentActivity.getString(R.string.financing_options)
        }
    }
}
