/*
 * Pairs a coupon with mutable isSelected and isIntel flags.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import com.lanrelio.officedepot.Network.Models.EntitlementCoupon

class CouponItem(val entitlementCoupon: EntitlementCoupon, var isSelected: Boolean = false, var isIntel: Boolean = false)
