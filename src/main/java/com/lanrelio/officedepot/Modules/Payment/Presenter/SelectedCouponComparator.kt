/*
 * Compares two coupon items only by their isSelected flag, so it can serve as the previous
 * comparator for a tie-breaker.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItem

/** Orders selected coupons before unselected ones. */
class SelectedCouponComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val first = (o1 as CouponItem).isSelected
        val second = (o2 as CouponItem).isSelected
        // Negating makes a selected item compare as false, and false sorts before true: selected
        // vs unselected gives compareValues(false, true), which is negative.
        return compareValues(!first, !second)
    }
}
