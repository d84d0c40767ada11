/*
 * Coupon value kinds: percentage, absolute amount, or UNKNOWN.
 */
package com.lanrelio.officedepot.Models

enum class CouponType{
    PERCENTAGE_VALUE, ABSOLUTE_VALUE, UNKNOWN
}
