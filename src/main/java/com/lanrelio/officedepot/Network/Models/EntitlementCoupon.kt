/*
 * Holds one entitlement coupon as Gson reads it from the named JSON fields, plus two local UI
 * flags, and passes it between Android components as a Parcelable. Helper methods read the deal
 * name word by word to derive the coupon type, amount and display text, map that name to a
 * category label, and turn ISO or epoch-millisecond dates into day/month/year text. Parceling
 * writes the fields and the nested deal in one fixed order, and the Creator reads them back in
 * that same order.
 */
package com.lanrelio.officedepot.Network.Models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Models.CouponType
import com.lanrelio.officedepot.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class EntitlementCoupon(
    @SerializedName("id") val id: String,
    @SerializedName("redeemCount") val redeemCount: Int,
    @SerializedName("effectiveDate") val effectiveDate: String,
    @SerializedName("expiryDate") val expiryDate: String,
    @SerializedName("redeemable") val redeemable: Boolean,
    @SerializedName("entitlementDeal") val entitlementDeal: EntitlementDeal,
    var isSelected:Boolean = false,
    var isEnabled:Boolean = false
) : Parcelable {

    /**
     * Splits the deal name on spaces. A word with % sets a percentage type and parses its number,
     * keeping the earlier value if parsing fails. A word with $ sets an absolute type. The last
     * such word decides the result, and a name with neither gives UNKNOWN and 0.0.
     */
    fun getCouponAmountOrDiscountValue(): Pair<CouponType, Double> {
        val names = entitlementDeal.name.split(
            " "
        )
        val dealValue = entitlementDeal.deal.value?.toDouble() ?: 0.0
        var value = 0.0
        var type: CouponType = CouponType.UNKNOWN
        for (name in names) {
            if (name.contains("%")) {
                type = CouponType.PERCENTAGE_VALUE
                value = name.replace("%", "").toDoubleOrNull() ?: value
                type to value
            } else  {
                try {
                    if(name.contains("\$")){
                        type = CouponType.ABSOLUTE_VALUE
                        val amount = name.replace("$","")
                        // A positive deal value overrides the number in the name; otherwise
                        // thousands commas are stripped, so "$1,500" with no deal value yields
                        // 1500.0.
                        value = if (dealValue > 0) dealValue else if(amount.contains(",")) amount.replace(",","").toDouble() else amount.toDouble()
                        type.to(value)
                    }
                } catch (e: NumberFormatException) {
                    CouponType.ABSOLUTE_VALUE to name
                }
            }
        }
        return type to value
    }

    /**
     * A 13-digit input is read as epoch milliseconds in the device's default zone; anything else
     * must match the pattern with a numeric offset such as +0000. Any failure returns an empty
     * string.
     */
    fun convertIsoDateToFormattedDate(input: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        return try {
            var dateTime: LocalDateTime
            if (Regex("\\d{13}").matches(input)){
                dateTime = Instant.ofEpochMilli(input.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()

            }else{
                dateTime = ZonedDateTime.parse(input, inputFormatter).toLocalDateTime()
            }
            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            ""
        }
    }

    fun isIntelCoupon() = entitlementDeal.name.contains("intel",true)

    fun getCouponOf(): String {
        with(entitlementDeal.name){
            // Checks run top to bottom, ignoring case, and the first hit wins, so short fragments
            // like "pap" or "Serv" also match; unmatched names fall back to Papelería.
            return when {
                contains("Muebles", true)  -> "Muebles"
                contains("Mue", true) -> "Muebles"
                contains("Papelería", true)  -> "Papelería"
                contains("Papeleria", true)  -> "Papelería"
                contains("pape", true)  -> "Papelería"
                contains("pap", true)  -> "Papelería"
                contains("Tecnologia", true) -> "Tecnología"
                contains("Tecnología", true) -> "Tecnología"
                contains("Tecno", true) -> "Tecnología"
                contains("Servicentro", true)  -> "Servicentro"
                contains("Serv", true)  -> "Servicentro"
                contains("Membresia", true)  -> "Membresia"
                contains("Venta Nocturna", true) -> "Venta Nocturna"
                contains("BTS", true) -> "BTS"
                else-> "Papelería"
            }
        }
    }

    /**
     * Each word with % or $ overwrites the result, so the last one wins. A $ word becomes the deal
     * value when that is positive, else the word itself; "$200" with deal value 0 gives "$200.00",
     * or "$200" without decimals.
     */
    fun getCouponAmount(withDecimals: Boolean = true): String {
        val names = entitlementDeal.name.split(" ")
        val dealValue = entitlementDeal.deal.value ?: 0
        var couponAmount = ""
        var couponValue = ""

        names.forEach { name ->
            when {
                name.contains("%") -> { couponAmount = "$name Descuento" }
                name.contains("$") -> {
                    couponValue = if(withDecimals) "$name.00" else name
                    couponAmount = if (dealValue > 0) (if(withDecimals) "$${dealValue}.00" else "$${dealValue}") else couponValue
                }
            }
        }
        // This fallback runs only when the name has no % or $ word, so couponValue is empty here.
        return couponAmount.ifEmpty { entitlementDeal.deal.value?.toString() ?: couponValue }
    }

    /**
     * Returns the first $ word without its sign, commas kept, or "0" when there is none.
     */
    fun getSimplyValue(): String {
        val names = entitlementDeal.name.split(" ")
        var couponValue: String? = names.find { it.contains("$") }
        return couponValue?.replace("$","") ?: "0"
    }

    /**
     * Same selection as getCouponAmount with decimals, placed into the title_cupon_ms string
     * resource.
     */
    fun getCouponAmountMs(context: Context): String {
        val names = entitlementDeal.name.split(" ")
        val dealValue = entitlementDeal.deal.value ?: 0
        var couponAmount = ""
        var couponValue = ""

        names.forEach { name ->
            when {
                name.contains("%") -> { couponAmount = "$name Descuento" }
                name.contains("$") -> {
                    couponValue = "$name.00"
                    couponAmount = if (dealValue > 0) "$${dealValue}.00" else couponValue
                }
            }
        }
        return String.format(
            context.getString(R.string.title_cupon_ms),
            couponAmount.ifEmpty { entitlementDeal.deal.value?.toString() ?: couponValue }
        )
    }

    class Creator : Parcelable.Creator<EntitlementCoupon> {

        /**
         * Reads in exactly the order writeToParcel writes, with the nested deal consumed in place,
         * so adding or moving a field must change both methods; the non-null assertions throw on a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel) = EntitlementCoupon(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            EntitlementDeal.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<EntitlementCoupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntitlementCoupon> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(redeemCount)
        dest.writeString(effectiveDate)
        dest.writeString(expiryDate)
        // Booleans travel as 1 or 0; the Creator treats any nonzero int as true.
        dest.writeInt(if(redeemable) 1 else 0)
        entitlementDeal.writeToParcel(dest, flags)
        dest.writeInt(if(isSelected) 1 else 0)
        dest.writeInt(if(isEnabled) 1 else 0)
    }
}
