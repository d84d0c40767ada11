/*
 * Holds one review as received, plus a formatter that rewrites its date for display.
 */
package com.lanrelio.officedepot.Network.Models.Product

import java.io.Serializable
import java.util.Locale

class ReviewsDTO : Serializable{
    var headline: String? = null
    var comment: String? = null
    var date: String? = null
    var rating:Float? = null
    var principal: PrincipalDTO? = null
    var id: String? = null
    var alias: String? = null

    /**
     * Takes the part before "T", splits it on "-" as year, month and day, and returns day/month
     * name/year with the Spanish month name lowercased and its spaces removed, so month "03"
     * becomes "marzo". A null or empty date gives "".
     */
    fun getDateFormated(): String {
        if (!date.isNullOrEmpty()) {
            val dateStringFormatSplit = date?.split("T")
            val dateSplit = dateStringFormatSplit?.get(0)?.split("-")

            val day = dateSplit?.get(2)
            val month = getMonth(dateSplit?.get(1)).replace(" ","").lowercase(Locale.getDefault())
            return "$day/$month/${dateSplit?.get(0)}"
        }
        return ""
    }

    /**
     * Any code other than "01" to "12" gives "", which leaves the month slot empty.
     */
    private fun getMonth(month: String?) = when(month){
        "01" -> " Enero "
        "02" -> " Febrero "
        "03" -> " Marzo "
        "04" -> " Abril "
        "05" -> " Mayo "
        "06" -> " Junio "
        "07" -> " Julio "
        "08" -> " Agosto "
        "09" -> " Septiembre "
        "10" -> " Octubre "
        "11" -> " Noviembre "
        "12" -> " Diciembre "
        else -> ""
    }
}
