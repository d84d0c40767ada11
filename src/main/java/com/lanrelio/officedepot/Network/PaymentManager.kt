/*
 * Places checkout orders through a Retrofit payments client and supports them with PayPal tokens,
 * billing agreements, financing, coupons, delivery addresses, a Firestore record of the last
 * purchase and wallet bottom sheets. Every order method reads the session email and token from
 * AccountManager, fills receiver names from AccountManager or the user profile, sets
 * billingAddress from BillingManager when billing data is requested, and enqueues a callback
 * object that reports through onSuccess or onFailure. The PayPal steps share the mutable fields
 * accessToken, agrements and contractAgreemnt; each is checked or read by later steps, but nothing
 * in this object assigns them. Address methods are suspend functions that await the response
 * instead of enqueuing it.
 */
package com.lanrelio.officedepot.Network

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.ModelLastPurchase
import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletAndDiscountsModel
import com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets.BottomSheetCouponSelector
import com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets.BottomSheetDiscountCodeSelector
import com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets.BottomSheetWalletPointsSelector
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.BodyForCreditCartV2
import com.lanrelio.officedepot.Network.Models.BodyPayment3ds
import com.lanrelio.officedepot.Network.Models.CouponsList
import com.lanrelio.officedepot.Network.Models.CreditCardInPayment
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardRequestDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodsDTO
import com.lanrelio.officedepot.Network.Models.PaymentDetails
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingOptionsDTO
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingOptionsResponse
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingResponse
import com.lanrelio.officedepot.Network.Models.Paypal.FundingInstrument
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsResponseDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalBillinAgreementsdDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalBillingAgreementsResponse
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalPaymentDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalTokenDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalTransacction
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalTransacctionItem
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.Models.Paypal.SelectedInstallmentOption
import com.lanrelio.officedepot.Network.Models.ReceivesData
import com.lanrelio.officedepot.Network.Models.ReceivesDataInPayment
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

import java.util.Date

import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Singleton, so all fields below are process-wide state shared by every screen that reaches
 * checkout; a value left from one purchase stays visible to the next until something overwrites
 * it.
 */
object PaymentManager: RequestManager() {
    /**
     * Fragment tags used when showing the three bottom sheets at the end of the object, so each
     * sheet is added under its own tag.
     */
    private const val BS_TAG_COUPON_SELECTOR = "BottomSheetCouponSelector"
    private const val BS_TAG_WALLET_POINTS_SELECTOR = "BottomSheetWalletPointsSelector"
    private const val BS_TAG_DISCOUNT_CODE_SELECTOR = "BottomSheetDiscountCodeSelector"

    val couponsInCheckoutLoyaltyAccount: ArrayList<String> = ArrayList()

    /**
     * Listado de opciones de financiamiento en meses
     **/

    var arrayListMonthOptions = ArrayList<MonthsInterestFinancingDTO>()
    /**
     * Financing choices are kept here as mutable lists that any caller can replace or edit; no
     * method in this object fills or reads them.
     */
    var arrayListMonthPaypalOptions = ArrayList<CalculatedFinancingOptionsResponse>()

