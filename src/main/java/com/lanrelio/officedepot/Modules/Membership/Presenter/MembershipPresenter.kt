/*
 * Gathers membership data and creates membership orders for a membership screen, reporting results
 * back through the MembershipInterface callbacks. Each network call first goes through a manager
 * object; the order methods first add the membership product to the cart and only then create the
 * order. requestData starts two fetches at once, one for the delivery address and one for payment
 * methods, whose callbacks store results in shared fields and set flags in orquestationCheckout.
 * verifyData passes the collected address and payment on once both flags are set.
 * getMembershipInfo also writes membership state into AccountManager.user.
 */
package com.lanrelio.officedepot.Modules.Membership.Presenter

import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager

class MembershipPresenter() {

    /**
     * Holds the two completion flags that verifyData checks; requestData clears them before each
     * round of fetches.
     */
    private var orquestationCheckout: CheckoutMembershipOrquestation = CheckoutMembershipOrquestation()
    private var membershipInterface: MembershipInterface? = null
    private var membershipHome: HomeFragment? = null
    /**
     * Starts as an empty AddressDTO and keeps its last value when a fetch returns no usable
     * address.
     */
    private var dataAddress: AddressDTO = AddressDTO()
    private var dataPayment: PaymentMethodDTO = PaymentMethodDTO()
    /**
     * When non-null, this is sent to setDataCheckout in place of the fetched dataPayment.
     */
    private var newDataPayment: PaymentMethodDTO? = null

    constructor(membershipInterface: MembershipInterface) : this() {
        this.membershipInterface = membershipInterface
    }
    /**
     * With this constructor membershipInterface stays null, so each membershipInterface?. callback
     * in this class is skipped.
     */
    constructor(membershipInterface: HomeFragment) : this() {
        this.membershipHome = membershipInterface
    }



    /**
     * This only has an effect if it is called before verifyData runs; passing null goes back to
     * using dataPayment.
     */
    fun setNewDataPayment(newPayment: PaymentMethodDTO?){
        this.newDataPayment = newPayment
    }

    /**
     * Without a session it reports null right away and makes no network call. The token callback's
     * result is not read, so getMembership runs after the callback fires, whatever it carries.
     */
    fun getMembershipInfo() {
        if (AccountManager.haveSession()) {
            MembershipManager.creatAccesToken { result ->
                MembershipManager.getMembership({
                    // A response without idMembership is reported to the view as null, the same as
                    // having no membership.
                    if ((it != null) && (it?.idMembership != null)) {

                            membershipInterface?.memberShipInto(it)


                    } else {
                        membershipInterface?.memberShipInto(null)
                    }

                    if (it?.idMembership != null) {
                        // AccountManager.user is only updated on success; the failure branch below
                        // leaves it as it was.
                        AccountManager.user.membershipInfo = true
                    } else {
                        AccountManager.user.membershipInfo = false
                    }
                    // The loyalty card number is only replaced when an id is present, so an
                    // earlier value stays when there is none.
                    it?.idMembership?.let { idMembership -> AccountManager.user.cardNumberLoyaltyAccount = idMembership }
                    // Counts as active when isActiveMs is true or the status string equals
                    // "cancelada"; for example, isActiveMs false with status "cancelada" gives
                    // true.
                    AccountManager.user.membershipActive = (it?.isActiveMs == true || it?.statusString == "cancelada")
                    AccountManager.user.membershipStatusStr = it?.statusString

                }, {

                    membershipInterface?.memberShipInto(null)
                })
            }
        } else {

            membershipInterface?.memberShipInto(null)
        }
    }


    /**
     * Sends the full card details. updatePaymentSelect instead sends a stored paymentDetailsId
     * plus cvv, and both report through the same callbacks.
     */
    fun updatePayment(idMembership:String,
                      accountHolderName:String,
                      cardType:String,
                      cardNumber:String,
                      expiryMonth:String,
                      expiryYear:String,
                      cvv:String) {

        MembershipManager.creatAccesToken { result ->
            MembershipManager.updatePaymentData(idMembership,
                accountHolderName, cardType, cardNumber, expiryMonth, expiryYear, cvv,
                onSucess = {
                    membershipInterface?.updatePaymentData()
                },
                onFailure = {
                    membershipInterface?.failedCreatedOrder(it)
                }
                )
        }

    }


    fun updatePaymentSelect(idMembership:String,
                      paymentDetailsId:String,
                      cvv:String) {

        MembershipManager.creatAccesToken { result ->
            MembershipManager.updatePaymentDataSelect(idMembership,
                paymentDetailsId, cvv,
                onSucess = {
                    membershipInterface?.updatePaymentData()
                },
                onFailure = {
                    membershipInterface?.failedCreatedOrder(it)
                }
            )
        }

    }

