/*
 * Pairs an optional ThreeDomainSecureMap with an optional CouponsList, both null until set.
 */
package com.lanrelio.officedepot.Network.Models

data class BodyPayment3ds(
    var threeDomainSecureMap: ThreeDomainSecureMap? = null,
    var couponList: CouponsList? = null
)
