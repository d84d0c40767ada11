/*
 * Shows the credit-card financing month options in a bottom sheet and records the chosen option on
 * the presenter's payment data. When the view is created, it reuses options already held in
 * PaymentManager.arrayListMonthOptions. If that list is empty, it fetches the options behind a
 * loading dialog and builds the list adapter from the result. The first option is preselected, and
 * each tap clears every flag, marks the tapped option and stores it. Close and continue taps go to
 * callbacks that the caller registers, and destruction asks the presenter to show continue.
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
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinue
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.databinding.BottomSheetFinancingOptionsCreditCartBinding

class FinancingOptionsCreditCartBottomSheet : BottomSheetDialogFragment(), OfficeConstants {

    var options: ArrayList<MonthsInterestFinancingDTO> = arrayListOf()
    var adapater: FinancialOptionsCreditCardAdapter? = null
    var presenter: PaymentPresenter? = null
    lateinit var binding: BottomSheetFinancingOptionsCreditCartBinding
    private var onClickDismissFinancingOptionsCreditCart: (() -> Unit)? = null
    private var onClickFinancingOptionsCreditCartContinue: (() -> Unit)? = null
    private var dialogLoading: LoadingDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, presenter: PaymentPresenter): FinancingOptionsCreditCartBottomSheet {
            val cartFragment = FinancingOptionsCreditCartBottomSheet()
            cartFragment.arguments = bundle
            cartFragment.presenter = presenter
            return cartFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFinancingOptionsCreditCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        prepareFunctions()
        // Fetches only when nothing is cached, so the request runs only while the cached list is
        // empty.
        if (PaymentManager.arrayListMonthOptions.isEmpty()){
            getFinancingCredit()
        }else{
            options = PaymentManager.arrayListMonthOptions
            prepareAdapter(options)
        }
        initClick()
    }

    private fun initClick() {
        binding.closeSheet.setOnClickListener {
            onClickDismissFinancingOptionsCreditCart?.invoke()
        }

        binding.materialButtonAddFinancingOption.setOnClickListener {
            onClickFinancingOptionsCreditCartContinue?.invoke()
        }
    }

    private fun prepareFunctions() {
        activity?.also { context ->
            binding.paymentFinancialOptionsCreditCardRv.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun getFinancingCredit() {
        showLoader()
        // Spaces are removed from the card reference, and any missing value becomes an empty
        // string.
        val cardRefernce = presenter?.paymentData?.creditCartRefence?.replace(" ","") ?: ""
        val cardType = presenter?.paymentData?.cardType ?: ""
        val cardCode = presenter?.paymentData?.cardTypeDTO?.code ?: ""
        val cardSellerId = AccountManager.user.shoppingCart?.code ?: ""

        PaymentManager.getMonthsInterestFinancing(
            cardRefernce,
            cardType.ifEmpty { cardCode },
            cardSellerId,
            { responseGetMonthsInterestFinancing ->
                dismissLoader {
                    this.options = responseGetMonthsInterestFinancing
                    prepareAdapter(responseGetMonthsInterestFinancing)
                }
            },
            {
                // If the request fails, any old options are cleared and the adapter is built from
                // the empty list.
                dismissLoader {
                    options.clear()
                    prepareAdapter(options)
                }
            })
    }

    private fun prepareAdapter(paymentDetails: ArrayList<MonthsInterestFinancingDTO>) {
        activity?.also { context ->
            if (paymentDetails.isEmpty()){
                adapater = FinancialOptionsCreditCardAdapter(context, options)
                adapater?.notifyDataSetChanged()
            } else {
                // The list is taken over directly and reset so that only the first entry is
                // selected. The first entry is also stored on paymentData, so an option is set
                // even if the user never taps.
                options = paymentDetails
                options.forEach { it.selected=false }
                options.first().selected = true
                presenter?.paymentData?.financialOption = options.first()
                adapater = FinancialOptionsCreditCardAdapter(context, options)
                binding.paymentFinancialOptionsCreditCardRv .adapter = adapater
                adapater?.onClickFinancialOptionsCreditCard { option ->
                    context.runOnUiThread {
                        options.forEach { it.selected=false }
                        option.selected=true
                        presenter?.paymentData?.financialOption = option
                        adapater?.notifyDataSetChanged()
                    }

                }
            }
        }
    }

    /**
     * The handler is only stored. Until one is set, a tap on close does nothing.
     */
    fun onClickOnDismissFinancingOptionsCreditCart(onClick: () -> Unit) {
        onClickDismissFinancingOptionsCreditCart = onClick
    }

    /**
     * The handler is only stored. Until one is set, a tap on the continue button does nothing.
     */
    fun onClickOnFinancingOptionsCreditCartContinue(onClick: () -> Unit) {
        onClickFinancingOptionsCreditCartContinue = onClick
    }

    override fun onDestroy() {
        super.onDestroy()
        // showContinue is called only while the fragment is still attached to an activity.
        activity?.let {context ->
            presenter?.showContinue()
        }
    }

    /**
     * The dialog is added through the activity's fragment manager, allowing state loss. With no
     * activity, no dialog is made and dialogLoading keeps its earlier value.
     */
    private fun showLoader(isLoaderSC: Boolean = false, isFile: Boolean = false) {
        activity?.also { context ->
            context.also {
                dialogLoading = LoadingDialog(isLoaderSC, isFile)
                dialogLoading?.let { fragment ->
                    (context).supportFragmentManager.beginTransaction()
                        .add(fragment, "LoadingDialog").commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The callback is set as the dialog's onDismiss before dismissal. If dialogLoading is null,
     * neither step happens.
     */
    private fun dismissLoader(callback: (DialogFragment) -> Unit) {
        dialogLoading?.onDismiss = callback
        dialogLoading?.dismissAllowingStateLoss()
    }

}
