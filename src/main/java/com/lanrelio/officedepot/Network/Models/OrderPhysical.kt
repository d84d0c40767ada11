/*
 * Gson model of one in-store purchase: store, workstation and sequence IDs, timestamps, currency,
 * flags and a nested RetailTransaction. The methods turn timestamps such as beginDateTime into
 * text for display, and both date formatters depend on getMonth for the month name.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class OrderPhysical(
    @SerializedName("CancelFlag")
    val cancelFlag: Boolean,
    @SerializedName("RetailStoreID")
    val retailStoreID: String,
    @SerializedName("WorkstationID")
    val workstationID: String,
    @SerializedName("SequenceNumber")
    val sequenceNumber: String,
    @SerializedName("BusinessDayDate")
    val businessDayDate: String,
    @SerializedName("VoidFlag")
    val voidFlag: Boolean,
    @SerializedName("BeginDateTime")
    val beginDateTime: String,
    @SerializedName("EndDateTime")
    val endDateTime: String,
    @SerializedName("CurrencyCode")
    val currencyCode: String,
    @SerializedName("OrgCurrencyCode")
    val orgCurrencyCode: String,
    @SerializedName("ExchangeRate")
    val exchangeRate: Int,
    @SerializedName("RetailTransaction")
    val retailTransaction: RetailTransaction,
    @SerializedName("pointOfService")
    val pointOfService: String,
    @SerializedName("OperatorID")
    val operatorID: String
){
    /**
     * Gives "day/month/year" with the month as a lowercase Spanish name, so month part "05" yields
     * "DD/mayo/YYYY". The input must contain "T", a date with two dashes and a time with a colon,
     * or array indexing throws.
     */
    fun getDATE(date: String): String {

        val dateAndTime = date.split("T".toRegex()).toTypedArray() //dateAndTime[0]->fecha y dateAndTime[1]->hora

        // Parts are year, month, day in that order, so the day is at index 2 and the year at index
        // 0.
        val dateParts =dateAndTime[0].split("-".toRegex()).toTypedArray()

        val monthname= getMonth(dateParts[1])

        // getMonth pads names with spaces, so those are stripped before lowercasing. Lowercasing
        // uses the device default locale.
        val txtdate = dateParts[2]+"/"+monthname.replace(" ","").lowercase(Locale.getDefault())+"/"+dateParts[0]


        // The hour and minute are split out but not used in the returned text.
        val Time = dateAndTime[1].split(":").toTypedArray()

        val hourto = Time[0]
        val minuto = Time[1]

        hourto.toString()
        minuto.toString()

        return txtdate
    }
    /**
     * Does not lowercase the month, and it only requires the date part, not the time after "T".
     */
    fun getDATEDetailOrder(date: String): String {

        val dateAndTime = date.split("T".toRegex()).toTypedArray()

        val dateParts =dateAndTime[0].split("-".toRegex()).toTypedArray()

        val monthname= getMonth(dateParts[1])

        // No separators are added: the spaces inside getMonth's result keep the parts apart,
        // giving "DD Mayo YYYY". An unknown month gives "", so the day and year run together.
        val txtdate = dateParts[2]+monthname+dateParts[0]

        return txtdate
    }

    /**
     * Returns the Spanish name with one space on each side for "01" to "12". Any other value,
     * including null or "5" without its zero, returns "".
     */
    fun getMonth(month: String?): String {
        var monthname = ""
        when (month) {
            "01" -> {
                monthname = " Enero "
            }
            "02" -> {
                monthname = " Febrero "
            }
            "03" -> {
                monthname = " Marzo "
            }
            "04" -> {
                monthname = " Abril "
            }
            "05" -> {
                monthname = " Mayo "
            }
            "06" -> {
                monthname = " Junio "
            }
            "07" -> {
                monthname = " Julio "
            }
            "08" -> {
                monthname = " Agosto "
            }
            "09" -> {
                monthname = " Septiembre "
            }
            "10" -> {
                monthname = " Octubre "
            }
            "11" -> {
                monthname = " Noviembre "
            }
            "12" -> {
                monthname = " Diciembre "

            }

        }
        return monthname
    }


}
