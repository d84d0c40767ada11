package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.content.Intent
import android.widget.Toast
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.CouponListInPayment
import com.lanrelio.officedepot.Network.Models.CouponsList
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.StockDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentPresenter : BasePresenter() , OfficeConstants {
    private var isDialogNotStockDynamic: Boolean = false
    private lateinit var currentlySelectedCoupons: List<EntitlementCoupon>
    private lateinit var paymentData: PaymentData

    /**
     * Volatile because it is written inside the IO coroutine in copyAddresses and may be read from
     * other threads.
     */
    @Volatile var successfulCalls: Boolean = false

    private fun showProductsNotStock(productsFinal: String) {
        view.showAlertDialog(view,
            view.getString(R.string.label_info_alert_title_check_your_order),
            view.getString(R.string.label_info_alert_message_some_products_not_available),
            view.getString(R.string.continue_label),
            positiveButtonAction = { redirectToHome() })
    }

    /**
     * Assumes view is a PaymentCheckOutActivity. Any other view type throws ClassCastException.
     */
    private fun redirectToHome() {
        (view as PaymentCheckOutActivity).finish()
    }


    /**
     * Requires currentlySelectedCoupons to be set, or this throws
     * UninitializedPropertyAccessException. An empty selection gives an empty CouponsList.
     */
    fun getArrayCouponsApplied(): CouponsList {
        val couponsList = ArrayList<CouponListInPayment>()
        for (coupon in currentlySelectedCoupons) couponsList.add(CouponListInPayment(coupon.id, true))
        return CouponsList(couponList = couponsList)
    }

    /**
     * Same coupon ids as getArrayCouponsApplied, but every entry is flagged false.
     */
    fun getArrayCouponsAppliedDisabled(): CouponsList {
        val couponsList = ArrayList<CouponListInPayment>()
        for (coupon in currentlySelectedCoupons) couponsList.add(CouponListInPayment(coupon.id, false))
        return CouponsList(couponList = couponsList)
    }

    /**
     * Closes checkout and opens the cart so the user can review items that are out of stock.
     */
    private fun noStock() {
        view.dismissLoader()
        view.finish()
        Toast.makeText(view, R.string.check_cart_stock_products, Toast.LENGTH_LONG).show()
        view.startActivity(Intent(view, ShoppingCartActivity::class.java))
    }

    // Digital (ESD) products do not need stock
    private fun getAvailability(mShoppingCart: ShoppingCart): Boolean {
        var stock = true
        // A cart with null entries counts as available.
        mShoppingCart.entries?.let { entries ->
            for (entry in entries) {
                // An entry blocks checkout only when codeTypeESD is exactly false. A null
                // codeTypeESD does not count as non-digital, so that entry is skipped.
                if (!checkStock(entry.product?.stock) && entry.product?.codeTypeESD == false) {
                    stock = false
                    break
                }
            }
        }

        return stock
    }

    private fun checkStock(stock: StockDTO?): Boolean {
        // A null stock always counts as no stock. haveStock() is reached only after the null
        // check.
        return stock?.stockLevelStatus != "outOfStock" && stock != null && stock.haveStock()
    }

    // Maps the reason code after "=" in the payment error to a user message
    private fun getMessageError(typeError: String): String {
        // Only the piece after the first "=" is used. For example, "reason=204" maps to the
        // insufficient-funds message. Input with no "=" keeps the generic message.
        val typeErrorFormated = typeError.split("=")
        var messageErrorResponse = "Ocurrió un error, revisa tus datos e intenta de nuevo"
        if (typeErrorFormated.size >= 2) {
            val code = typeErrorFormated[1].trim()
            when(code) {
                "101" -> messageErrorResponse = "Falta uno o más campos"
                "102" -> messageErrorResponse = "Uno o más campos en la solicitud contienen datos no válidos"
                "104" -> messageErrorResponse = "El merchantReferenceCode enviado con esta solicitud de autorización coincide con el merchantReferenceCode de otra solicitud de autorización que envió en los últimos 15 minutos"
                "250" -> messageErrorResponse = "Se recibió la solicitud, pero hubo un tiempo de espera en el procesador de pagos, intente nuevamente"
                "453" -> messageErrorResponse = "Se encontraron coincidencias de direcciones múltiples"
                "457" -> messageErrorResponse = "Código postal no encontrado en la base de datos"
                "150" -> messageErrorResponse = "Falla general del sistema"
                "151" -> messageErrorResponse = "Se recibió la solicitud pero hubo un tiempo de espera del servidor. Este error no incluye los tiempos de espera entre el cliente y el servidor"
                "152" -> messageErrorResponse = "Se recibió la solicitud, pero un servicio no terminó de ejecutarse a tiempo"
                "200" -> messageErrorResponse = "La solicitud de autorización fue aprobada por el banco emisor, pero rechazada por TiendaEjemplo porque no pasó el control del Servicio de verificación de direcciones"
                "201" -> messageErrorResponse = "El banco emisor tiene preguntas sobre la solicitud. No recibe un código de autorización mediante programación, pero puede recibir uno verbalmente llamando al procesador"
                "202" -> messageErrorResponse = "Tarjeta vencida ó fecha de vencimiento no coincide con la de su tarjeta"
                "203" -> messageErrorResponse = "Rechazo general de la tarjeta"
                "204" -> messageErrorResponse = "Fondos insuficientes en la cuenta"
                "205" -> messageErrorResponse = "Tarjeta robada o perdida"
                "207" -> messageErrorResponse = "El banco emisor no está disponible"
                "208" -> messageErrorResponse = "La tarjeta o tarjeta inactiva no está autorizada para transacciones que no están presentes en la tarjeta"
                "209" -> messageErrorResponse = "El número de verificación de la tarjeta (CVN) no coincidió"
                "210" -> messageErrorResponse = "La tarjeta ha alcanzado el límite de crédito"
                "211" -> messageErrorResponse = "Número de verificación de tarjeta no válida (CVN)."
                "220" -> messageErrorResponse = "Rechazo general"
                "221" -> messageErrorResponse = "El cliente hizo coincidir una entrada en el archivo de lista negra del procesador"
                "222" -> messageErrorResponse = "La cuenta del cliente está congelada"
                "230" -> messageErrorResponse = "La solicitud de autorización fue aprobada por el banco emisor, pero rechazada por TiendaEjemplo porque no pasó el cheque del número de verificación de la tarjeta"
                "231" -> messageErrorResponse = "Número de cuenta no válido"
                "232" -> messageErrorResponse = "El procesador de pagos no acepta este tipo de tarjeta"
                "233" -> messageErrorResponse = "Disminución general por parte del procesador"
                "234" -> messageErrorResponse = "Existe un problema con la configuración de comerciante"
                "235" -> messageErrorResponse = "El monto solicitado excede el monto originalmente autorizado"
                "236" -> messageErrorResponse = "Falla del procesador."
                "237" -> messageErrorResponse = "La autorización ya se ha revertido"
                "475" -> messageErrorResponse = "El titular de la tarjeta está inscrito en la autenticación de Payer. Por favor, autentifique al titular de la tarjeta antes de continuar con la transacción"
                "476" -> messageErrorResponse = "Encontró un problema de autenticación de Payer. Payer no se pudo autenticar"
            }
        }

        // Checked after the code lookup, so this stock message replaces any message chosen from
        // the code.
        if(typeError.contains("Error de stock en la OR06")) messageErrorResponse = "Al parecer no contamos con inventario en alguno de tus productos"
        return messageErrorResponse
    }

    fun requestPayment() {
        // Tracked before dispatch, so every attempt is recorded, including ones that only open a
        // dialog.
        EmarsysManager.trackPaymentMethod(paymentData.paymentMethodCurrentSelected)
        when (paymentData.paymentMethodCurrentSelected) {
            PaymentMethod.PayPal-> requestPayPalPayment()
            PaymentMethod.CreditCart -> {
                // With neither a typed card number nor a saved card reference, the user is sent to
                // choose a payment method.
                if (paymentData.cardNumber.isEmpty() && paymentData.creditCartRefence.isEmpty()) {
                    openPaymentsMethodFragment()
                } else {
                    // A saved card (paymentDetailsId set) without a CVV needs more input before
                    // paying.
                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                        val itemsWarranty = AccountManager.getUser().shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }

                        // If any cart entry has warranty type "2", the birthday is requested
                        // instead of the CVV.
                        if(itemsWarranty != null && itemsWarranty.isNotEmpty()) (view as PaymentCheckOutActivity).requireDateBirthday() else  (view as PaymentCheckOutActivity).requestCVVDialog()
                    } else {
                        requestPaymentTest(paymentMethod = paymentData.paymentMethodCurrentSelected)
                    }
                }
            }
            else -> requestPaymentTest(paymentMethod = paymentData.paymentMethodCurrentSelected)
        }
    }

    /**
     * Runs on Dispatchers.IO, so makePaymentFun is also invoked on that background thread. The
     * returned Job lets the caller wait for or cancel the whole copy-then-pay sequence.
     */
    fun copyAddresses(idAddress: String?, makePaymentFun: ()->Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            // Reset at the start of every run so only the copy calls made in this run decide
            // whether payment proceeds.
            successfulCalls = true
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY) || ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)
                || ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL) || ShoppingCartManager.deliveryMethods.contains(ShoppingType.DVS)) {
                // Only fast delivery sends the chosen address id. Delivery, digital and DVS carts
                // send EMPTY instead.
                if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY))
                    dynamicAddressAsync(idAddress)
                else
                    dynamicAddressAsync(EMPTY)
            }
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)) copyIndividualAddressAsync(ShoppingType.PICKUP, null, ShoppingCartManager.storeLocation.name, null, null)
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER)) copyIndividualAddressAsync(ShoppingType.LOCKER, null, null, ShoppingCartManager.lockerLocation.name, null)
            // Payment starts only if successfulCalls is still true after all copy calls. The error
            // is logged only when isDialogNotStockDynamic is false.
            if(successfulCalls) makePaymentFun() else if(!isDialogNotStockDynamic) logError("No se pudieron copiar las direcciones")
        }
    } 

}
