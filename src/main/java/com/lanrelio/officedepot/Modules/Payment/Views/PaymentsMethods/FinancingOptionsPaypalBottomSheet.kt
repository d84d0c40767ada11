/*
 * Shows PayPal financing options in a bottom sheet and passes the chosen one to the
 * PaymentPresenter. When the sheet opens, it reuses the options cached in
 * PaymentManager.arrayListMonthPaypalOptions; if the cache is empty, it creates a billing
 * agreement, fetches the options behind a loading dialog, caches them on success and clears the
 * cache on either failure. Only the first calculated response's qualifying options are used, and
 * the first of them is preselected. If there are none, or only one, the code moves straight on to
 * the delivery resume; if there are more, it lists them for the user to pick. The host must
 * register the close and continue callbacks for those buttons to do anything.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingOptionsResponse
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingResponse
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.databinding.BottomSheetFinancingOptionsPaypalBinding

class FinancingOptionsPaypalBottomSheet: BottomSheetDialogFragment(), OfficeConstants {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, presenter: PaymentPresenter) = FinancingOptionsPaypalBottomSheet().apply {
            arguments = bundle
            this.presenter = presenter
        }
    }
    var presenter: PaymentPresenter? = null
    /**
     * Holds the list that the adapter displays. The selection is tracked only by the isSelected
     * flag on each element, and the click handlers keep exactly one flag set to true.
     */
    var options: ArrayList<QualifyingFinancingOptions> = arrayListOf()
    lateinit var binding: BottomSheetFinancingOptionsPaypalBinding
    private var adapater:FinancialOptionsAdapter? = null
    private var onClickDismissFinancingOptionsPaypal: (() -> Unit)? = null
    private var onClickFinancingOptionsPaypalContinue: (() -> Unit)? = null
    private var dialogLoading: LoadingDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFinancingOptionsPaypalBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A non-empty cache skips both network calls, so reopening the sheet shows the options
        // immediately.
        if (PaymentManager.arrayListMonthPaypalOptions.isEmpty()) { requestFinancingOptions() } else { prepareAdapterWithOptions(PaymentManager.arrayListMonthPaypalOptions) }
        prepareFunctions()
        initClick()
    }

    private fun requestFinancingOptions() {
        showLoader()
        // The calls are nested so the financing options are fetched only after the billing
        // agreement succeeds. Each failure clears the cache, so the next opening retries the
        // network, and the error snackbar appears only after the loader has been dismissed.
        PaymentManager.creatBillingAgreements({
            PaymentManager.getFinacingOptions({ response ->
                dismissLoader {
                    prepareAdapter(response)
                    // The cache is written after prepareAdapter runs, so it stores the whole
                    // response list, not just the qualifying options that are shown.
                    PaymentManager.arrayListMonthPaypalOptions = response.financing_options
                }
            }, { error ->
                dismissLoader {
                    PaymentManager.arrayListMonthPaypalOptions.clear()
                    showError(error.message.orEmpty())
                }
            })},{ error ->
                dismissLoader {
                    PaymentManager.arrayListMonthPaypalOptions.clear()
                    showError(error.message.orEmpty())
                }
            })
    }
    private fun showLoader(isLoaderSC:Boolean = false, isFile:Boolean = false){
        activity?.let {
            dialogLoading = LoadingDialog(isLoaderSC, isFile)
            // commitAllowingStateLoss lets the loader be added even after the activity has saved
            // its state, instead of throwing.
            it.supportFragmentManager.beginTransaction().add(dialogLoading as LoadingDialog, "LoadingDialog").commitAllowingStateLoss()
        }
    }
    private fun dismissLoader(callback: (DialogFragment) -> Unit) {
        // The callback is assigned before the dismiss call so the UI work runs once the loader
        // closes. If dialogLoading is null, the callback is never run.
        dialogLoading?.onDismiss = callback
        dialogLoading?.dismissAllowingStateLoss()
    }

    private fun prepareAdapter(response: CalculatedFinancingResponse) {
        doLet(activity, response.financing_options.firstOrNull()?.qualifying_financing_options) { it, financingOptions ->
            if (financingOptions.isEmpty()) {
                presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
                presenter?.openDeliveryResumeFragment()
                return@doLet
            }
            options = financingOptions
            // The first option is preselected and sent to the presenter, so continueAction and the
            // continue button always have a selection to find.
            options.first().isSelected = true
            presenter?.setFinancingOptions(options.first())
            (it as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.visibility = View.VISIBLE
            // With 3 options, haveMonthlyInstallments becomes true and the list is shown. With 1
            // option, it becomes false and continueAction runs right away, without user input.
            presenter?.paymentData?.haveMonthlyInstallments = options.size > 1
            if (options.size > 1) {
                (it as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.visibility = View.VISIBLE
                adapater = FinancialOptionsAdapter(it, options)
                binding.rvPaymentPaypalOptions.adapter = adapater
                // Every flag is cleared before the clicked item is marked, which keeps exactly one
                // selection. notifyDataSetChanged then redraws all rows so the old checkmark
                // disappears.
                adapater?.onClickFinancialOptions { financingOptions ->
                    it.runOnUiThread{
                        options.forEach { it.isSelected = false }
                        financingOptions.isSelected = true
                        adapater?.notifyDataSetChanged()
                    }
                }
            } else {
                continueAction()
            }
        }
    }
    private fun prepareAdapterWithOptions(paypalOptions: ArrayList<CalculatedFinancingOptionsResponse>) {
        doLet(activity, paypalOptions.firstOrNull()?.qualifying_financing_options) { it, financingOptions ->
            if (financingOptions.isEmpty()) {
                presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
                presenter?.openDeliveryResumeFragment()
                return@doLet
            }
            options = financingOptions
            // Cached option objects keep their isSelected flags from the previous time the sheet
            // was shown, so all flags are cleared before the first option is marked again.
            options.forEach { it.isSelected = false }
            options.first().isSelected = true
            presenter?.setFinancingOptions(options.first())
            (it as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.visibility = View.VISIBLE
            presenter?.paymentData?.haveMonthlyInstallments = options.size > 1
            if (options.size > 1) {
                (it as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.visibility = View.VISIBLE
                adapater = FinancialOptionsAdapter(it, options)
                binding.rvPaymentPaypalOptions.adapter = adapater
                adapater?.onClickFinancialOptions { financingOptions ->
                    it.runOnUiThread{
                        options.forEach { it.isSelected = false }
                        financingOptions.isSelected = true
                        adapater?.notifyDataSetChanged()
                    }
                }
            } else {
                continueAction()
            }
        }
    }
    private fun continueAction(){
        // Sends the selected option to the presenter again, picking up any change since
        // preselection, then sets PayPal as the method and opens the delivery resume.
        options.filter { it.isSelected }.firstOrNull()?.let { presenter?.setFinancingOptions(it) }
        presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
        presenter?.openDeliveryResumeFragment()
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.visibility = View.VISIBLE
    }
    private fun prepareFunctions() {
        activity?.let { binding.rvPaymentPaypalOptions.layoutManager = LinearLayoutManager(it) }
    }
    private fun initClick(){
        binding.closeSheet.setOnClickListener {
            onClickDismissFinancingOptionsPaypal?.invoke()
        }
        binding.addFinancingOption.setOnClickListener {
            // Records the selection and PayPal, just as continueAction does, but leaves navigation
            // to the registered continue callback; without one, nothing further happens.
            options.filter{ it.isSelected }.firstOrNull()?.let { presenter?.setFinancingOptions(it) }
            presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.PayPal
            onClickFinancingOptionsPaypalContinue?.invoke()
        }
    }
    fun onClickOnDismissFinancingOptionsPaypal(onClick:()->Unit) {
        onClickDismissFinancingOptionsPaypal = onClick
    }
    fun onClickOnFinancingOptionsPaypalContinue(onClick:()->Unit) {
        onClickFinancingOptionsPaypalContinue = onClick
    }
    fun showError(message:String) {
        activity?.let {
            // The snackbar is anchored to the activity's content root, so it shows nothing once
            // the fragment is detached.
            Snackbar.make(it.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
