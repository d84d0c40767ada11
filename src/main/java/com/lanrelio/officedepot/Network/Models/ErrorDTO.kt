/*
 * Parcelable error entry with five string fields mapped from JSON keys. writeToParcel and the
 * private constructor at the end of the class share one fixed order: type, message, reason,
 * subject, subjectType.
 */
package com.lanrelio.officedepot.Network.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorDTO(
    @SerializedName("type") var type: String = "",
    @SerializedName("message") var message: String = "",
    @SerializedName("reason") var reason: String = "",
    @SerializedName("subject") var subject: String = "",
    @SerializedName("subjectType") var subjectType: String = ""
) : Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        dest.writeString(reason)
        dest.writeString(subject)
        dest.writeString(subjectType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorDTO> {
        override fun createFromParcel(parcel: android.os.Parcel): ErrorDTO {
            return ErrorDTO(parcel)
        }

        override fun newArray(size: Int): Array<ErrorDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Reordering either side would
     * silently move values into the wrong fields, and a null string read back makes !! throw.
     */
    private constructor(dest : android.os.Parcel) : this(
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!
    )

}
