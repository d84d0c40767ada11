/*
 * Holds one rewards coupon with its amount, code, active flag and expiration text.
 */
package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Cupones de Rewards
 */
class CouponReward {
    var name: String = ""
    var amount: Double = 0.0
    var code = ""
    var isActivate = false
    var expirationDate: String = ""
}
