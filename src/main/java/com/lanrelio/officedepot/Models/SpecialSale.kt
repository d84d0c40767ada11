/*
 * Carries a special sale's coupon product, coupon value, added item, gift product and loyalty
 * flag. Gson fills it from the SerializedName keys, and it moves between Android components as a
 * Parcelable. writeToParcel and CREATOR must use the same field order: coupon product data, coupon
 * value, item string, gift product data, then the loyalty flag.
 */
package com.lanrelio.officedepot.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialSale(

        @SerializedName("couponProductData")
        var couponProductData: CouponOrGiftProductData = CouponOrGiftProductData(),

        @SerializedName("couponValue")
        var couponValue: CouponValue = CouponValue(),

        @SerializedName("currentlyItemAdded")
        var currentlyItemAdded: String = "",

        @SerializedName("giftProductData")
        var giftProductData: CouponOrGiftProductData = CouponOrGiftProductData(),

        @SerializedName("isLoyaltyMember")
        var isLoyaltyMember: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects write their fields inline with no null marker, and the nested CREATORs
        // read them back in that same position.
        couponProductData?.writeToParcel(parcel, flags)
        couponValue?.writeToParcel(parcel, flags)
        parcel.writeString(currentlyItemAdded)
        giftProductData?.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0; on read, any nonzero int becomes true.
        parcel.writeInt(if (isLoyaltyMember) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialSale> = object : Parcelable.Creator<SpecialSale> {
            override fun createFromParcel(parcel: Parcel): SpecialSale {
                // Reads must follow the write order exactly; one field out of place shifts every
                // field after it.
                return SpecialSale(
                        CouponOrGiftProductData.CREATOR.createFromParcel(parcel),
                        CouponValue.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        CouponOrGiftProductData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0)
            }

            // Gives the Parcelable framework a null-filled array of the requested size.
            override fun newArray(size: Int): Array<SpecialSale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
