/*
 * Models a story group read from a Firestore document and passes it between Android components as
 * a Parcelable. fromSnapshot fills the scalar fields from document fields and leaves stories
 * empty. writeToParcel and CREATOR.createFromParcel must use the same field order: three strings,
 * status as an int, two serializable dates, then a story count followed by each StoryItem in turn.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

data class StoryGroup(
    var id: String = "",
    var url: String = "",
    var groupName: String = "",
    var status: Boolean = false,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var stories: ArrayList<StoryItem> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryGroup> {
            override fun createFromParcel(parcel: Parcel): StoryGroup {
                // readString()!! throws if a null string was written. The fields written are
                // non-nullable Strings.
                return StoryGroup(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    ArrayList<StoryItem>().apply {
                        // Reads back the count that writeToParcel wrote. For example, a count of 2
                        // means two StoryItem bodies are read in sequence from the same parcel.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(StoryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoryGroup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Missing fields fall back to the constructor defaults, and absent dates stay null.
         */
        fun fromSnapshot(snap: DocumentSnapshot): StoryGroup {
            return StoryGroup(
                id = snap.id,
                url = snap.getString("image") ?: "",
                groupName = snap.getString("name") ?: "",
                status = snap.getBoolean("status") ?: false,
                startDate = snap.getDate("start_date"),
                endDate = snap.getDate("end_date")
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(groupName)
        // Encoded as 1 or 0. On reading, any nonzero value counts as true.
        parcel.writeInt(if (status) 1 else 0)
        // Date is Serializable, so a null date is written and read back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(stories.size)
        // StoryItem bodies are written inline with no type marker, and StoryItem.CREATOR reads
        // them back in the same order.
        stories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
