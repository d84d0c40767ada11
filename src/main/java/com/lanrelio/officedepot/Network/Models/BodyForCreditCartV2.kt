/*
 * Bundles the coupon, credit card payment and receiver data lists into one immutable value.
 */
package com.lanrelio.officedepot.Network.Models

data class BodyForCreditCartV2(
    val couponsList: ArrayList<CouponListInPayment>,
    val paymentDetails: ArrayList<CreditCardInPayment>,
    val receivesData: ArrayList<ReceivesDataInPayment>
)
