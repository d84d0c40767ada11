/*
 * Holds one order as deserialized from the network and derives display strings from its raw
 * fields. The image URL is rebuilt from one path segment of the first image entry. Date and time
 * come from the placed timestamp: convertText parses it and returns Date.toString() text, which
 * DATE and TIME split into tokens by position. DATE also passes the month token through getMonth.
 * statusFormat maps the status code to a label, mostly in Spanish.
 */
package com.lanrelio.officedepot.Network.Models

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDTO {

        var code: String? = null
        var guid: String? = null
        var officeDepotOrderId: String? = null
        /**
         * Timestamp text that convertText parses with the pattern yyyy-MM-dd'T'HH:mm:ssZZ; DATE
         * and TIME depend on it.
         */
        var placed: String? = null
        var status: String? = null
        var statusDisplay: String? = null
        var total: TotalDTO? = null

        /**
         * Only the first entry is read, by URL.
         */
        var images: ArrayList<ImagesOrderDTO>? = null

        val URL: String
            get() {
                val product =  images?.firstOrNull()
                val webURL = product?.url?.split("/")
                // With no images, a null url or fewer than five segments, the result is an empty
                // string rather than a partial URL.
                val segment = webURL?.getOrNull(4) ?: return ""
                return "https://api.shop.example/medias/" + segment
            }


        // convertText() yields Date.toString(): "EEE MMM dd HH:mm:ss zzz yyyy"
        val DATE: String
            get() {
                // Date.toString() always uses English day and month abbreviations, whatever the
                // locale, so the tokens match the keys in getMonth. An empty convertText result
                // gives a single token, so a placed value that parses is a precondition here.
                val arrayOrderDate = convertText().split(" ")
                // Tokens 2, 1 and 5 are the day, the month abbreviation and the year.
                val dateOrder =
                    arrayOrderDate[2] + "-" + arrayOrderDate[1] + "-" + arrayOrderDate[5]
                // "Mar" becomes " Marzo ", then "marzo" after lowercasing and removing spaces, so
                // the result reads "dd/marzo/yyyy".
                val month = dateOrder.split("-")[1].let { getMonth(it) }
                    .lowercase(Locale.getDefault()).replace(" ","")
                return dateOrder.split("-")[0] + "/" + month +
                        "/" + dateOrder.split("-")[2]
            }

        val TIME: String
            get() {
                val arrayOrderDate = convertText().split(" ")
                // Token 3 is HH:mm:ss in the default time zone used by Date.toString().
                val orderTime = arrayOrderDate[3]
                // Drops the seconds, so "14:30:05" becomes "14:30 hrs".
                return orderTime.split(":")[0] + ":" + orderTime.split(":")[1] + " hrs"
            }

        fun convertText(): String {
            val dateTime: String
            val dtStart = placed
            // ZZ accepts a numeric zone offset such as -0600, and Locale.US keeps parsing
            // independent of the device locale.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ",
                Locale.US)
            try {
                // A null placed becomes an empty string, which does not parse and so ends in the
                // ParseException branch.
                val date = format.parse(dtStart ?: "")
                dateTime = date?.toString() ?: ""
            } catch (e: ParseException) {
                e.printStackTrace()
                // On failure the empty string is returned, and callers must handle it.
                return ""
            }
            catch (i: IllegalArgumentException) {
                i.printStackTrace()
                return ""
            }
            return dateTime
        }

    /**
     * Expects the English three-letter abbreviation and returns the Spanish name padded with one
     * space on each side. Any other input, including null, returns an empty string.
     */
    fun getMonth(month: String?): String {
            return when(month) {
                "Jan" -> " Enero "
                "Feb" -> " Febrero "
                "Mar" -> " Marzo "
                "Apr" -> " Abril "
                "May" -> " Mayo "
                "Jun" -> " Junio "
                "Jul" -> " Julio "
                "Aug" -> " Agosto "
                "Sep" -> " Septiembre "
                "Oct" -> " Octubre "
                "Nov" -> " Noviembre "
                "Dec" -> " Diciembre "
                else -> ""
            }
        }

    /**
     * Several codes share a label. For example, all of the T codes give "Cancelado". A null or
     * unlisted status gives "Desconocido".
     */
    val statusFormat: String
        get() = when (status) {
                "PAYMENT_AUTHORIZED"          -> "Pago autorizado"
                "PAYMENT_NOT_AUTHORIZED"      -> "Pago no autorizado"
                "PROCESSING_ERROR"          -> "Processing Error"
                "WAIT_FRAUD_MANUAL_CHECK"   -> "Waiting For Manual Validation"
                "CHECKED_VALID"             -> "Comprobados válidos"
                "CHECKED_INVALID"           -> "Comprobados no válidos"
                "FRAUD_CHECKED"             -> "Fraud Checked"
                "PAYMENT_AMOUNT_RESERVED"   -> "Payment Reserved"
                "PAYMENT_AMOUNT_NOT_RESERVED"-> "Payment Not Reserved"
                "ORDER_SPLIT"               -> "Order Split"
                "PAYMENT_CAPTURED"          -> "Payment Captured"
                "PAYMENT_NOT_CAPTURED"      -> "Payment Not Captured"
                "SUSPENDED"                 -> "Suspended"
                "ON_VALIDATION"             -> "Al validar"
                "HCYB"                      -> "En revisión"
                "HQTE"                      -> "En Proceso"
                "HREF",
                "HTAX"                      -> "En Proceso"
                "HCST"                      -> "En espera de liberación"
                "HEXP"                      -> "En Proceso"
                "HPRO"                      -> "En Proceso"
                "HPND"                      -> "En Proceso"
                "HHBO", "HATO",
                "HWHL",
                "HSCO"                      -> "En Proceso"
                "HPPL"                      -> "En Proceso"
                "HCHK"                      -> "En Proceso"
                "HCRP"                      -> "En Proceso"
                "HMSC"                      -> "En Proceso"
                "HDLV"                      -> "Detenida"
                "HRLS"                      -> "En Proceso"
                "HATH"                      -> "En Proceso"
                "HPYU"                      -> "En espera de liberación"
                "HRTN"                      -> "En Proceso"
                "HDCL"                      -> "Intente con otra forma de pago"
                "HNCO"                      -> "En Proceso"
                "HPSE"                      -> "En Proceso"
                "HPPY"                      -> "En espera de liberación"
                "HCRS"                      -> "En Proceso"
                "HNCE"                      -> "En Proceso"
                "P", "D", "H", "M", "S",
                "R", "U", "V", "B",
                "GNCO", "IOSH", "NATH",
                "PATH", "GATH",
                "NXDC"                      -> "En Proceso"
                "I"                         -> "En ruta para entrega"
                "N"                         -> "Liberada"
                "E"                         -> "Extraída"
                "TCST", "TCRD", "TERR",
                "TUNV", "TDLV", "TREC",
                "TREE",
                "T"                         -> "Cancelado"
                "ISSH", "CSSH"              -> "Ajustada"
                "CREG", "CCRP", "CTRN",
                "COSH", "CADJ", "C"         -> "Entregado"
                "SEND"                      -> "En Proceso"
                else                        -> "Desconocido"
            }

        }