    /**
     * Sends the PayPal order, identified by the agreement token id and the PayPal bearer token. If
     * agrements or accessToken is still null, an empty string is sent in its place and the request
     * is made anyway. Failures arrive as a single ErrorDTO, unlike the card methods, which report
     * a list.
     */
    fun payWhitPayPal(request: PaymentCreditCardRequestDTO,
                      body: PayPalPaymentDTO, cartId: String,
                      onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                      onFailure: (ErrorDTO) -> Unit) {

        val responseId = agrements?.token_id ?: ""
        val accessToken = PaymentManager.accessToken?.access_token ?: ""
        val cvvString = "0000"
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val email = AccountManager.user.email ?: ""
        val sessionAccessToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        // Receiver names come from AccountManager when set, else from the user profile. The
        // profile's middleName fills the first last name and its lastName fills the second. Dots
        // are removed, so "J. Luis" is sent as "J Luis", except when the name falls back to
        // user.name, which is sent unchanged.
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver.replace(".","")
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName?.replace(".","") else AccountManager.firstLastnameReceiver.replace(".","")
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName?.replace(".","") else AccountManager.secondLastnameReceiver.replace(".","")
        val phoneNumberReceiver = AccountManager.phoneNumberReceiver

        // billingAddress is always overwritten, so any value the caller put there is ignored.
        // Without billing information it becomes empty; with it, it becomes the id currently
        // selected in BillingManager.
        if(!request.billingInformation){
             request.billingAddress =  ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        // The call is asynchronous. This method returns at once, and PayWhitPayPalCallback later
        // calls exactly one of the two lambdas.
        paymentsClient.payWhitPayPal(email, cartId, body,
            "Bearer " + accessToken, responseId, sessionAccessToken, cvvString, request.channelType,
            request.pickupStore, nameReceiver, lastNameReceiver, secondLastNameReceiver, phoneNumberReceiver,
            request.billingAddress, "officedepot", null, request.deliveryModeCode,
            request.printAddressFiscalBill, request.billingInformation, "FULL").enqueue(
            PayWhitPayPalCallback(onFailure, onSuccess))
    }

    /**
     * Card payment that sends every card, invoice and receiver field as a separate request
     * parameter, with the coupons as the body. The card number is stripped of spaces, so "1234
     * 5678" goes out as "12345678".
     */
    fun payWhitCreditCart(request: PaymentCreditCardRequestDTO,
                          couponsList: CouponsList,
                          onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                          onFailure: (ArrayList<ErrorDTO>, String) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        // Unlike the PayPal flow, these names keep their dots, and a null profile name is passed
        // through as null.
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver
        val phoneNumberReceiver = AccountManager.phoneNumberReceiver


        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }
        // Failures are reported as the full error list plus a message string, which
        // PayWithCreditCardCallback builds; the same callback class serves all three card methods.
        paymentsClient.payWhitCreditCard(email, request.cartId, couponsList,
            sessionToken, request.pickupStore, request.deliveryModeCode, request.codeType,request.nameType,
            request.holderName, request.cardType, request.billingAddress, request.cardNumber?.replace(" ", ""),
            request.expiryMonth, request.expiryYear, request.cvv, request.previouslySavedCard, request.saveInAccount,
            request.billingInformation, request.rfc, request.cfdi, request.shcpt, request.razonSocial,
            nameReceiver, lastNameReceiver, secondLastNameReceiver, phoneNumberReceiver, request.paymentDetailsId,
            request.nombreFactura, request.aPaternoFactura, request.aMaternoFactura, request.binUI, request.printAddressFiscalBill,
            "FULL")
            .enqueue(PayWithCreditCardCallback(onFailure, onSuccess))
    }

    /**
     * Second card endpoint. It puts coupons, card data and receiver data into one JSON body and
     * keeps only cart, delivery and invoice data as parameters. Every null name is turned into an
     * empty string, so the body never carries null receiver names.
     */
    fun payWhitCreditCartV2(request: PaymentCreditCardRequestDTO,
                          couponsList: CouponsList,
                          onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                          onFailure: (ArrayList<ErrorDTO>, String) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name ?: "" else AccountManager.nameReceiver ?: ""
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName ?: "" else AccountManager.firstLastnameReceiver ?: ""
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName ?: "" else AccountManager.secondLastnameReceiver ?: ""
        val phoneNumberReceiver = AccountManager.phoneNumberReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        // Exactly one card goes into the list. Missing card fields become empty strings, so a
        // request with a null cvv sends "" rather than omitting the field.
        val cardList: ArrayList<CreditCardInPayment> = ArrayList<CreditCardInPayment>()
        cardList.add(
            CreditCardInPayment(
                request.holderName, request.cardType ?: "", request.nameType ?: "",
                request.codeType ?: "", request.cardNumber ?: "", request.expiryMonth ?: "",
                request.expiryYear ?: "", request.cvv ?: "", request.previouslySavedCard, request.saveInAccount
            ))

        val paymentDetails = PaymentDetails(cardList)

        val receivesDatasList: ArrayList<ReceivesDataInPayment> = ArrayList<ReceivesDataInPayment>()
        // The constructor receives the second last name before the first last name; that is the
        // order ReceivesDataInPayment expects for its arguments.
        receivesDatasList.add(
            ReceivesDataInPayment(
                nameReceiver, secondLastNameReceiver, lastNameReceiver, phoneNumberReceiver
            ))

        val receivesData = ReceivesData(receivesDatasList)

        // Only the inner lists of the three wrapper objects are handed to the body; the wrappers
        // exist just to build them.
        val body = BodyForCreditCartV2(couponsList.couponList, paymentDetails.paymentDetails, receivesData.receivesData)

        paymentsClient.payWhitCreditCardV2(email, request.cartId, body,
            sessionToken, request.pickupStore, request.deliveryModeCode,request.billingAddress, request.billingInformation,
            request.rfc, request.cfdi, request.shcpt, request.razonSocial,
            request.paymentDetailsId, request.nombreFactura, request.aPaternoFactura,
            request.aMaternoFactura, request.binUI, request.printAddressFiscalBill,
            "FULL")
            .enqueue(PayWithCreditCardCallback(onFailure, onSuccess))
    }

