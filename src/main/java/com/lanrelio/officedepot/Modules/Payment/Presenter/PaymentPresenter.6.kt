package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.ModelLastPurchase
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardRequestDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import java.util.Calendar

// Payment flow logic: routing the selected payment method, showing error and alert sheets,
// submitting the payment requests and handling out-of-stock responses.
class PaymentPresenter : BasePresenter(), OfficeConstants {

    private var openedBottomSheetPaymentMethods: Boolean = false
    private lateinit var paymentData: PaymentData
    private var paymentsMethodsList: ArrayList<PaymentMethod>? = null

    /**
     * The flag below is set after routing for every method. Any branch that throws leaves the
     * method marked as not selected.
     */
    private fun goToDestinationPayment(paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            PaymentMethod.PayPal -> openPayPal()
            PaymentMethod.OnDelivery -> openDeliveryResumeFragment()
            PaymentMethod.PayU -> {
                // For PayU, the methods fragment is opened before the store fragment, so the store
                // picker ends up on top.
                openPaymentsMethodFragment()
                openSelectedStorePayUFragment()
            }
            PaymentMethod.CreditCart -> {
                openPaymentCreditCard()
                openedBottomSheetPaymentMethods = true
            }
            PaymentMethod.DepositTransfer -> {
                (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility = View.GONE
                openSelectedBankFragment()
            }
            PaymentMethod.OnStore -> openOnStoreBottomSheet()
            PaymentMethod.Cash -> openPayWhitCash()

        }

        paymentData.paymentMethodHaveSelected = true

    }

