/*
 * Adds a tie-breaker to another comparator: only when previous returns 0 are the two items ordered
 * by their coupon expiry dates, ascending.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItem

class ExpireDateThenByComparator<T>(private val previous: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val previousCompare = previous.compare(o1, o2)
        if (previousCompare != 0) {
            return previousCompare
        }
        // Both items are cast to CouponItem, so a tie between items of any other type throws
        // ClassCastException; compareValues sorts a null expiry date before any non-null one.
        return compareValues((o1 as CouponItem).entitlementCoupon.expiryDate,
            (o2 as CouponItem).entitlementCoupon.expiryDate
        )
    }
}