    fun createOrderDataSave(
        typeMs: MembershipProductsDTOItem?,
        idAddress: String?,
        idBilling: String?,
        payment: PaymentMethodDTO?,
        cvv: String?,
        cartId: String
    ) {

        // The membership product must be in the cart identified by cartId before the order is
        // created from it.
        MembershipManager.addProductToShoppingCart(typeMs, cartId, {
            // Only the saved payment's id and the cvv are sent here, not the card fields.
            MembershipManager.createOrderDataSave(
                cartId,
                idAddress,
                idBilling,
                paymentDetailsId = payment?.id,
                securityCode = cvv,
                onSucess = {
                    membershipInterface?.orderCreated()
                },
                onFailure = {
                    this.membershipInterface?.failedCreatedOrder(it)
                }
            )
        }, {
            println("Error: $it")
            this.membershipInterface?.failedCreatedOrder(it)
        })

    }

    fun createOrderNewData(
        typeMs: MembershipProductsDTOItem?,
        idAddress: String?,
        idBilling: String?,
        payment: PaymentMethodDTO?,
        cvv: String?,
        cartId: String
    ) {

        MembershipManager.addProductToShoppingCart(typeMs, cartId, {
            // Sends the raw card fields and no payment id; cardType is sent as its enum constant
            // name.
            MembershipManager.createOrderNewData(
                cartId,
                idAddress,
                idBilling,
                holderName = payment?.accountHolderName,
                cardType = payment?.cardType?.name,
                cardNumber = payment?.cardNumber,
                expiryMonth = payment?.expiryMonth,
                expiryYear = payment?.expiryYear,
                ccv = cvv,
                onSucess = {
                    membershipInterface?.orderCreated()
                },
                onFailure = {
                    this.membershipInterface?.failedCreatedOrder(it)
                }
            )
        }, {
            println("Error: $it")
            this.membershipInterface?.failedCreatedOrder(it)
        })

    }

    fun createOrderStore(
        typeMs: MembershipProductsDTOItem?,
        idAddress: String?,
        idBilling: String?,
        payment: PaymentMethodDTO?,
        cvv: String?,
        cartId: String
    ) {

        MembershipManager.addProductToShoppingCart(typeMs, cartId, {
            // Sends both the raw card fields and payment?.id in the same request.
            MembershipManager.createOrderstore(
                cartId,
                idAddress,
                idBilling,
                holderName = payment?.accountHolderName,
                cardType = payment?.cardType?.name,
                cardNumber = payment?.cardNumber,
                expiryMonth = payment?.expiryMonth,
                expiryYear = payment?.expiryYear,
                ccv = cvv,
                paymentDetailsId = payment?.id,
                onSucess = {
                    membershipInterface?.orderCreated()
                },
                onFailure = {
                    this.membershipInterface?.failedCreatedOrder(it)
                }
            )
        }, {
            println("Error: $it")
            // Unlike the other two order methods, a failure to add to the cart reports this fixed
            // message instead of the error value it received.
            this.membershipInterface?.failedCreatedOrder("Ha ocurrido un error con tu forma de pago intenta con otra tarjeta.")
        })

    }

   /**
    * The flags must be reset before the fetches start. Otherwise a flag left true from the last
    * round would let the first callback to return call setDataCheckout with the other field still
    * holding old data.
    */
   fun requestData(){
       orquestationCheckout.address = false
       orquestationCheckout.payment = false
       requestDeliveryAdressOrq()
       requestPaymentDataOrq()
   }



    private fun requestDeliveryAdressOrq(){

            // Addresses are only fetched after the cart has been set to delivery. If that step
            // fails, the address flag is still set so that checkout is not blocked.
            ShoppingCartManager.makeShoppingCartToDelivery({
                AccountManager.getAddresses { data, _ ->

                    orquestationCheckout.address = true
                    if (data != null) {
                        // Prefer the default address, otherwise fall back to the first one
                        if (data.addresses?.filter { it.defaultAddress == true }
                                ?.isNotEmpty() == true) {

                            data.addresses?.filter { it.defaultAddress == true }?.first()
                            // The first default address is chosen; for addresses [A, B(default),
                            // C(default)] this gives B.
                            this.dataAddress = data.addresses?.filter { it.defaultAddress == true }?.first()!!
                        } else if ((data.addresses?.count() ?: 0) > 0) {
                            // With no addresses or a null list, dataAddress keeps its previous
                            // value.
                            this.dataAddress = data.addresses?.first() ?: AddressDTO()

                        }
                        verifyData()
                    } else {
                        verifyData()

                    }

                }

            }, {
                orquestationCheckout.address = true

                verifyData()

            })


    }

    private fun requestPaymentDataOrq() {

            PaymentManager.getPaymentsMethods({
                // Set on both success and failure, so a failed payment fetch does not stop
                // verifyData from firing.
                orquestationCheckout.payment = true

                // An empty list keeps the earlier dataPayment; otherwise the first method returned
                // is used.
                if (it.payments.isNotEmpty()) {
                    this.dataPayment = it.payments.first()
                }

                verifyData()
            }, {
                orquestationCheckout.payment = true


                verifyData()

            })
    }
    /**
     * Only the second of the two fetches to finish reaches setDataCheckout, whichever order they
     * complete in. The flags are reset at the start of each requestData call.
     */
    private fun verifyData(){

        if((orquestationCheckout.address && orquestationCheckout.payment)) {
            // For example, after setNewDataPayment(card) the view gets card even if the fetch
            // returned other methods.
            membershipInterface?.setDataCheckout(dataAddress,newDataPayment?:dataPayment)
        }
    }

}
