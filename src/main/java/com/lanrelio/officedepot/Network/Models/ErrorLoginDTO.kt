/*
 * Parcelable pair of required strings read from the JSON keys "error" and "error_description".
 * Unlike ErrorDTO, neither field has a default value.
 */
package com.lanrelio.officedepot.Network.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorLoginDTO(@SerializedName("error") var error: String,
                         @SerializedName("error_description") var errorDescription: String ) : Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(error)
        dest.writeString(errorDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorLoginDTO> {
        override fun createFromParcel(parcel: android.os.Parcel): ErrorLoginDTO {
            return ErrorLoginDTO(parcel)
        }

        override fun newArray(size: Int): Array<ErrorLoginDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads error before errorDescription, matching writeToParcel. A null string in the parcel
     * makes !! throw NullPointerException.
     */
    private constructor(dest : android.os.Parcel) : this(
        dest.readString()!!,
        dest.readString()!!
    )

}
