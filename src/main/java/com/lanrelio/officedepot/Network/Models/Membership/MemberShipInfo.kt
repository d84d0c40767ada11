/*
 * Holds one membership record parsed from the network and turns its raw string fields into Spanish
 * display text, some wrapped in <b> tags, and into boolean status flags. Every field is nullable
 * with a null default, so each getter checks for missing or empty values before formatting. When
 * statusRecurrency is "MR", several getters read the "Old" date fields instead of the current
 * ones. Formatting of date strings goes through the imported extension functions. Only isOutOfDate
 * parses a date itself. Every property is recomputed on each access and nothing is cached.
 */
package com.lanrelio.officedepot.Network.Models.Membership

import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Common.Extension.periodValidMs
import com.lanrelio.officedepot.Common.Extension.toDDMMYYYY
import com.lanrelio.officedepot.Common.Extension.toMMMDDYYYY
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class MemberShipInfo(
    val baseStore: String? = null,
    val billRequired: Boolean? = null,
    val billingAddress: MSBillingAddress? = null,
    val deliveryAddress: MSDeliveryAddress? = null,
    val exclusiveProgramExpiryDate: String? = null,
    val exclusiveProgramExpiryDateOld: String? = null,
    val executeJob: Boolean? = null,
    val frequency: String? = null,
    val idMembership: String? = null,
    val idPaymentInfo: MSIdPaymentInfo? = null,
    val name: String? = null,
    val nextPaymentDate: String? = null,
    val nextPaymentDateOld: String? = null,
    val orderCode: String? = null,
    val startDate: String? = null,
    val status: Boolean? = null,
    val statusRecurrency: String? = null,
    val statusString: String? = null,
    val timeLeft: String? = null  ) {

    val formatTimeLeft: String get() {

        // A null or empty timeLeft gives an empty label rather than a bare prefix.
        if(timeLeft.isNullOrEmpty()) return ""

        var timeLeftWithoutPrefix = timeLeft.replace("Suscripción", "").trim()
        // The limit of 2 splits only at the first space, so "3 meses extra" gives ["3", "meses
        // extra"].
        val result = timeLeftWithoutPrefix.split(" ".toRegex(), 2).toTypedArray()
        // Example: "Suscripción 3 meses" becomes "3 meses", giving "Suscripción <b>3 (meses)</b>",
        // unless frequency is "1", which always shows the monthly label.
        if(result.size >1){
            return if(frequency == "1"){
                "Suscripción <b>mensual</b>"
            }else{
                "Suscripción <b>"+result[0]+ " ("+result[1]+")</b>"
            }
        }else if(result.size >= 2){
            return "Suscripción <b>"+result[0]+ " ("+result[1]+")</b>"
        }else if(result.size == 0){
            logError("lenght < 1 in $result")
        }else{
            // A single word such as "Anual" ends up here as "Suscripción <b>Anual</b>".
            return "Suscripción <b>"+result[0]+"</b>"
        }

        return ""
    }

    val formatExpireDate: String get() {
        // vigente hasta
        return if (statusRecurrency == "MR"){
            // Both branches return an empty string when the chosen date is null or empty, so
            // callers can hide the line.
            if(exclusiveProgramExpiryDateOld.isNullOrEmpty()) ""
            else "Hasta el ${exclusiveProgramExpiryDateOld.toDDMMYYYY()}"
        }else{
            if(exclusiveProgramExpiryDate.isNullOrEmpty()) ""
            else "Hasta el ${exclusiveProgramExpiryDate.toDDMMYYYY()}"
        }

    }

    val nextPayment: String get() {
        // vigente hasta
        return if (statusRecurrency == "MR"){
            if(exclusiveProgramExpiryDateOld.isNullOrEmpty()) ""
            else "Próximo pago el ${exclusiveProgramExpiryDateOld.toDDMMYYYY()}"
        }else{
            if(exclusiveProgramExpiryDate.isNullOrEmpty()) ""
            else "Próximo pago el ${exclusiveProgramExpiryDate.toDDMMYYYY()}"
        }

    }

    val formatExpireLong: String get(){
        // Uses the Old expiry date regardless of statusRecurrency, unlike formatExpireDate.
        return if(exclusiveProgramExpiryDateOld.isNullOrEmpty()) ""
        else " Los beneficios con los que cuentas hoy finalizarían el <b>${exclusiveProgramExpiryDateOld.toMMMDDYYYY()}</b>, después de esa fecha los perderás y ya no se hará ningún cobro a tu tarjeta."
    }

    val cancelOrExpired: Boolean get() {
        return when(statusString){
            "cancelada", "expirada" -> true
            else -> false
        }
    }

    val isOutOfDate: Boolean get() {
        // A null nextPaymentDate returns false. A string that does not match the pattern with a
        // numeric zone offset makes SimpleDateFormat.parse throw instead.
        var parsedNextPaymentDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(nextPaymentDate ?: return false) ?: return false
        val todayCalendar = Calendar.getInstance()
        // Both calendars are truncated to midnight in the default time zone, so only the calendar
        // day is compared.
        todayCalendar.time = Date() // Now use today date.
        // ### reset
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)
        var today: Date = todayCalendar.time
        val nextPaymentCalendar = Calendar.getInstance()
        nextPaymentCalendar.time = parsedNextPaymentDate // Now use the next payment date.
        // ### reset
        nextPaymentCalendar.set(Calendar.HOUR_OF_DAY, 0)
        nextPaymentCalendar.set(Calendar.MINUTE, 0)
        nextPaymentCalendar.set(Calendar.SECOND, 0)
        nextPaymentCalendar.set(Calendar.MILLISECOND, 0)
        var nextPaymentDay: Date = nextPaymentCalendar.time
        // A payment due today counts as out of date, because a day that is equal to today is not
        // after it.
        return !nextPaymentDay.after(today)
    }

    val isActiveMs: Boolean get() {
        return statusString == "activa"
    }

    val statusMembership: String get() {
        val prefix = "Tu suscripción"
        return when(statusString){
            "activa" -> prefix
            "cancelada", "expirada" -> prefix
            else-> prefix
        }
    }

    val statusMembershipBtn: String get() {
        return when(statusString){
            "activa" -> "Administrar membresía"
            "cancelada" -> {
                // A cancelled membership whose expiry date still passes periodValidMs keeps the
                // manage label. A missing date falls through to renew.
                exclusiveProgramExpiryDate?.let {
                    if(it.periodValidMs())"Administrar membresía"else "Renovar membresía"
                }?:"Renovar membresía"
            }
            else -> "Renovar membresía"
        }
    }

    val formatNextPaymentDate: String get(){
        val prefix = "Próxima fecha de pago"
        // Under "MR" the Old payment and expiry dates are used. Otherwise the current ones are
        // used.
        return if(statusRecurrency == "MR"){
            nextPaymentDateOld?.let {
                // A present payment date shows it in bold. If the date is empty or null and there
                // is no deliveryAddress, the card reminder is shown with the expiry date. Any
                // other case gives an empty string.
                if(it.isNotEmpty()){
                    "$prefix <b>${it.toDDMMYYYY() ?: ""}</b>"
                }else{
                    if(this.deliveryAddress == null)
                        "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDateOld?.let { it.toDDMMYYYY() } ?: ""}</b>, para que tu suscripción no sea cancelada."
                    else ""
                }
            }?:run{
                // This return exits the getter directly. The result matches what the let branch
                // would give.
                return if(this.deliveryAddress == null)
                    "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDateOld?.let { it.toDDMMYYYY() } ?: ""}</b>, para que tu suscripción no sea cancelada."
                else ""
            }
        }else{

            nextPaymentDate?.let {
                if(it.isNotEmpty()){
                    "$prefix <b>${it.toDDMMYYYY() ?: ""}</b>"
                }else{
                    if(this.deliveryAddress == null)
                        "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDate?.let { it.toDDMMYYYY() } ?: ""}</b>, para que tu suscripción no sea cancelada."
                    else ""
                }
            }?:run{
                return if(this.deliveryAddress == null)
                    "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDate?.let { it.toDDMMYYYY() } ?: ""}</b>, para que tu suscripción no sea cancelada."
                else ""
            }
        }
    }

    val formatNextPaymentCompleteDate: String get() {
        // Always shows the card reminder from the current expiry date, whatever the status or
        // recurrence. If the date is null, the bold part is left empty.
        return "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDate?.let { it.toDDMMYYYY()} ?: ""}</b>, para que tu suscripción no sea cancelada."

    }

    val genericBill: String get() = "Agrega una tarjeta antes del <b>${exclusiveProgramExpiryDate?.let { it.toDDMMYYYY() } ?: ""}</b>, para que tu suscripción no sea cancelada."



    /**
     * A null or unrecognised frequency defaults to "MONTHLY". For example, "6" maps to "MONTHLY".
     */
    val shortNameRecurrence: String
        get() = 
            when (frequency ?: return "MONTHLY") {
                "1" -> "MONTHLY"       // 1 -> Mensual
                "3" -> "QUARTERLY"     // 3 -> Trimestral
                "12" -> "ANNUAL"        // 12 -> Anual
                else -> "MONTHLY"
            }
    
}