    /**
     * Branches are tested top to bottom with substring matching, so the first code found anywhere
     * in errorCode wins. A code containing both "101" and "202" shows only the 101 message. Keep
     * more specific codes above any code they contain.
     */
    private fun showErrorAlert(errorCode: String) {
        when {
            errorCode.contains("101") -> {
                view.showErrorSnackBarSpannable(getAlertSpannableString(), true)
            }
            errorCode.contains("202") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_202), true)
            }
            errorCode.contains("102") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_102), true)
            }
            errorCode.contains("231") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_231), true)
            }
            errorCode.contains("481") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_payment_error), view.baseContext.getString(R.string.label_message_payment_error), paymentsMethodsList)
            }
            errorCode.contains("700") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_wait), paymentsMethodsList)
            }
            errorCode.contains("701") || errorCode.contains("702") || errorCode.contains("703") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_bank_error), paymentsMethodsList)
            }
            else -> {
                // Only this fallback dismisses the loader before showing the sheet.
                view.dismissLoader()
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_bank_error), paymentsMethodsList)
            }
        }
    }

    /**
     * The sheet is skipped entirely when the fragment manager has already saved state, because
     * showing a fragment after that throws. Picking a method in the sheet goes back through
     * goToDestinationPayment.
     */
    private fun showCheckoutAlertBottomSheet(title: String, message: String, paymentsMethodsList: ArrayList<PaymentMethod>?) {
        val fragmentManager = view.supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            PaymentMethodsBottomSheet.newInstance(title, message, paymentsMethodsList).apply {
                onClickListener = {
                    paymentData.paymentMethodCurrentSelected = it
                    goToDestinationPayment(paymentData.paymentMethodCurrentSelected)
                }
            }.show(fragmentManager, "bottomSheetCheckoutAlert")
        }
    }

    private fun paymentOnDelivery(payment: PaymentCreditCardRequestDTO) {
        // A response without an order code counts as a failure. The continue button is re-enabled
        // so the user can retry.
        PaymentManager.paymentOnDelivery(payment, arrayCouponsApplied, { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
            // Out-of-stock failures are recognised only by this literal text in the error message.
            // They are routed to the stock handler instead of the generic error.
            if (message.contains("Error de stock en la OR06")){
                getProductsNotHaveStock(message)
            } else {
            val messageError = getMessageError(message)
            view.showError(messageError)
            // A saved card (a details id with no typed number) has its CVV cleared after a
            // failure, so it must be entered again.
            if(paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                paymentData.cvv = ""
            }
            if (checkIfReturnToCart(message)) {
                view.startActivity(Intent(view as Context, ShoppingCartActivity::class.java))
            }
        }
        })
    }

    /**
     * Only "Algo falló " is bold. With "¡Vaya! " at 7 characters, the span covers 7..18.
     * EXCLUSIVE_EXCLUSIVE stops the text appended afterwards from inheriting the bold.
     */
    private fun getAlertSpannableString(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        ssb.append("¡Vaya! ")
        var currentIndex = ssb.length
        ssb.append("Algo falló ")
        ssb.setSpan(StyleSpan(Typeface.BOLD), currentIndex, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append("y tu pago no pudo ser procesado. Valida la información de tu tarjeta")
        return ssb
    }

    private fun paymentDepositTransfer(payment: PaymentCreditCardRequestDTO) {
        PaymentManager.paymentDepositTransfer(payment, arrayCouponsApplied, { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
             if (message.contains("Error de stock en la OR06")) {
                 getProductsNotHaveStock(message)
            }else {
            val messageError = getMessageError(message)
            view.showError(messageError)
            if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                paymentData.cvv = ""
            }
            if (checkIfReturnToCart(message)) {
                view.startActivity(Intent(view as Context, ShoppingCartActivity::class.java))
            }

        }
        })
    }

    private fun paymentPayU(payment: PaymentCreditCardRequestDTO) {
        // Without a selected PayU store, no request is sent and neither callback runs.
        paymentData.storePayUSelected?.let { storeSeleted ->
            PaymentManager.paymentPayU(payment, storeSeleted.code, arrayCouponsApplied, { response ->
                if (response.code == null) {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    view.showError(view.getString(R.string.error_proces))
                } else purchaseSuccessful(response)
            }, {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                val message = it.message.orEmpty()
                if(message.contains("Error de stock en la OR06")){
                    getProductsNotHaveStock(message)
                }else {
                    val messageError = getMessageError(message)
                    view.showError(messageError)
                    if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                        paymentData.cvv = ""
                    }
                    if (checkIfReturnToCart(message)) {
                        view.startActivity(Intent(view as Context, ShoppingCartActivity::class.java))
                    }
                }
            })
        }
    }

    private fun paymentOnStore(payment: PaymentCreditCardRequestDTO) {
        PaymentManager.paymentOnStore(payment, arrayCouponsApplied, { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
            if(message.contains("Error de stock en la OR06")){
                getProductsNotHaveStock(message)
            }else {
                val messageError = getMessageError(message)
                view.showError(messageError)
                if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                    paymentData.cvv = ""
                }
                if (checkIfReturnToCart(message)) {
                    view.startActivity(Intent(view as Context, ShoppingCartActivity::class.java))
                }
            }
        })
    }

    /**
     * The result screen opens whether saving the last purchase succeeds or fails. It needs a
     * signed-in user with a uid, otherwise nothing opens.
     */
    private fun purchaseSuccessful(responseCreatedOrder: PaymentCreditCardResponseDTO) {

        val lastPurchaseInfo = ModelLastPurchase()
        lastPurchaseInfo.orderID = responseCreatedOrder.code.orEmpty()
        lastPurchaseInfo.date = Calendar.getInstance().time
        AccountManager.getUser()?.uid?.let { uuid ->
            PaymentManager.saveLastPurchase(uuid, lastPurchaseInfo, {
                openResultFragment(responseCreatedOrder)
            }, {
                openResultFragment(responseCreatedOrder)
            })
        }
    }

    private fun getProductsNotHaveStockDynamic(message:String){
        if(message.contains(":")){
            // Takes the text after the last ':' and turns each ';' into a blank line. For example,
            // "x: A;B" gives "A\n\nB".
            val arrayStrings = message.split(":")
            if(arrayStrings.size > 0){
                val productsNotStock = arrayStrings[arrayStrings.size -1]
                val productsFinal = productsNotStock.replace(";","\n\n").trim()
                showProductsNotStockDynamic(productsFinal)

            }else{
                view.showError("Al parecer no contamos con inventario en alguno de tus productos")
                // The activity finishes 1.5 s later, so the error stays visible briefly before the
                // screen closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    (view as PaymentCheckOutActivity).finish()
                }, 1500)
            }
        }else {
            view.showError("Al parecer no contamos con inventario en alguno de tus productos")
            Handler(Looper.getMainLooper()).postDelayed({
                (view as PaymentCheckOutActivity).finish()
            }, 1500)
        }
    }

    private fun getProductsNotHaveStock(message:String){
        // Takes the part after the last '[', drops the brackets and turns commas into blank lines.
        // For example, "...OR06 [A,B]" gives "A\n\nB".
        if(message.contains("[") && message.contains("]")){
            val arrayStrings = message.split("[")
            if(arrayStrings.size > 0){
                val productsNotStock = arrayStrings[arrayStrings.size -1].replace("[","").replace("]", "").replace(",","\n\n")
                showProductsNotStock(productsNotStock)
            }else{
                view.showError("Al parecer no contamos con inventario en alguno de tus productos")
                Handler(Looper.getMainLooper()).postDelayed({
                    (view as PaymentCheckOutActivity).finish()
                }, 1500)
            }
        }else {
            view.showError("Al parecer no contamos con inventario en alguno de tus productos")
            Handler(Looper.getMainLooper()).postDelayed({
                (view as PaymentCheckOutActivity).finish()
            }, 1500)
        }
    }

    private fun showProductsNotStockDynamic(productsFinal:String){

        // The dialog is built on the UI thread because it touches views. Confirming it leaves
        // checkout via redirectToHome.
        view.runOnUiThread{
            view.showAlertDialog(
                context= view as Context,
                title = view.getString(R.string.label_info_alert_title_check_your_order),
                message = view.getString(R.string.label_info_alert_message_some_products_not_available),
                textOkButton = view.getString(R.string.continue_label),
                onClickListenerOkButton = {
                    redirectToHome()
                }
            )
        }

    }

}
