/*
 * Pairs a URL with a numeric value, read from JSON by Gson and passed as a Parcelable.
 */
package com.lanrelio.officedepot.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponValue(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("value")
    var value: Double = 0.0
): Parcelable {
    /**
     * Reads url then value, matching writeToParcel's order; a null string read back makes !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeDouble(value)
    }

    /**
     * Android looks up CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CouponValue> {
        override fun createFromParcel(parcel: Parcel): CouponValue {
            return CouponValue(parcel)
        }

        override fun newArray(size: Int): Array<CouponValue?> {
            return arrayOfNulls(size)
        }
    }


}