    /**
     * Same parameters as payWhitCreditCart, but the body is the 3-D Secure data, which may be
     * null, in place of the coupon list.
     */
    fun payWithCreditCardSecure(request: PaymentCreditCardRequestDTO,
                                threeDomainSecureMap: BodyPayment3ds?,
                                onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                                onFailure: (ArrayList<ErrorDTO>, String) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver
        val phoneNumberReceiver = AccountManager.phoneNumberReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        paymentsClient.payWithCreditCardSecure(email, request.cartId, threeDomainSecureMap,
            sessionToken, request.pickupStore, request.deliveryModeCode, request.codeType,request.nameType,
            request.holderName, request.cardType, request.billingAddress, request.cardNumber?.replace(" ", ""),
            request.expiryMonth, request.expiryYear, request.cvv, request.previouslySavedCard, request.saveInAccount,
            request.billingInformation, request.rfc, request.cfdi, request.shcpt, request.razonSocial,
            nameReceiver, lastNameReceiver, secondLastNameReceiver, phoneNumberReceiver, request.paymentDetailsId,
            request.nombreFactura, request.aPaternoFactura, request.aMaternoFactura, request.binUI, request.printAddressFiscalBill,
            "FULL"
            )
            .enqueue(PayWithCreditCardCallback(onFailure, onSuccess))
    }

    /**
     * Cash-on-delivery order. It sends no card data and no receiver phone. The card number is
     * still stripped even though it is not part of this request.
     */
    fun paymentOnDelivery(request: PaymentCreditCardRequestDTO,
                          couponsList: CouponsList,
                          onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                          onFailure: (ErrorDTO) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        // previouslySavedCard and saveInAccount are forwarded from the request as they are, even
        // though no card is involved.
        paymentsClient.paymentOnDelivery(email, request.cartId, couponsList,
            sessionToken, request.deliveryModeCode, request.billingAddress, request.previouslySavedCard, request.saveInAccount,
            request.billingInformation, nameReceiver, lastNameReceiver, secondLastNameReceiver,
            request.printAddressFiscalBill, "FULL").enqueue(
            PaymentOnDeliveryCallback(onFailure, onSuccess))
    }


    /**
     * Deposit or transfer order. It sends the same fields as paymentOnDelivery except
     * saveInAccount, and its results go to a separate callback class.
     */
    fun paymentDepositTransfer(request: PaymentCreditCardRequestDTO,
                          couponsList: CouponsList,
                          onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                          onFailure: (ErrorDTO) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        paymentsClient.paymentDepositTransfer(email, request.cartId, couponsList,
            sessionToken, request.deliveryModeCode, request.billingAddress, request.previouslySavedCard, request.billingInformation,
            nameReceiver, lastNameReceiver, secondLastNameReceiver, request.printAddressFiscalBill,
            "FULL").enqueue(
            PaymentDepositTransferCallback(onFailure, onSuccess))
    }

    /**
     * PayU order. codeStore comes from the caller rather than from request.pickupStore.
     */
    fun paymentPayU(request: PaymentCreditCardRequestDTO,
                    codeStore: String,
                    couponsList: CouponsList,
                    onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                    onFailure: (ErrorDTO) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        // The two false values fill the slots where paymentOnDelivery sends the saved-card flags,
        // so this order never asks to reuse or store a card.
        paymentsClient.paymentPayU(couponsList, email, request.cartId, sessionToken,
            codeStore, request.deliveryModeCode, request.billingAddress, false, false,
            request.billingInformation, nameReceiver, lastNameReceiver, secondLastNameReceiver,
            request.printAddressFiscalBill, "FULL").enqueue(
            PaymentPayUCallback(onFailure, onSuccess))
    }

    /**
     * Pay-in-store order, built like paymentPayU but with no store code parameter.
     */
    fun paymentOnStore(request: PaymentCreditCardRequestDTO,
                    couponsList: CouponsList,
                    onSuccess: (PaymentCreditCardResponseDTO)-> Unit,
                    onFailure: (ErrorDTO) -> Unit) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        request.cardNumber = request.cardNumber?.replace(" ", "")
        val nameReceiver = if (AccountManager.nameReceiver.isEmpty()) AccountManager.user.name else AccountManager.nameReceiver
        val lastNameReceiver = if (AccountManager.firstLastnameReceiver.isEmpty()) AccountManager.user.middleName else AccountManager.firstLastnameReceiver
        val secondLastNameReceiver = if (AccountManager.secondLastnameReceiver.isEmpty()) AccountManager.user.lastName else AccountManager.secondLastnameReceiver

