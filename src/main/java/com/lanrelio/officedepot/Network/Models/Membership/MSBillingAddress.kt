/*
 * Holds one billing address from the membership model and turns its tax codes into readable
 * Spanish labels. toBillingsDTO copies the invoicing fields into a new BillingsDTO, while the
 * computed properties derive display text from the stored values on every read. None of these
 * methods changes state, so they can be called in any order.
 */
package com.lanrelio.officedepot.Network.Models.Membership

import com.lanrelio.officedepot.Network.Models.BillingsDTO

/**
 * As a data class, equals, hashCode, toString and copy use only the constructor properties, so the
 * computed labels below never affect equality.
 */
data class MSBillingAddress(
    val RFC: String,
    val busnessActivity: String,
    val cfdi: String,
    val companyName: String,
    val country: MSCountry,
    val defaultAddress: Boolean,
    val digitalPrinting: Boolean,
    val firstName: String,
    val formattedAddress: String,
    val id: String,
    val isForeign: Boolean,
    val lastName: String,
    val line1: String,
    val middleName: String,
    val postalCode: String,
    val postalCodeBilling: String,
    val regimenFiscal: String,
    val shippingAddress: Boolean,
    val tipoPersona: String,
    val title: String,
    val titleCode: String,
    val town: String,
    val visibleInAddressBook: Boolean
) {
    /**
     * Builds a new BillingsDTO on each call and fills it with the name and tax fields; fields not
     * assigned here, such as country, companyName and the address lines, keep whatever defaults
     * BillingsDTO gives them.
     */
    fun toBillingsDTO(): BillingsDTO {
        val dto = BillingsDTO()
        dto.RFC = this.RFC
        dto.busnessActivity = this.busnessActivity
        dto.regimenFiscal = this.regimenFiscal
        dto.cfdi = this.cfdi
        // The DTO's postalCodeBilling is taken from this address's postalCode property.
        dto.postalCodeBilling = this.postalCode
        dto.firstName = this.firstName
        dto.middleName = this.middleName
        dto.lastName = this.lastName
        dto.tipoPersona = this.tipoPersona
        return dto
    }

    // Description of the tax regime code; "NA" when the value is missing
    val regimenFiscalName: String
        get() {
            // Matching is exact string equality, so any value not listed, for example "609" or "
            // 601" with a leading space, falls through to "Desconocido"; nothing is cached and the
            // lookup runs on each access.
            when (regimenFiscal) {
                null -> return "NA"
                "601" -> return "General de Ley Personas Morales"
                "603" -> return "Personas Morales con Fines no Lucrativos"
                "605" -> return "Sueldos y Salarios e Ingresos Asimilados a Salarios"
                "606" -> return "Arrendamiento"
                "607" -> return "Régimen de Enajenación o Adquisición de Bienes"
                "608" -> return "Demás ingresos"
                "610" -> return "Residentes en el Extranjero sin Establecimiento Permanente en México"
                "611" -> return "Ingresos por Dividendos (socios y accionistas)"
                "612" -> return "Personas Físicas con Actividades Empresariales y Profesionales"
                "614" -> return "Ingresos por intereses"
                "615" -> return "Régimen de los ingresos por obtención de premios"
                "616" -> return "Sin obligaciones fiscales"
                "620" -> return "Sociedades Cooperativas de Producción que optan por diferir sus ingresos"
                "621" -> return "Incorporación Fiscal"
                "622" -> return "Actividades Agrícolas, Ganaderas, Silvícolas y Pesqueras"
                "623" -> return "Opcional para Grupos de Sociedades"
                "624" -> return "Coordinados"
                "625" -> return "Régimen de las Actividades Empresariales con ingresos a través de Plataformas Tecnológicas"
                "626" -> return "Régimen Simplificado de Confianza"
                else -> return "Desconocido"
            }
        }

    /**
     * Joins first and last name with one space and leaves out middleName, so "Ana" and "Ruiz" give
     * "Ana Ruiz", while an empty lastName leaves a trailing space.
     */
    val nameBill: String
        get() = firstName + " " + lastName

    // Description of the CFDI usage code
    val CFDIName: String
        get() {
            // The match is case-sensitive, so "g03" returns "Desconocido" while "G03" returns
            // "Gastos en general"; unlike the tax regime label, this one has no separate branch
            // for a missing value.
            when (cfdi) {
                "D01" -> return "Honorarios médicos, dentales y gastos hospitalarios"
                "D02" -> return "Gastos médicos por incapacidad o discapacidad"
                "D03" -> return "Gastos funerales"
                "D04" -> return "Donativos"
                "D05" -> return "Intereses reales efectivamente pagados por créditos hipotecarios"
                "D06" -> return "Aportaciones voluntarias al SAR"
                "D07" -> return "Primas por seguros de gastos médicos"
                "D08" -> return "Gastos de transportación escolar obligatoria"
                "D09" -> return "Depósitos en cuentas para el ahorro, primas que tengan como base planes de pensiones"
                "D10" -> return "Pagos por servicios educativos (colegiaturas)"
                "P01" -> return "Por definir"
                "S01" -> return "Sin efectos fiscales"
                "CN01" -> return "Nómina"
                "CP01" -> return "Pagos"
                "G01" -> return "Adquisición de mercancías"
                "G02" -> return "Devoluciones, descuentos o bonificaciones"
                "G03" -> return "Gastos en general"
                "I01" -> return "Construcciones"
                "I02" -> return "Mobilario y equipo de oficina por inversiones"
                "I03" -> return "Equipo de transporte"
                "I04" -> return "Equipo de cómputo y accesorio"
                "I05" -> return "Dados, troqueles, moldes, matrices y herramental"
                "I06" -> return "Comunicaciones telefónicas"
                "I07" -> return "Comunicaciones satelitales"
                "I08" -> return "Otra maquinaria y equipo"
                else -> return "Desconocido"
            }
        }
}
