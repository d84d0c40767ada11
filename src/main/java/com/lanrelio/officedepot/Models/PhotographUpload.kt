/*
 * Describes a photo to upload: its url and the number of copies. It maps to JSON through Gson and
 * can travel between Android components as a Parcelable.
 */
package com.lanrelio.officedepot.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotographUpload(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("copyQuantity")
    var copyQuantity: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(copyQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhotographUpload> {
        override fun createFromParcel(parcel: Parcel): PhotographUpload {
            // Reads url then copy count, matching writeToParcel's write order; reordering either
            // side misaligns fields.
            return PhotographUpload(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PhotographUpload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotographUpload> = Creator()
    }
}
