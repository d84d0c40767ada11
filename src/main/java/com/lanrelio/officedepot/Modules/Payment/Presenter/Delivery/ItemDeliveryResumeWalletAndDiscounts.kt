/*
 * Model for the wallet and discounts row, with a fixed type, empty texts and null icons. It adds
 * an Activity, edit and checkout flags, and an optional order response.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.app.Activity

import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO

class ItemDeliveryResumeWalletAndDiscounts(
    val mContext: Activity,
    val isEditable: Boolean,
    val isFromCheckout : Boolean,
    val orderCreatedCart: PaymentCreditCardResponseDTO? = null
): ItemDeliveryResume(ItemDeliveryType.SECTION_WALLET_AND_DISCOUNTS, "", "", null, null)
