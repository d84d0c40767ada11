/*
 * Parcelable wrapper for the JSON "errors" array of ErrorDTO items. writeToParcel stores the list
 * as a count followed by each element's fields inline. The private constructor reads that count
 * and rebuilds the list in the same order.
 */
package com.lanrelio.officedepot.Network.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("errors") var errors: ArrayList<ErrorDTO> = ArrayList()
): Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(errors.size)
        for (item in errors) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): ErrorResponse {
            return ErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * this() starts with an empty list, and each element is then read through ErrorDTO's creator.
     * For example, a count of 2 is followed by 10 strings, five per ErrorDTO.
     */
    private constructor(dest : android.os.Parcel) : this() {
        errors = ArrayList()
        val size = dest.readInt()
        for (position in 0 until size) {
            val item = ErrorDTO.createFromParcel(dest)
            errors.add(item)
        }
    }
}