        if(!request.billingInformation){
            request.billingAddress = ""
        }else{
            request.billingAddress = BillingManager.addressIdSelected
        }

        paymentsClient.paymentOnStore(couponsList, email, request.cartId, sessionToken, request.deliveryModeCode,
            request.billingAddress, false, false,
            request.billingInformation, nameReceiver, lastNameReceiver, secondLastNameReceiver,
            request.printAddressFiscalBill, "FULL").enqueue(
            PaymentOnStoreCallback(onFailure, onSuccess))
    }

    /**
     * Builds the PayPal payment body from the cart. It sets the installment choice, lists items,
     * works out amounts, and attaches the shipping address and coupons. It reads contractAgreemnt
     * for the billing agreement id, so that should be set first; if it is not, the id is empty.
     */
    fun createBodyPayPal(
        lockerLocation: StoreLocation?,
        cart: ShoppingCart,
        financingOptions: QualifyingFinancingOptions?,
        address: AddressDTO,
        arrayCouponsApplied: CouponsList
    ): PayPalPaymentDTO{
        val fundingInstrumentTemp = FundingInstrument()
        val transacctionModel = PayPalTransacction()
        val paymentRequestModel = PayPalPaymentDTO()

        // The coupon wrapper is added only when it holds coupons, so an empty selection sends an
        // empty list rather than a list with one empty entry.
        var couponList: ArrayList<CouponsList> = ArrayList()
        if(!arrayCouponsApplied.couponList.isEmpty()) {
            couponList.add(arrayCouponsApplied)
        }

        fundingInstrumentTemp.billing.selected_installment_option = SelectedInstallmentOption()
        // Without a financing choice, the single payment equals the cart total and the term is
        // "1". With one, the option's monthly amount and term are used.
        fundingInstrumentTemp.billing.selected_installment_option?.monthly_payment?.value = if (financingOptions == null) cart.total.toString() else financingOptions.monthly_payment?.value ?: ""
        fundingInstrumentTemp.billing.billing_agreement_id = contractAgreemnt?.id ?: ""
        fundingInstrumentTemp.billing.selected_installment_option?.term = if (financingOptions == null) "1" else financingOptions.credit_financing?.term.toString()
        // A chosen plan with term 1 removes the installment option entirely. When financingOptions
        // is null the string compared is "null", so the default term-"1" option built above is
        // kept.
        if(financingOptions?.credit_financing?.term.toString() == "1"){
            fundingInstrumentTemp.billing.selected_installment_option = null
        }

        // Items come from the PayPal-specific entries when the cart has a non-empty list of them.
        // Otherwise they come from the ordinary cart entries, skipping gifts and entries without a
        // product.
        val entries = cart.payPalData?.entries
        if(cart.payPalData != null && entries != null && !entries.isEmpty()){
            cart.payPalData?.entries?.forEach{
                val item = PayPalTransacctionItem()
                item.setFromPaypal(it)
                transacctionModel.item_list.items.add(item)
            }
        }else {
            val items = cart.entries?.filter { a -> a.product != null && !a.isGift }

            items?.forEach{
                val item = PayPalTransacctionItem()
                item.setFrom(it)
                transacctionModel.item_list.items.add(item)

            }
        }

        transacctionModel.amount.total = cart.total.toString()
        // Subtotal choice: a PayPal subtotal from the cart wins when present. Otherwise the
        // delivery cost is added to getSubTotal() when it is non-zero, for example 500.0 + 99.0
        // gives "599.0". A zero delivery cost gives getSubTotal() alone.
        cart.payPalData?.payPalSubTotal?.value.let{
            if(it != null){
                transacctionModel.amount.details.subtotal = (cart.payPalData?.payPalSubTotal?.value).toString()
            }else{
                // A null deliveryCost or totalDiscounts value compares as different from 0.0, but
                // the let below then skips, so the subtotal keeps whatever PayPalTransacction set
                // by default.
                if((cart.deliveryCost?.value!=0.0) && (cart.totalDiscounts?.value!=0.0)){
                    cart.deliveryCost?.let{ deliveryCost ->
                        transacctionModel.amount.details.subtotal = (cart.getSubTotal() + deliveryCost.value).toString()
                    }
                }else{
                    if(cart.deliveryCost?.value != 0.0){
                        cart.deliveryCost?.let{ deliveryCost ->
                            val subtotal = cart.getSubTotal() + deliveryCost.value
                            transacctionModel.amount.details.subtotal = subtotal.toString()
                        }
                    }else{
                        if (cart.deliveryCost?.value != 0.0){
                            transacctionModel.amount.details.subtotal = cart.total.toString()
                        }else{
                            transacctionModel.amount.details.subtotal = cart.getSubTotal().toString()
                        }
                    }
                }
            }
        }
        transacctionModel.amount.details.discount = cart.totalDiscount.toString()
        // The shipping address uses the locker location when one is given, plus the selected
        // address and the receiver phone from AccountManager.
        transacctionModel.item_list.shipping_address.setFrom(lockerLocation, address, AccountManager.phoneNumberReceiver)
        // Exactly one transaction and one funding instrument are added to a freshly created
        // request, so calling this method twice never mixes two carts.
        paymentRequestModel.paypalPaymentRequest.transactions.add(transacctionModel)
        paymentRequestModel.paypalPaymentRequest.payer.funding_instruments.add(fundingInstrumentTemp)
        paymentRequestModel.coupons = couponList

        return paymentRequestModel
    }

    /**
     * Billing agreement created by creatBillingAgreements. Its id feeds createBodyPayPal and
     * getFinacingOptions, and getFinacingOptions refuses to run while it is null.
     */
    var contractAgreemnt: PayPalBillingAgreementsResponse? = null

    /**
     * generar contrato de agreemnt con paypal
     */

    fun creatBillingAgreements(success: (PayPalBillingAgreementsResponse)-> Unit, onFailure: (ErrorDTO) -> Unit){
        // Requires the agreement token from addTokenAgreements. Without it, the generic store
        // failure is reported synchronously and no request is made.
        if(agrements == null){
            val response = ErrorDTO(StoresManager.failRequest,
                StoresManager.failRequestServerMessage)
            onFailure(response)
            return
        }
        val agreementsModel = PayPalBillinAgreementsdDTO()
        val sessionId = agrements?.token_id ?: ""
        val params = HashMap<String,String>()
        // The agreement token id is sent both as the client metadata header and as the first call
        // argument.
        params["PayPal-Client-Metadata-Id"] = sessionId

        // Passes the PayPal access token, which may be null here because this method checks only
        // agrements.
        getPaypalClient(accessToken?.access_token, params).agreements(
            sessionId,
            agreementsModel).enqueue(
            CreateBillingAgreementsCallback(onFailure, success)
        )
    }

    /**
     * Agregar token del agregements al usuario actual
     */

    var agrements: PayPalAgreementsResponseDTO? = null

    /**
     * Second PayPal step. It needs accessToken from generateAccesToken, and fails synchronously
     * with the generic store error when it is missing.
     */
    fun addTokenAgreements(success: (PayPalAgreementsResponseDTO) -> Unit, onFailure: (ErrorDTO) -> Unit){
        if(accessToken == null){
            val response = ErrorDTO(StoresManager.failRequest,
                StoresManager.failRequestServerMessage)
            onFailure(response)
            return
        }

        val tokenPayPal = PayPalAgreementsDTO()

       getPaypalClient(accessToken?.access_token).agreementsTokens(
           tokenPayPal).enqueue(
           AddTokenAgreementsCallback(onFailure, success))
    }

    /**
     * Token de acceso de paypal
     */

    var accessToken: PayPalTokenDTO? = null

    /**
     * Se obtiene el tokem de acceso de paypal
     */

    fun generateAccesToken(
        success: (PayPalTokenDTO) -> Unit,
        onFailure: (ErrorDTO) -> Unit
    ) {

        // First PayPal step: an OAuth2 client-credentials grant posted as form-urlencoded data. No
        // token is passed, since this call is what produces one.
        getPaypalClient().creatToken(
            "client_credentials", "application/x-www-form-urlencoded")
            .enqueue(GenerateAccessTokenCallback(onFailure, success))
    }

    /**
     * Contiene la información del domicilio seleccionado
     */

    var addressSelected: AddressDTO? = null

    /**
     * Servicio de pagos: Métodos de pago
     */

    fun removePaymentMethod(id: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        // Deletes a saved payment method by id. The two boolean flags are fixed for every call.
        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        paymentsClient.removePaymentMethod(email,  id, sessionToken,true,false).enqueue(
            RemovePaymentMethodCallback(onFailure, onSuccess)
        )
    }

    fun defaultPayment(idPayment: String?, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        // A null id makes no request and calls neither onSuccess nor onFailure, so the caller gets
        // no answer at all.
        idPayment?.let {
            paymentsClient.defaultPayment(email,  idPayment, sessionToken).enqueue(
                DefaultPaymentCallback(onFailure, onSuccess)
            )
        }
    }

    /**
     * Lists the user's saved payment methods. A missing session sends empty email and token
     * strings rather than failing locally.
     */
    fun getPaymentsMethods(onSuccess: (PaymentMethodsDTO) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""

        paymentsClient.getPaymentsMethods(email, sessionToken).enqueue(
            GetPaymentsMethodsCallback(onFailure, onSuccess))

    }

    /**
     * Servicio de financiamiento PayPal
     */

    var selectedBillingData: BillingsDTO? = null
    /**
     * Asks PayPal for financing plans under the current billing agreement. It fails synchronously
     * when no agreement exists, and otherwise uses the cart's total price as the transaction
     * amount.
     */
    fun getFinacingOptions(onSuccess: (CalculatedFinancingResponse) -> Unit,
                           onFailure: (ErrorDTO) -> Unit) {

        val contractId = contractAgreemnt?.id
        if(contractId == null){
            val response = ErrorDTO(StoresManager.failRequest,
                StoresManager.failRequestServerMessage)
            onFailure(response)
            return
        }
        val optionsModel = CalculatedFinancingOptionsDTO()
        optionsModel.funding_instrument.billing_agreement.billing_agreement_id = contractAgreemnt?.id ?: ""
        optionsModel.transaction_amount.value = AccountManager.user.shoppingCart?.totalPrice?.value.toString()
        getPaypalClient(accessToken?.access_token).calculatedFinancingOptions(
            optionsModel).enqueue(GetFinancingOptionsCallback(onFailure, onSuccess))
    }

    /** Servicio de financiamiento en meses **/
    fun getMonthsInterestFinancing(numberCard: String,
                                   cartType: String,
                                   shoppinCartID: String,
                                   onSuccess: (ArrayList<MonthsInterestFinancingDTO>) -> Unit,
                                   onFailure: (ErrorDTO) -> Unit) {
        // Asks for interest-free month plans for a card number and card type on a cart. The
        // results go to the callback, not into arrayListMonthOptions.
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        paymentsClient.getMonthsInterest(email, shoppinCartID, sessionToken, numberCard, cartType).enqueue(
            GetMonthsInterestFinancingCallback(onSuccess, onFailure)
        )}

    fun getBankingBin(numberCard: String,
                      cartType: String,
                      shoppingCartID: String,
                      onSuccess: (ShoppingCart) -> Unit,
                      onFailure: (ErrorDTO) -> Unit) {
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // Sends the card number and type for the cart; the success result is a whole ShoppingCart
        // returned by the server.
        paymentsClient.getBankingBin(email, shoppingCartID ,sessionToken , numberCard, cartType).enqueue(
            GetBankingBinCallback(onSuccess, onFailure)
        )}

    /** Aplicar Cupón **/
    fun addCouponLoyalty(shoppingCartID: String,
                         couponsList: CouponsList,
                         walletPoints: Double? = null,
                         onSuccess: (ShoppingCart) -> Unit,
                         onFailure: (ErrorDTO) -> Unit) {
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""

        // Applies the coupon list and, optionally, wallet points to the cart. A null walletPoints
        // is passed on as null, so callers applying coupons alone can omit it.
        paymentsClient.addCouponLoyalty(email, shoppingCartID, couponsList,walletPoints, sessionToken).enqueue(
            AddCouponLoyaltyCallback(onSuccess, onFailure)
        )}

    /** direcciones **/
    suspend fun copyAddress(shoppingType: ShoppingType,
                            addressId: String? = null,
                            storeName: String? = null,
                            idLocker: String? = null,
                            codigoPostal: String? = null,
                            onSuccess: () -> Unit,
                            onFailure: (ErrorDTO) -> Unit
    ){
        // The cart code comes from the user's current shopping cart, and an empty string is sent
        // when there is none. The route id comes from shoppingType, so each kind of shopping
        // copies the address to its own endpoint.
        val sessionToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        val code = AccountManager.user.shoppingCart?.code ?: ""
        val call = paymentsClient.copyAddressDelivery(
            email, code, shoppingType.iDRouteCopyAddress, sessionToken, addressId, storeName, idLocker, codigoPostal)

        // awaitResponse suspends until the reply arrives. An HTTP error goes to onFailure through
        // getAPIError, but a network failure throws from here instead, so callers need their own
        // try/catch.
        val response = call.awaitResponse()
        if (response.isSuccessful) {
            onSuccess()
        }else{
            val errorModelRequest = getAPIError(response.errorBody())
            onFailure(errorModelRequest)
        }
    }

    suspend fun dynamicAddress(idAddress: String? = null, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){

        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        val code = AccountManager.user.shoppingCart?.code ?: ""

        val call = paymentsClient.dynamicAddressDelivery(email, code, accessToken,idAddress ?: "")
        val response: Response<ShoppingCart> = call.awaitResponse()

        if (response.isSuccessful) {
            // On success the user's cart is replaced by the returned cart, along with its
            // dynamic-order flag; an empty body leaves both null.
            AccountManager.user.isDynamicOrder = response.body()?.isDinamicOrder
            AccountManager.user.shoppingCart = response.body()
            onSuccess()
        }else{
            val errorModelRequest = getAPIError(response.errorBody())
            onFailure(errorModelRequest)
        }
    }

    suspend fun copyAddressFastDelivery(address: AddressDTO,
                                        shoppingType: ShoppingType,
                                        postalCodeFastDelivery: String,
                                        onSuccess: (AddressDTO?) -> Unit,
                                        onFailure: (ErrorDTO) -> Unit
    ){
        // Copies a fast-delivery address into the cart. Names and phone come from the user
        // profile, and the remaining flags and codes are fixed values sent on every call.
        val call = paymentsClient.copyAddressFastDelivery(
            AccountManager.user.email,
            AccountManager.user.shoppingCart?.code ?: "",
            shoppingType.iDRouteCopyAddress,
            AccountManager.user.session?.access_token ?: "",
            postalCodeFastDelivery,
            AccountManager.user.firstName, AccountManager.user.middleName, AccountManager.user.lastName, AccountManager.user.phone,
            address.postalCode, address.address, address.betweenStreet1,address.betweenStreet2,
            address.numberExt, address.district, address.town, address.townCity, address.regionCode,
            address.reference, false,"M","MX", false)

        val response: Response<AddressDTO> = call.awaitResponse()

        if (response.isSuccessful) {
            // A successful response with no body still counts as success and passes null, so
            // onSuccess must handle a null address.
            response.body()?.let {
                onSuccess(it)
            } ?: onSuccess(null)
        }else{
            val errorModelRequest = getAPIError(response.errorBody())
            onFailure(errorModelRequest)
        }
    }

    fun saveLastPurchase(userID: String, modelLastPurchase: ModelLastPurchase, onSuccess: () -> Unit,
                         onFailure: (ErrorDTO) -> Unit){
        // Stores the last purchase under the user's id in the LastOrders collection. set replaces
        // the whole document, so only the newest purchase is kept.
        FirebaseFirestore.getInstance()
            .collection("LastOrders")
            .document(userID)
            .set(modelLastPurchase.getMap())
            .addOnSuccessListener {
                onSuccess()
            }
            .addOnCanceledListener {
                // Cancellation and failure are told apart by error code; a failure uses the
                // exception message when it has one.
                onFailure(ErrorDTO(ERROR_CANCEL,
                    ERROR_CANCEL_MESSAGE))
            }
            .addOnFailureListener {e ->
                onFailure(ErrorDTO(failRequest,
                    e.message ?: failRequestMessage))
            }
    }

    fun getLastPurchase(userID: String, onSuccess: (ModelLastPurchase) -> Unit,
                        onFailure: (ErrorDTO) -> Unit){
        // Filters by document id, so at most one document can match; an empty result still reaches
        // lastPurchaseFromSnapshot.
        FirebaseFirestore.getInstance()
            .collection("LastOrders")
            .whereEqualTo(FieldPath.documentId(), userID)
            .get()
            .addOnSuccessListener {
                lastPurchaseFromSnapshot(onSuccess, userID, it)
            }
            .addOnCanceledListener {
                onFailure(ErrorDTO(
                    failRequest,
                    failRequestMessage))
            }
            .addOnFailureListener {e ->
                onFailure(ErrorDTO(
                    failRequest,
                    e.message ?: ""
                ))
            }
    }

    /**
     * Returns the matching purchase only if it is at most two days old. Otherwise, or when nothing
     * matches, it returns an empty ModelLastPurchase, so onSuccess is always called.
     */
    private fun lastPurchaseFromSnapshot(
        onSuccess: (ModelLastPurchase) -> Unit,
        userID: String,
        snapshot: QuerySnapshot
    ) {
        var purchaseToReturn = ModelLastPurchase()

        snapshot.documents.forEach { item ->
            val purchase = ModelLastPurchase(item)
            if (purchase.id == userID) {
                val purchaseTime = purchase.date?.time ?: 0L
                val todayTime = Date().time
                // Whole days by integer division of milliseconds. Sixty hours gives 216,000,000 /
                // 86,400,000 = 2 and is kept; seventy-two hours gives 3 and is dropped. A missing
                // date counts as time 0, giving a huge day count, so that purchase is dropped.
                val daysAgo = (todayTime - purchaseTime) / (24 * 60 * 60 * 1000)
                if (daysAgo <= 2) {
                    purchaseToReturn = purchase
                }
            }
        }
        onSuccess(purchaseToReturn)
    }

    /**
     * Sends the warranty birthday value for the cart and reports failures as a list of errors plus
     * a message.
     */
    fun setWarrantyBirthday(
        cartId: String,
        warrantyBirthday: String,
        onSuccess: () -> Unit,
        onFailure: (ArrayList<ErrorDTO>, String) -> Unit
    ) {

        val email = AccountManager.user.email ?: ""
        val sessionToken = AccountManager.user.session?.access_token ?: ""

        paymentsClient.setWarrantyBirthday(email, cartId, sessionToken, warrantyBirthday)
            .enqueue(SetWarrantyBirthdayCallback(onFailure, onSuccess))
    }

    /**
     * Se utiliza para saber si se añadio una nueva dirección dentro del proceso de compra.
     */

    var isNewAddressAdded: Boolean = false

    /**
     * Shows the points sheet with the user's accumulated points, the usable maximum and the cart
     * total. A missing cart sends 0.0 and an empty formatted price.
     */
    fun openBsWalletPointsSelector(mContext: Activity, fragmentManager: FragmentManager, item: WalletAndDiscountsModel, onComplete: (Double) -> Unit) {
        val accumulatedPoints = item.accumulatedPoints
        val maxPointsToUse = item.maxPointsToUse

        val bundle = Bundle()
        bundle.putDouble(Validator.ACCUMULATED_POINTS, accumulatedPoints)
        bundle.putDouble(Validator.MAX_POINTS_TO_USE, maxPointsToUse)
        bundle.putDouble(Validator.TOTAL_PRICE, AccountManager.user.shoppingCart?.totalPrice?.value ?: 0.0)
        bundle.putString(Validator.TOTAL_PRICE_FORMATTED, AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?: "")

        val bsWalletPointsSelector = BottomSheetWalletPointsSelector.newInstance(bundle, mContext)
        // The chosen points go to onComplete before the sheet closes, so the caller can apply them
        // while the sheet is still attached.
        bsWalletPointsSelector.setOnClickContinue { points ->
            onComplete(points)

            bsWalletPointsSelector.dismiss()
        }

        bsWalletPointsSelector.show(fragmentManager, BS_TAG_WALLET_POINTS_SELECTOR)
    }

    fun openBsDiscountCodeSelector(mContext: Activity, fragmentManager: FragmentManager, onComplete: (String) -> Unit){
        val bundle = Bundle()
        val bsCouponSelector = BottomSheetDiscountCodeSelector.newInstance(bundle)
        // An empty code closes the sheet without calling onComplete, so the caller is only told
        // about a real code.
        bsCouponSelector.onClickContinue { discountCode ->
            if(discountCode.isNotEmpty()){
                onComplete(discountCode)
            }

            bsCouponSelector.dismiss()
        }

        bsCouponSelector.show(fragmentManager,
            BS_TAG_DISCOUNT_CODE_SELECTOR
        )
    }

    /**
     * Shows the coupons from the wallet item; picking one passes its id and name to onComplete and
     * then closes the sheet.
     */
    fun openBsCouponSelector(mContext: Activity, fragmentManager: FragmentManager, item: WalletAndDiscountsModel, onComplete: (String, String) -> Unit) {
        val couponList = item.couponsList

        val bundle = Bundle()
        bundle.putParcelableArrayList(Validator.PARCELABLE_COUPON_LIST, couponList)

        val bsCouponSelector = BottomSheetCouponSelector.newInstance(bundle)
        bsCouponSelector.setOnClickCoupon { id, name ->
            onComplete(id, name)

            bsCouponSelector.dismiss()
        }

        bsCouponSelector.show(fragmentManager, BS_TAG_COUPON_SELECTOR)
    }
}
