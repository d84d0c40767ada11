package com.lanrelio.officedepot.Network.Models

/**
 * Coupons of a loyalty account.
 */
class CouponList {
    var coupons: ArrayList<String>? = null
}
