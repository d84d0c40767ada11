/*
 * Fills one billing information row from an order detail response: the tax ID, a readable name for
 * the CFDI use code, the billing name, and an address label whose first characters are coloured
 * black. Any missing link in the paymentInfo and billingAddress chain becomes an empty string
 * rather than an error.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOrderDetailBillingInfoBinding

class OrderDetailBillingInformationHolder(itemView: View, val context: Context) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The view binding is created once per holder and reused on every rebind.
     */
    private val binding: ItemOrderDetailBillingInfoBinding = ItemOrderDetailBillingInfoBinding.bind(itemView)

    fun initFrom(responseOrderDetail: OrderDetailResponseDTO) {
        binding.rfc.text = responseOrderDetail.paymentInfo?.billingAddress?.RFC ?: ""
        binding.useCfdi.text = getCFDIName(responseOrderDetail.paymentInfo?.billingAddress?.cfdi ?: "")

        // The resource string serves as the format pattern, with the formatted address as its
        // argument, or an empty string when any link in the chain is null.
        val labelAddress = String.format(
            context.getString(R.string.address_label_two_points),
            responseOrderDetail.paymentInfo?.billingAddress?.formattedAddress ?: ""
        )
        binding.name.text = responseOrderDetail.paymentInfo?.billingAddress?.nameOrReason() ?: ""

        // the first ten characters of the address label are shown in black
        val spannableString = SpannableString(labelAddress)
        val colorSpan =
            ForegroundColorSpan(Color.BLACK)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at index 0 takes the black colour,
        // while text added at index 10 does not.
        spannableString.setSpan(colorSpan, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.address.text = spannableString
    }

    /**
     * Matches the code exactly and is case-sensitive, so an empty string (passed when cfdi is
     * null) and lowercase "g03" both return "Desconocido".
     */
    fun getCFDIName(cfdi: String): String {
        return when (cfdi) {
            "D01" -> "Honorarios médicos, dentales y gastos hospitalarios"
            "D02" -> "Gastos médicos por incapacidad o discapacidad"
            "D03" -> "Gastos funerales"
            "D04" -> "Donativos"
            "D05" -> "Intereses reales efectivamente pagados por créditos hipotecarios"
            "D06" -> "Aportaciones voluntarias al SAR"
            "D07" -> "Primas por seguros de gastos médicos"
            "D08" -> "Gastos de transportación escolar obligatoria"
            "D09" -> "Depósitos en cuentas para el ahorro, primas que tengan como base planes de pensiones"
            "D10" -> "Pagos por servicios educativos (colegiaturas)"
            "P01" -> "Por definir"
            "S01" -> "Sin efectos fiscales"
            "CN01" -> "Nómina"
            "CP01" -> "Pagos"
            "G01" -> "Adquisición de mercancías"
            "G02" -> "Devoluciones, descuentos o bonificaciones"
            "G03" -> "Gastos en general"
            "I01" -> "Construcciones"
            "I02" -> "Mobilario y equipo de oficina por inversiones"
            "I03" -> "Equipo de transporte"
            "I04" -> "Equipo de cómputo y accesorio"
            "I05" -> "Dados, troqueles, moldes, matrices y herramental"
            "I06" -> "Comunicaciones telefónicas"
            "I07" -> "Comunicaciones satelitales"
            "I08" -> "Otra maquinaria y equipo"
            else -> "Desconocido"
        }
    }

}
