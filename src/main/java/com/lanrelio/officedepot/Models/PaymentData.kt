/*
 * Holds the checkout's mutable payment and invoicing state, and turns it into display strings,
 * icons and a network payment object. Screens fill in the card fields, the selected method and the
 * billing fields, then read getTitle, getSubTitle and getIcon. Each of these decides first on
 * paymentMethodCurrentSelected and only then looks at card data. mapToPaymentDTO builds the
 * request from the typed card fields, while setPaymentDataSave loads a stored card into
 * creditCartRefence and cardTypeDTO instead. The billing text methods share private helpers that
 * turn the busnessActivity letter and the regimenFiscal code into labels, with "NA" for missing
 * values.
 */
package com.lanrelio.officedepot.Models

import android.content.Context
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.Models.Payment.CardTypeDTO
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentData{

    var paymentMethodCurrentSelected : PaymentMethod = PaymentMethod.CreditCart
    var paymentMethodPreviouslySelected : PaymentMethod = PaymentMethod.CreditCart
    var paymentMethodHaveSelected : Boolean = false

    var cardNumber: String =  ""
    var cvv: String =  ""
    /**
     * Read by position only: the first two characters are the month and the last two the year, so
     * "08/27" gives "08" and "27", and "08/2027" also gives "27".
     */
    var expirationDate: String =  ""
    var holderName : String = ""
    var haveMonthlyInstallments :Boolean = false
    /**
     * Set from a saved card; while non-null, getIcon returns its iconRef before trying to detect a
     * brand from cardNumber.
     */
    var cardTypeDTO: CardTypeDTO? = null

    var cardType: String = ""
    var nameType: String = ""
    var codeType: String = ""
    var saveInAccount: Boolean = true
    /**
     * Shown as the subtitle whenever cardNumber is empty, which is the case for a saved card that
     * was never typed in.
     */
    var creditCartRefence : String = ""
    var paymentDetailsId : String? = null
    var billingInformation : Boolean = false
    var printAddressFiscalBill : Boolean = false
    var storePayUSelected : StoresPayU? = null
    var formatedAddress :String? = null
    var financialOption: MonthsInterestFinancingDTO ? = null


    var rfc: String? = null
    var tipoPersona: String? = null
    var busnessActivity : String? = null
    var nombreFactura: String? = null
    var aPaternoFactura: String? = null
    var aMaternoFactura: String? = null
    var socialRazon: String? = null
    var shcpt: String? = null
    var regimenFiscal: String? = null
    var cfdi: String? = null
    var postalCodeBilling: String? = null

    /**
     * id is always null here, and both defaultPayment and saved come from saveInAccount. The card
     * number and the brand detection both use the space-free number.
     */
    fun mapToPaymentDTO() : PaymentMethodDTO {
        return PaymentMethodDTO().apply {
            this.id = null
            this.cvv = this@PaymentData.cvv
            this.cardNumber = this@PaymentData.getCardNumberReplace()
            this.cardType = buildCardTypeDTO()
            this.accountHolderName = this@PaymentData.holderName
            this.defaultPayment = saveInAccount
            this.expiryMonth = this@PaymentData.getFirstDigitsMonth()
            this.expiryYear = this@PaymentData.getLastDigitsYear()
            this.saved = this@PaymentData.saveInAccount
        }
    }

    fun getInformationRFC() : String {
        return "RFC: ${rfc ?: "NA"}"
    }

    /**
     * Fills the resource's format arguments in this order: person type, regime, CFDI, postal code,
     * name. getNameOrReason gets no context here, so its Spanish fallback text is used.
     */
    fun getInformationOfBilling(context: Context) : String {
        return context.getString(
                R.string.billing_information,
                getPersonTypeName(),
                getRegimenFiscalName(),
                cfdi ?: "NA",
                postalCodeBilling ?: "NA",
                getNameOrReason()
        )
    }

    /**
     * Same data as getInformationOfBilling plus the RFC, with fixed Spanish labels, one field per
     * line.
     */
    fun getInformationOfBillingResultPayment() : String {
        return getPersonTypeName() +
                "\nRFC: ${rfc ?: "NA"}" +
                "\nRegimen Fiscal: ${getRegimenFiscalName()}" +
                "\nCFDI: ${cfdi ?: "NA"}" +
                "\nCP: ${postalCodeBilling ?: "NA"}" +
                "\n${getNameOrReason()}"
    }

    /**
     * Matches the letter ignoring case, unlike getPersonTypeName. For example, "m" gives "Razón
     * social: …" here but "NA" as the person type. Any other value, including null, leaves "NA".
     */
    private fun getNameOrReason(context: Context? = null) : String {
        var nameOrReason =  "NA"
        if (busnessActivity.equals("F", true)) {
            nameOrReason = context?.getString(R.string.billing_name, socialRazon) ?: "Nombre: $socialRazon"
        }
        if (busnessActivity.equals("M", true)) {
            nameOrReason = context?.getString(R.string.billing_social_razon, socialRazon) ?: "Razón social: $socialRazon"
        }
        if (busnessActivity.equals("N", true)) {
            return context?.getString(R.string.billing_name, socialRazon) ?: "Nombre: $socialRazon"
        }
        return nameOrReason
    }

    /**
     * Exact, case-sensitive match; any letter other than the three listed, or null, gives "NA".
     */
    private fun getPersonTypeName() : String {
        return when (busnessActivity) {
            "F" -> "Persona física"
            "M" -> "Persona moral"
            "N" -> "Persona física con actividad empresarial"
            else -> "NA"
        }
    }

    /**
     * A null code gives "NA", while a non-null code outside the table gives "Desconocido", so the
     * two cases stay distinguishable in the text.
     */
    private fun getRegimenFiscalName() : String {
        return regimenFiscal?.let{
            when (it) {
            "601" -> "General de Ley Personas Morales"
            "603" -> "Personas Morales con Fines no Lucrativos"
            "605" -> "Sueldos y Salarios e Ingresos Asimilados a Salarios"
            "606" -> "Arrendamiento"
            "607" -> "Régimen de Enajenación o Adquisición de Bienes"
            "608" -> "Demás ingresos"
            "610" -> "Residentes en el Extranjero sin Establecimiento Permanente en México"
            "611" -> "Ingresos por Dividendos (socios y accionistas)"
            "612" -> "Personas Físicas con Actividades Empresariales y Profesionales"
            "614" -> "Ingresos por intereses"
            "615" -> "Régimen de los ingresos por obtención de premios"
            "616" -> "Sin obligaciones fiscales"
            "620" -> "Sociedades Cooperativas de Producción que optan por diferir sus ingresos"
            "621" -> "Incorporación Fiscal"
            "622" -> "Actividades Agrícolas, Ganaderas, Silvícolas y Pesqueras"
            "623" -> "Opcional para Grupos de Sociedades"
            "624" -> "Coordinados"
            "625" -> "Régimen de las Actividades Empresariales con ingresos a través de Plataformas Tecnológicas"
            "626" -> "Régimen Simplificado de Confianza"
            else -> {
                "Desconocido"
            } }
        } ?: "NA"
    }

    fun buildCardTypeDTO() : CardTypeDTO {
        return CardTypeDTO().apply {
            // The brand is the detected enum constant's name in lowercase, so VISA becomes "visa".
            this.name = CardType.detect(getCardNumberReplace()).name.lowercase(Locale.getDefault())
        }
    }

    /**
     * The stored number goes into creditCartRefence, not cardNumber, so the typed card fields keep
     * whatever they held. cardType takes the stored type's code, or "" when it is absent.
     */
    fun setPaymentDataSave(paysave : PaymentMethodDTO) {
        this.holderName = paysave.accountHolderName ?: ""
        this.creditCartRefence = paysave.cardNumber  ?: ""
        this.paymentDetailsId = paysave.id
        this.cardTypeDTO = paysave.cardType
        this.cardType = paysave.cardType?.code ?: ""
    }

    /**
     * Only the typed fields are cleared; cardTypeDTO and creditCartRefence from a saved card
     * remain, so getIcon keeps using the saved card's icon.
     */
    fun setEmptyCard() {
        this.cardNumber = ""
        this.cvv = ""
        this.expirationDate = ""
    }

    fun getFirstDigitsMonth() : String {
        return this.expirationDate.take(2)
    }

    fun getCardNumberReplace() : String {
        return this.cardNumber.replace(" ", "")
    }

    fun getLastDigitsYear() : String {
        return this.expirationDate.takeLast(2)
    }

    /**
     * The order of checks matters: non-card methods first, then the saved card's icon, then the
     * method's own icon when nothing has been typed, and only last brand detection from the typed
     * number.
     */
    fun getIcon() : Int {

        // Custom payment method
        if (paymentMethodCurrentSelected == PaymentMethod.OnDelivery
                || paymentMethodCurrentSelected == PaymentMethod.DepositTransfer) {
            return R.drawable.ic_card_permission
        }

        if (paymentMethodCurrentSelected == PaymentMethod.OnStore) {
            return R.drawable.ic_card_permission
        }

        if (paymentMethodCurrentSelected == PaymentMethod.PayU) {
            // For PayU, the chosen store's icon is used when a store is set, otherwise the generic
            // icon.
            storePayUSelected?.let {
                return it.icon
            }
            return R.drawable.ic_card_permission
        }

        if (paymentMethodCurrentSelected == PaymentMethod.PayPal) {
            return R.drawable.ic_paypal
        }

        // if there is a card selected
        cardTypeDTO?.let {
            return it.iconRef
        }

        if (cardNumber.isEmpty()) {
            return paymentMethodCurrentSelected.icon
        }


        // Spaces are removed before detection; a brand not listed here gets the generic card icon.
        return when(CardType.detect(cardNumber.replace(" ", ""))) {
            CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
            CardType.MASTERCARD -> R.drawable.ic_mastercard
            CardType.VISA -> R.drawable.ic_visa
            else -> R.drawable.ic_debit_credit_card
        }
    }

    /**
     * Cash on delivery shows a fixed label, and PayU, transfer and in-store payment show a
     * deadline. Cards show the saved reference or the last four typed characters.
     */
    fun getSubTitle() : String {
        if (paymentMethodCurrentSelected == PaymentMethod.OnDelivery) {
            return "Efectivo"
        }

        if (paymentMethodCurrentSelected == PaymentMethod.PayU || paymentMethodCurrentSelected == PaymentMethod.DepositTransfer
                || paymentMethodCurrentSelected == PaymentMethod.OnStore) {
            return "Paga antes del ${getMaxDateToPay()}"

        }

        if (cardNumber.isEmpty()) {
            return this.creditCartRefence
        }

        // Takes the last four characters of the raw typed value, so "4111 1111 1111 1234" shows
        // "**** 1234".
        return "**** ${cardNumber.takeLast(4)}"
    }

    fun getTitle(view: BaseActivity) : String {
        if (paymentMethodCurrentSelected == PaymentMethod.OnDelivery) {
            return view.getString(R.string.pay_upondelivery)
        }

        if (paymentMethodCurrentSelected == PaymentMethod.DepositTransfer) {
            return view.getString(R.string.deposit_transfer)
        }

        if (paymentMethodCurrentSelected == PaymentMethod.PayU)  {
            // PayU without a chosen store yields an empty title rather than a partial one.
            val store = storePayUSelected ?: return ""
            return String.format(view.getString(R.string.pay_u_in),  view.getString(store.title))
        }

        if (paymentMethodCurrentSelected == PaymentMethod.OnStore) {
            return view.getString(R.string.pay_on_office)

        }

        // Any method not handled above uses the string resource from its own enum entry.
        return view.getString(paymentMethodCurrentSelected.title)
    }

    /**
     * The deadline is three calendar days after the moment of the call, so a call on 10/05/24
     * shows 13/05/24; it changes as the clock moves.
     */
    private fun getMaxDateToPay() : String {
        val deadline: Calendar = Calendar.getInstance()
        deadline.add(Calendar.DAY_OF_YEAR, 3)
        return SimpleDateFormat("dd/MM/yy").format(deadline.time)
    }

    /**
     * Sets the three brand fields from the detected brand and overwrites cardType, which
     * setPaymentDataSave also writes. Any other brand leaves all three fields as they were.
     */
    fun initializeDataPayment() {
        when(CardType.detect(cardNumber.replace(" ", ""))) {
            CardType.VISA -> {
                cardType = "visa"
                nameType = "visa"
                codeType = "001"

            }
            CardType.MASTERCARD -> {
                cardType = "master"
                nameType = "Mastercard"
                codeType = "002"
            }
            CardType.AMERICAN_EXPRESS -> {
                cardType = "amex"
                nameType = "American Express"
                codeType = "003"
            }
            else -> {}
        }
    }
}
