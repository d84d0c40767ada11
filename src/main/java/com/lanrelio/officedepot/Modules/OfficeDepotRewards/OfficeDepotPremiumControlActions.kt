/*
 * Declares callbacks for enabling continue, opening card creation, editing address and payment,
 * and receiving nullable address and payment data.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO

interface OfficeDepotPremiumControlActions {
    fun setContinueButtonEnabled(enabled: Boolean)
    fun openCreateNewCreditCartMembershipPremium()
    fun editAddress()
    fun editPayment()
    fun setAddressData(data: AddressDTO?)
    fun setPaymentData(data: PaymentMethodDTO?)
}
