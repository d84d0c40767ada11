/*
 * Describes a coupon or gift product, read from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, with images sent as a count followed by that many
 * serialized ImagesDTO entries. isSelected sits outside the primary constructor, so it is neither
 * parceled nor part of equals, hashCode or copy.
 */
package com.lanrelio.officedepot.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Network.Models.ImagesDTO

data class CouponOrGiftProductData(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("codeType")
    var codeType: String = "",
    @SerializedName("codeTypeESD")
    var codeTypeESD: Boolean = false,
    @SerializedName("images")
    var images: ArrayList<ImagesDTO> = arrayListOf(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("notOmnichannel")
    var notOmnichannel: Boolean = false,
    @SerializedName("purchasable")
    var purchasable: Boolean = false,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("couponAmount")
    var couponAmount: Double = 0.0,
    @SerializedName("selection")
    var selection: String = ""
    ): Parcelable{
    var isSelected: Boolean = false

    /**
     * A positive couponAmount uses the signed two-decimal extension; zero or negative amounts show
     * Gratis.
     */
    fun getAmount(): String{
        return if(couponAmount > 0 ){
            couponAmount.twoDecimalsFormatSigned()
        }else{
            "Gratis"
        }
    }

    /**
     * Arguments follow writeToParcel's order exactly, since a Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<ImagesDTO>().apply {
            val size = parcel.readInt()
            for ( i in 0 until size){
                val image = parcel.readSerializable()
                add(image as ImagesDTO)
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(codeType)
        // Booleans travel as ints, 1 or 0; reading treats any nonzero as true.
        dest.writeInt(if(codeTypeESD) 1 else 0)
        // The count goes first so the reading side knows how many images follow.
        dest.writeInt(images.size)
        images.forEach {
            dest.writeSerializable(it)
        }
        dest.writeString(name)
        dest.writeInt(if(notOmnichannel) 1 else 0)
        dest.writeInt(if(purchasable) 1 else 0)
        dest.writeString(url)
        dest.writeDouble(couponAmount)
        dest.writeString(selection)
    }

    companion object CREATOR : Parcelable.Creator<CouponOrGiftProductData> {
        override fun createFromParcel(parcel: Parcel): CouponOrGiftProductData {
            return CouponOrGiftProductData(parcel)
        }

        override fun newArray(size: Int): Array<CouponOrGiftProductData?> {
            return arrayOfNulls(size)
        }
    }

}
