/*
 * Payment request envelope that pairs the applied coupons, starting as an empty list, with a
 * PayPalPaymentRequest created for each instance.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.lanrelio.officedepot.Network.Models.CouponsList

import java.util.ArrayList

class PayPalPaymentDTO
{
    var coupons: ArrayList<CouponsList> = arrayListOf()
    var paypalPaymentRequest: PayPalPaymentRequest = PayPalPaymentRequest()
}
