/*
 * StoryItem holds the display and redirect data for one story, built from a Firestore document by
 * fromSnapshot and passed between Android components as a Parcelable. fromSnapshot fills a default
 * for each missing field and takes url from the "video" or "image" field depending on the mime
 * type. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order. countDownTimer is declared outside the constructor, so the data class's equals, copy and
 * toString ignore it, and it is not parcelled.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.DocumentSnapshot

data class StoryItem(
    var id: String = "",
    var url: String = "",
    var storyName: String = "",
    var isVideo: Boolean = false,
    var colorButton: String = "808080",
    var colorText: String = "008000",
    var duration: Long = 3 * 1000,
    var redirectType: Int? = null,
    var link: String = "",
    var searchWord: String = "",
    var category: String = "",
    var categoryName: String = "",
    var subCategory: String = "",
    var subCategoryName: String = "",
    var subSubCategoryName: String = "",
    var section: Long = -1,
    var campaign: String = "",
    var landing: String = "",
    var landingIndex: Int? = null,
    var sku: String = "",
    var hasBeenSeen: Boolean = false,
    var timeRemaining: Long = 0
) : Parcelable {

    /**
     * This is not written to the parcel, so a recreated item always starts with a null timer even
     * though timeRemaining is restored.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any running timer before dropping the reference, so the old timer's callbacks stop,
     * and clears the remaining time as well.
     */
    fun deleteTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        timeRemaining = 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(storyName)
        // Booleans are stored as 1 or 0, and createFromParcel turns them back with != 0.
        dest.writeInt(if (isVideo) 1 else 0)
        dest.writeString(colorButton)
        dest.writeString(colorText)
        dest.writeLong(duration)
        // The property is copied to a local val because Kotlin cannot smart-cast a mutable var to
        // non-null. A null is written as the single flag 0, while a value such as 2 is written as
        // flag 1 followed by 2.
        val redirectType = this.redirectType
        when (redirectType) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(redirectType)
            }
        }
        dest.writeString(link)
        dest.writeString(searchWord)
        dest.writeString(category)
        dest.writeString(categoryName)
        dest.writeString(subCategory)
        dest.writeString(subCategoryName)
        dest.writeString(subSubCategoryName)
        dest.writeLong(section)
        dest.writeString(campaign)
        dest.writeString(landing)
        // This uses the same flag-then-value layout as redirectType, and createFromParcel relies
        // on that layout.
        val landingIndex = this.landingIndex
        when (landingIndex) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(landingIndex)
            }
        }
        dest.writeString(sku)
        dest.writeInt(if (hasBeenSeen) 1 else 0)
        dest.writeLong(timeRemaining)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            // Each read must match the write order in writeToParcel, or later fields get shifted
            // values. The !! calls are safe only because every String written is non-null.
            return StoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                when(parcel.readInt()) {
                    // A flag of 0 means no value follows. Any other flag means the next int is the
                    // value.
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StoryItem> = Creator()

        fun fromSnapshot(snap: DocumentSnapshot): StoryItem {
            val id = snap.id
            val name = snap.getString("name") ?: ""
            // Only the exact mime type "video/mp4" counts as video. Any other or missing type is
            // treated as an image.
            val isVideo = "video/mp4" == (snap.getString("mime_type") ?: "")
            val colorButton = snap.getString("color_button") ?: "808080"
            val colorText = snap.getString("color_text") ?: "008000"
            // Stored in seconds, kept in milliseconds
            val duration = (snap.getLong("duration") ?: 10) * 1000
            // Firestore returns whole numbers as Long, which are narrowed to Int here. A missing
            // field stays null rather than taking a default.
            val redirectType = snap.getLong("redirect_type")?.toInt()
            val link = snap.getString("link") ?: ""
            val seachWord = snap.getString("search_word") ?: ""
            val category = snap.getString("category") ?: ""
            val categoryName = snap.getString("category_name") ?: ""
            val subCategory = snap.getString("subcategory") ?: ""
            val subCategoryName = snap.getString("subcategory_name") ?: ""
            val subSubCategoryName = snap.getString("subsubcategory_name") ?: ""
            // A value of -1 marks that the document has no section.
            val section = snap.getLong("section") ?: -1
            val campaign = snap.getString("campaign") ?: ""
            val landing = snap.getString("landing") ?: ""
            val landingIndex = snap.getLong("landingIndex")?.toInt()
            val sku = snap.getString("sku") ?: ""

            val story =  StoryItem(
                id = id,
                storyName = name,
                isVideo = isVideo,
                colorButton = colorButton,
                colorText = colorText,
                duration = duration,
                redirectType = redirectType,
                link = link,
                searchWord = seachWord,
                category = category,
                categoryName = categoryName,
                subCategory = subCategory,
                subCategoryName = subCategoryName,
                subSubCategoryName = subSubCategoryName,
                section = section,
                campaign = campaign,
                landing = landing,
                landingIndex = landingIndex,
                sku = sku
            )

            // url is set after construction because its source field depends on isVideo. For
            // example, mime_type "video/mp4" reads "video", while anything else reads "image", and
            // a missing field gives an empty string.
            story.url = if (story.isVideo) {
                snap.getString("video") ?: ""
            } else {
                snap.getString("image") ?: ""
            }

            return story
        }
    }
}
