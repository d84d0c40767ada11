/*
 * Makes a coupon wrapper Parcelable by delegating entirely to EntitlementCoupon's own parcel code.
 * writeToParcel writes only the coupon. CREATOR reads it back with EntitlementCoupon.CREATOR, so
 * both sides share one field order.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.os.Parcel
import android.os.Parcelable
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon

class CouponItemMenu(val entitlementCoupon: EntitlementCoupon): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        entitlementCoupon.writeToParcel(dest, flags)
    }

    /**
     * Returns 0, which flags no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponItemMenu> {
        override fun createFromParcel(parcel: Parcel): CouponItemMenu {
            return CouponItemMenu(EntitlementCoupon.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CouponItemMenu?> {
            return arrayOfNulls(size)
        }
    }
}
