/*
 * Holds one billing profile as mutable, nullable fields and turns its codes into display text. The
 * name methods choose between company name and personal name by checking `shcpType` for "M", while
 * `personTypeName` reads `busnessActivity` instead. The other getters map codes in `cfdi`,
 * `regimenFiscal` and `taxResidence` to Spanish or English labels through exact-match `when`
 * tables. Every derived value is recomputed from the current fields on each read, so the fields
 * only need to be set before the text is read; no call order is required otherwise. Being
 * `Serializable`, the whole profile, including `isSelected`, can be stored or passed through Java
 * serialization.
 */
package com.lanrelio.officedepot.Network.Models

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.io.Serializable

/**
 * Every field defaults to null or false, so a freshly built instance already yields fallback text:
 * "null" pieces in the name methods, "Desconocido" for `cfdiName` and `cfdiCountry`, and "NA" for
 * `regimenFiscalName` and `personTypeName`.
 */
class BillingsDTO : Serializable {
    var id: String? = null
    var RFC: String? = null
    /**
     * Use code looked up by `cfdiName`; it must match a table key exactly, including case, or the
     * label falls back to "Desconocido".
     */
    var cfdi: String? = null
    var companyName: String? = null
    var country: Country? = null
    var district: String? = null
    var firstName: String? = null
    var formattedAddress: String? = null
    var idTaxes: String? = null
    var interiorNo: String? = null
    /**
     * Plain flag with no effect inside this class; no getter here reads it.
     */
    var isForeign = false
    /**
     * Holds selection state alongside the data, so it is serialized and copied with the profile
     * rather than kept apart from it.
     */
    var isSelected = false
    var lastName: String? = null
    var line1: String? = null
    var middleName: String? = null
    var phone: String? = null
    var phone1: String? = null
    var postalCodeBilling: String? = null
    /**
     * Regime code looked up by `regimenFiscalName`, where null and an unknown code give different
     * fallbacks.
     */
    var regimenFiscal: String? = null
    var region: Region? = null
    /**
     * Only the value "M", in any case, switches the name methods to `companyName`; null or any
     * other value selects the first, middle and last name.
     */
    var shcpType: String? = null
    /**
     * Two-letter code read by `cfdiCountry`; it is compared case-sensitively, so "mx" is not found
     * and yields "Desconocido".
     */
    var taxResidence: String? = null
    var tipoPersona: String? = null
    var town: String? = null

    /**
     * Kotlin's nullable `String?.equals(other, ignoreCase)` returns false for a null receiver, so
     * a missing `shcpType` falls to the personal-name branch. String templates print null fields
     * as "null": firstName "Ana", middleName null, lastName "Ruiz" gives "Ana null Ruiz", and a
     * null `companyName` with `shcpType` "m" gives "null".
     */
    fun nameOrReason(): String {
        return if (shcpType.equals("M", ignoreCase = true)) "$companyName"
        else "$firstName $middleName $lastName"
    }

