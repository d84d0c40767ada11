/*
 * Parcelable model for six JSON keys, one of them a nested Deal. The private Parcel constructor
 * and writeToParcel must keep the same field order: two strings, two booleans stored as ints, an
 * int, then the Deal's own fields written inline.
 */
package com.lanrelio.officedepot.Network.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EntitlementDeal (
    @SerializedName("name") val name : String,
    @SerializedName("description") val description: String,
    @SerializedName("unlimitedRedeemFlag") val unlimitedRedeemFlag : Boolean,
    @SerializedName("activeFlag") val activeFlag : Boolean,
    @SerializedName("maxRedeemCount") val maxRedeemCount : Int,
    @SerializedName("deal") val deal: Deal
) : Parcelable {

    /**
     * Reads the fields back in the order they were written. The !! throws if a string came back
     * null, and any nonzero int reads as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        Deal.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (unlimitedRedeemFlag) { 1 } else { 0 })
        dest.writeInt(if (activeFlag) { 1 } else { 0 })
        dest.writeInt(maxRedeemCount)
        // The Deal's fields go straight into the same parcel instead of being wrapped as a nested
        // Parcelable, so the constructor reads them back with Deal.CREATOR directly.
        deal.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntitlementDeal> {
        override fun createFromParcel(parcel: Parcel): EntitlementDeal {
            return EntitlementDeal(parcel)
        }

        override fun newArray(size: Int): Array<EntitlementDeal?> {
            return arrayOfNulls(size)
        }
    }
}
