/*
 * Describes a deal that Gson maps from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the five strings and then the optional value, and Creator reads
 * them back in that same order, so the two must change together. CREATOR is exposed as a static
 * field through @JvmField.
 */
package com.lanrelio.officedepot.Network.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Deal(
    @SerializedName("dealId") val dealId: String,
    @SerializedName("dealName") val dealName: String,
    @SerializedName("dealType") val dealType: String,
    @SerializedName("comments") val comments: String,
    @SerializedName("externalDealId") val externalDealId: String,
    @SerializedName("value") val value: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealId)
        parcel.writeString(dealName)
        parcel.writeString(dealType)
        parcel.writeString(comments)
        parcel.writeString(externalDealId)
        // A leading 0 marks a missing value, a leading 1 precedes the value itself
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Returns 0 because only strings and ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            // Each readString is asserted non-null with !! because all five strings are always
            // written. The last argument reads the 0/1 marker and, after a 1, the value itself, so
            // a marker of 1 followed by 25 gives a value of 25.
            return Deal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns size slots, all null.
         */
        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = Creator()
    }
}