    /**
     * Builds a labelled name in which only the label, colon included, is colored black and the
     * value keeps the view's default color. The branch choice is the same as in `nameOrReason`;
     * the explicit null check gives the same result as the nullable `equals` alone.
     */
    fun nameOrReasonComplete(): SpannableString {
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        // Placeholder only; both branches below replace it, so an empty string is never returned.
        var nameOrReason = SpannableString("")
        if (shcpType != null && shcpType.equals("M", ignoreCase = true)) {
            // "Razón social:" is 13 characters (five letters, a space, six letters, the colon),
            // which is why the span below ends at 13.
            nameOrReason = SpannableString("Razón social: $companyName")
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at index 0 would take on the black
            // color, while text inserted at index 13 would not. The end index is hard-coded, so
            // changing the label text means recounting it.
            nameOrReason.setSpan(colorSpan, 0, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // Null name parts print as "null" here, just as in `nameOrReason`.
            nameOrReason = SpannableString("Nombre: $firstName $middleName $lastName")
            // "Nombre:" is 7 characters, so the span covers exactly the label and its colon.
            nameOrReason.setSpan(colorSpan, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return nameOrReason
    }

    /**
     * Produces two lines: the person-type label, then the name. The person type comes from
     * `busnessActivity`, and the name branch from `shcpType`, so the two lines can disagree when
     * those fields do. Example: busnessActivity "F", shcpType null, names "Ana"/"Luz"/"Ruiz" gives
     * "Persona física\nAna Luz Ruiz".
     */
    fun nameOrReasonWithPersonTypeNameComplete(): String {
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        val nameOrReason: SpannableString
        // Same "M" test as the other name methods, so company and personal names are chosen
        // identically across all three.
        if (shcpType != null && shcpType.equals("M", ignoreCase = true)) {
            nameOrReason = SpannableString("$companyName")
        } else {
            nameOrReason = SpannableString("$firstName $middleName $lastName")
            nameOrReason.setSpan(colorSpan, 0, nameOrReason.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The result is a plain `String` built by template interpolation of `personTypeName` and
        // the name.
        return "$personTypeName\n$nameOrReason"
    }

    /**
     * Unlike the other name methods, null parts are dropped before joining: firstName "Ana",
     * middleName null, lastName "Ruiz" gives "Ana Ruiz", and all three null gives "". Empty
     * strings are not dropped, so an empty middle name still leaves two spaces. It ignores
     * `shcpType`, so it never returns `companyName`.
     */
    val fullName: String get() = listOfNotNull(firstName, middleName, lastName).joinToString(" ")

    /**
     * Recomputed from `cfdi` on every read; nothing is cached, so updating `cfdi` changes the next
     * result at once.
     */
    val cfdiName: String
        get() {
            // Default kept when `cfdi` is null or matches no branch, since the `when` has no else
            // branch and no null case. Example: "G03" gives "Gastos en general", while "g03" or
            // "X99" gives "Desconocido".
            var name = "Desconocido"
            when (cfdi) {
                "D01" -> name = "Honorarios médicos, dentales y gastos hospitalarios"
                "D02" -> name = "Gastos médicos por incapacidad o discapacidad"
                "D03" -> name = "Gastos funerales"
                "D04" -> name = "Donativos"
                "D05" -> name = "Intereses reales efectivamente pagados por créditos hipotecarios"
                "D06" -> name = "Aportaciones voluntarias al SAR"
                "D07" -> name = "Primas por seguros de gastos médicos"
                "D08" -> name = "Gastos de transportación escolar obligatoria"
                "D09" -> name = "Depósitos en cuentas para el ahorro, primas que tengan como base planes de pensiones"
                "D10" -> name = "Pagos por servicios educativos (colegiaturas)"
                "P01" -> name = "Por definir"
                "S01" -> name = "Sin efectos fiscales"
                "CN01" -> name = "Nómina"
                "CP01" -> name = "Pagos"
                "G01" -> name = "Adquisición de mercancías"
                "G02" -> name = "Devoluciones, descuentos o bonificaciones"
                "G03" -> name = "Gastos en general"
                "I01" -> name = "Construcciones"
                "I02" -> name = "Mobilario y equipo de oficina por inversiones"
                "I03" -> name = "Equipo de transporte"
                "I04" -> name = "Equipo de cómputo y accesorio"
                "I05" -> name = "Dados, troqueles, moldes, matrices y herramental"
                "I06" -> name = "Comunicaciones telefónicas"
                "I07" -> name = "Comunicaciones satelitales"
                "I08" -> name = "Otra maquinaria y equipo"
            }
            return name
        }

    /**
     * Recomputed from `regimenFiscal` on each read, with two fallbacks: "NA" when the field is
     * null and "Desconocido" when it holds a code missing from the table.
     */
    val regimenFiscalName: String
        get() {
            // Reached only for non-null codes that match no branch, because the null case below
            // overwrites it first. Example: "626" gives "Régimen Simplificado de Confianza", while
            // "999" keeps "Desconocido".
            var title = "Desconocido"
            when (regimenFiscal) {
                // Null is handled as its own branch here, unlike in `cfdiName` and `cfdiCountry`,
                // where null falls through to "Desconocido".
                null -> title = "NA"
                "601" -> title = "General de Ley Personas Morales"
                "603" -> title = "Personas Morales con Fines no Lucrativos"
                "605" -> title = "Sueldos y Salarios e Ingresos Asimilados a Salarios"
                "606" -> title = "Arrendamiento"
                "607" -> title = "Régimen de Enajenación o Adquisición de Bienes"
                "608" -> title = "Demás ingresos"
                "610" -> title = "Residentes en el Extranjero sin Establecimiento Permanente en México"
                "611" -> title = "Ingresos por Dividendos (socios y accionistas)"
                "612" -> title = "Personas Físicas con Actividades Empresariales y Profesionales"
                "614" -> title = "Ingresos por intereses"
                "615" -> title = "Régimen de los ingresos por obtención de premios"
                "616" -> title = "Sin obligaciones fiscales"
                "620" -> title = "Sociedades Cooperativas de Producción que optan por diferir sus ingresos"
                "621" -> title = "Incorporación Fiscal"
                "622" -> title = "Actividades Agrícolas, Ganaderas, Silvícolas y Pesqueras"
                "623" -> title = "Opcional para Grupos de Sociedades"
                "624" -> title = "Coordinados"
                "625" -> title =
                    "Régimen de las Actividades Empresariales con ingresos a través de Plataformas Tecnológicas"
                "626" -> title = "Régimen Simplificado de Confianza"
            }
            return title
        }

    /**
     * Maps `busnessActivity` case-sensitively, unlike the case-insensitive `shcpType` check in the
     * name methods. Null and any unlisted value both give "NA", so lowercase "m" yields "NA" even
     * though the name methods would treat an `shcpType` of "m" as "M". Reading the field declared
     * further down is fine, because a getter runs only when accessed, after construction.
     */
    val personTypeName: String
        get() = when (busnessActivity) {
            "F" -> "Persona física"
            "N" -> "Persona física con actividad empresarial"
            "M" -> "Persona moral"
            else -> "NA"
        }

    /**
     * Converts the two-letter `taxResidence` code into an English country name on every read, with
     * a default for anything unlisted.
     */
    val cfdiCountry: String
        get() {
            // Kept for null or unlisted codes. Note that the key "NA" maps to "Namibia"; it is a
            // country code here, unrelated to the "NA" fallback text returned by
            // `regimenFiscalName` and `personTypeName`. Example: "MX" gives "Mexico", "XX" gives
            // "Desconocido".
            var countryName = "Desconocido"
            when (taxResidence) {
                "AD" -> countryName = "Andorra"
                "AE" -> countryName = "United Arab Emirates"
                "AF" -> countryName = "Afghanistan"
                "AG" -> countryName = "Antigua and Barbuda"
                "AI" -> countryName = "Anguilla"
                "AL" -> countryName = "Albania"
                "AM" -> countryName = "Armenia"
                "AO" -> countryName = "Angola"
                "AQ" -> countryName = "Antarctica"
                "AR" -> countryName = "Argentina"
                "AS" -> countryName = "American Samoa"
                "AT" -> countryName = "Austria"
                "AW" -> countryName = "Aruba"
                "AX" -> countryName = "Aland Islands"
                "AZ" -> countryName = "Azerbaijan"
                "BA" -> countryName = "Bosnia and Herzegovina"
                "BB" -> countryName = "Barbados"
                "BD" -> countryName = "Bangladesh"
                "BE" -> countryName = "Belgium"
                "BF" -> countryName = "Burkina Faso"
                "BG" -> countryName = "Bulgaria"
                "BH" -> countryName = "Bahrain"
                "BI" -> countryName = "Burundi"
                "BJ" -> countryName = "Benin"
                "BL" -> countryName = "Saint Barthélemy"
                "BM" -> countryName = "Bermuda"
                "BN" -> countryName = "Brunei Darussalam"
                "BO" -> countryName = "Bolivia"
                "BQ" -> countryName = "Bonaire, Saint Eustatius and Saba"
                "BR" -> countryName = "Brazil"
                "BS" -> countryName = "Bahamas"
                "BT" -> countryName = "Bhutan"
                "BV" -> countryName = "Bouvet Island"
                "BW" -> countryName = "Botswana"
                "BY" -> countryName = "Belarus"
                "BZ" -> countryName = "Belize"
                "CA" -> countryName = "Canada"
                "CC" -> countryName = "Cocos (Keeling) Islands"
                "CD" -> countryName = "Congo, the Democratic Republic of the"
                "CF" -> countryName = "Central African Republic"
                "CG" -> countryName = "Congo"
                "CH" -> countryName = "Switzerland"
                "CI" -> countryName = "Cote d'Ivoire"
                "CK" -> countryName = "Cook Islands"
                "CL" -> countryName = "Chile"
                "CM" -> countryName = "Cameroon"
                "CN" -> countryName = "China"
                "CO" -> countryName = "Colombia"
                "CR" -> countryName = "Costa Rica"
                "CU" -> countryName = "Cuba"
                "CV" -> countryName = "Cape Verde"
                "CW" -> countryName = "Curaçao"
                "CX" -> countryName = "Christmas Island"
                "CY" -> countryName = "Cyprus"
                "CZ" -> countryName = "Czech Republic"
                "DE" -> countryName = "Germany"
                "DJ" -> countryName = "Djibouti"
                "DK" -> countryName = "Denmark"
                "DM" -> countryName = "Dominica"
                "DO" -> countryName = "Dominican Republic"
                "DZ" -> countryName = "Algeria"
                "EC" -> countryName = "Ecuador"
                "EE" -> countryName = "Estonia"
                "EG" -> countryName = "Egypt"
                "EH" -> countryName = "Western Sahara"
                "ER" -> countryName = "Eritrea"
                "ES" -> countryName = "Spain"
                "ET" -> countryName = "Ethiopia"
                "FI" -> countryName = "Finland"
                "FJ" -> countryName = "Fiji"
                "FK" -> countryName = "Falkland Islands"
                "FM" -> countryName = "Micronesia, Federated States of"
                "FO" -> countryName = "Faroe Islands"
                "FR" -> countryName = "France"
                "GA" -> countryName = "Gabon"
                "GB" -> countryName = "United Kingdom"
                "GD" -> countryName = "Grenada"
                "GE" -> countryName = "Georgia"
                "GF" -> countryName = "French Guiana"
                "GG" -> countryName = "Guernsey"
                "GH" -> countryName = "Ghana"
                "GI" -> countryName = "Gibraltar"
                "GL" -> countryName = "Greenland"
                "GM" -> countryName = "Gambia"
                "GN" -> countryName = "Guinea"
                "GP" -> countryName = "Guadeloupe"
                "GQ" -> countryName = "Equatorial Guinea"
                "GR" -> countryName = "Greece"
                "GS" -> countryName = "South Georgia and the South Sandwich Islands"
                "GT" -> countryName = "Guatemala"
                "GU" -> countryName = "Guam"
                "GW" -> countryName = "Guinea-Bissau"
                "GY" -> countryName = "Guyana"
                "HK" -> countryName = "Hong Kong"
                "HM" -> countryName = "Heard Island and McDonald Islands"
                "HN" -> countryName = "Honduras"
                "HR" -> countryName = "Croatia"
                "HT" -> countryName = "Haiti"
                "HU" -> countryName = "Hungary"
                "ID" -> countryName = "Indonesia"
                "IE" -> countryName = "Ireland"
                "IL" -> countryName = "Israel"
                "IM" -> countryName = "Isle of Man"
                "IN" -> countryName = "India"
                "IO" -> countryName = "British Indian Ocean Territory"
                "IQ" -> countryName = "Iraq"
                "IR" -> countryName = "Iran"
                "IS" -> countryName = "Iceland"
                "IT" -> countryName = "Italy"
                "JE" -> countryName = "Jersey"
                "JM" -> countryName = "Jamaica"
                "JO" -> countryName = "Jordan"
                "JP" -> countryName = "Japan"
                "KE" -> countryName = "Kenya"
                "KG" -> countryName = "Kyrgyzstan"
                "KH" -> countryName = "Cambodia"
                "KI" -> countryName = "Kiribati"
                "KM" -> countryName = "Comoros"
                "KN" -> countryName = "Saint Kitts and Nevis"
                "KP" -> countryName = "Korea, Democratic People's Republic of"
                "KR" -> countryName = "Korea, Republic of"
                "KW" -> countryName = "Kuwait"
                "KY" -> countryName = "Cayman Islands"
                "KZ" -> countryName = "Kazakhstan"
                "LA" -> countryName = "Lao People's Democratic Republic"
                "LB" -> countryName = "Lebanon"
                "LC" -> countryName = "Saint Lucia"
                "LI" -> countryName = "Liechtenstein"
                "LK" -> countryName = "Sri Lanka"
                "LR" -> countryName = "Liberia"
                "LS" -> countryName = "Lesotho"
                "LT" -> countryName = "Lithuania"
                "LU" -> countryName = "Luxembourg"
                "LV" -> countryName = "Latvia"
                "LY" -> countryName = "Libyan Arab Jamahiriya"
                "MA" -> countryName = "Morocco"
                "MC" -> countryName = "Monaco"
                "MD" -> countryName = "Moldova"
                "ME" -> countryName = "Montenegro"
                "MF" -> countryName = "Saint Martin (French part)"
                "MG" -> countryName = "Madagascar"
                "MH" -> countryName = "Marshall Islands"
                "MK" -> countryName = "Macedonia"
                "ML" -> countryName = "Mali"
                "MM" -> countryName = "Myanmar"
                "MN" -> countryName = "Mongolia"
                "MO" -> countryName = "Macao"
                "MP" -> countryName = "Northern Mariana Islands"
                "MQ" -> countryName = "Martinique"
                "MR" -> countryName = "Mauritania"
                "MS" -> countryName = "Montserrat"
                "MT" -> countryName = "Malta"
                "MU" -> countryName = "Mauritius"
                "MV" -> countryName = "Maldives"
                "MW" -> countryName = "Malawi"
                "MX" -> countryName = "Mexico"
                "MY" -> countryName = "Malaysia"
                "MZ" -> countryName = "Mozambique"
                "NA" -> countryName = "Namibia"
                "NC" -> countryName = "New Caledonia"
                "NE" -> countryName = "Niger"
                "NF" -> countryName = "Norfolk Island"
                "NG" -> countryName = "Nigeria"
                "NI" -> countryName = "Nicaragua"
                "NL" -> countryName = "Netherlands"
                "NO" -> countryName = "Norway"
                "NP" -> countryName = "Nepal"
                "NR" -> countryName = "Nauru"
                "NU" -> countryName = "Niue"
                "NZ" -> countryName = "New Zealand"
                "OM" -> countryName = "Oman"
                "PA" -> countryName = "Panama"
                "PE" -> countryName = "Peru"
                "PF" -> countryName = "French Polynesia"
                "PG" -> countryName = "Papua New Guinea"
                "PH" -> countryName = "Philippines"
                "PK" -> countryName = "Pakistan"
                "PL" -> countryName = "Poland"
                "PM" -> countryName = "Saint Pierre and Miquelon"
                "PN" -> countryName = "Pitcairn"
                "PR" -> countryName = "Puerto Rico"
                "PS" -> countryName = "Palestinian Territory"
                "PT" -> countryName = "Portugal"
                "PW" -> countryName = "Palau"
                "PY" -> countryName = "Paraguay"
                "QA" -> countryName = "Qatar"
                "RE" -> countryName = "Reunion"
                "RO" -> countryName = "Romania"
                "RS" -> countryName = "Serbia"
                "RU" -> countryName = "Russian Federation"
                "RW" -> countryName = "Rwanda"
                "SA" -> countryName = "Saudi Arabia"
                "SB" -> countryName = "Solomon Islands"
                "SC" -> countryName = "Seychelles"
                "SD" -> countryName = "Sudan"
                "SE" -> countryName = "Sweden"
                "SG" -> countryName = "Singapore"
                "SH" -> countryName = "Saint Helena, Ascension and Tristan da Cunha"
                "SI" -> countryName = "Slovenia"
                "SJ" -> countryName = "Svalbard and Jan Mayen"
                "SK" -> countryName = "Slovakia"
                "SL" -> countryName = "Sierra Leone"
                "SM" -> countryName = "San Marino"
                "SN" -> countryName = "Senegal"
                "SO" -> countryName = "Somalia"
                "SR" -> countryName = "Suriname"
                "ST" -> countryName = "Sao Tome and Principe"
                "SV" -> countryName = "El Salvador"
                "SX" -> countryName = "Sint Maarten (Dutch part)"
                "SY" -> countryName = "Syrian Arab Republic"
                "SZ" -> countryName = "Swaziland"
                "TC" -> countryName = "Turks and Caicos Islands"
                "TD" -> countryName = "Chad"
                "TF" -> countryName = "French Southern Territories"
                "TG" -> countryName = "Togo"
                "TH" -> countryName = "Thailand"
                "TJ" -> countryName = "Tajikistan"
                "TK" -> countryName = "Tokelau"
                "TL" -> countryName = "Timor-Leste"
                "TM" -> countryName = "Turkmenistan"
                "TN" -> countryName = "Tunisia"
                "TO" -> countryName = "Tonga"
                "TR" -> countryName = "Turkey"
                "TT" -> countryName = "Trinidad and Tobago"
                "TV" -> countryName = "Tuvalu"
                "TW" -> countryName = "Taiwan"
                "TZ" -> countryName = "Tanzania"
                "UA" -> countryName = "Ukraine"
                "UG" -> countryName = "Uganda"
                "UM" -> countryName = "United States Minor Outlying Islands"
                "US" -> countryName = "United States"
                "UY" -> countryName = "Uruguay"
                "UZ" -> countryName = "Uzbekistan"
                "VA" -> countryName = "Holy See (Vatican City State)"
                "VC" -> countryName = "Saint Vincent and the Grenadines"
                "VE" -> countryName = "Venezuela"
                "VG" -> countryName = "Virgin Islands, British"
                "VI" -> countryName = "Virgin Islands, U.S."
                "VN" -> countryName = "Viet Nam"
                "VU" -> countryName = "Vanuatu"
                "WF" -> countryName = "Wallis and Futuna"
                "WS" -> countryName = "Samoa"
                "YE" -> countryName = "Yemen"
                "YT" -> countryName = "Mayotte"
                "ZA" -> countryName = "South Africa"
                "ZM" -> countryName = "Zambia"
                "ZW" -> countryName = "Zimbabwe"
            }
            return countryName
        }

    /**
     * Read only through `personTypeName`, and through it by
     * `nameOrReasonWithPersonTypeNameComplete`. It accepts "F", "N" or "M"; any other value, or
     * null, shows as "NA". Declared after the getters that use it, which is harmless because those
     * getters read it lazily, and it is serialized like every other field.
     */
    var busnessActivity: String? = null
}
