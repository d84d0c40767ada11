/*
 * Home item of type AVAILABLE_COUPON whose three callbacks do nothing until a caller assigns them.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

class HomeAvailableCouponModel : HomeItemModel(HomeViewType.AVAILABLE_COUPON) {
    var closeBanner: () -> Unit = {}
    var redirect: (Pair<String, String>) -> Unit = {}
    var action: () -> Unit = {}
}
