/*
 * Holds one print job's settings as a Gson-mapped data class, binding each field to a JSON key
 * through @SerializedName. It also turns the chosen paper size name into a display label that
 * includes centimetre dimensions.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class PrinterData(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("realFileName")
    var realFileName: String? = null,

    @SerializedName("fileUrlPath")
    var fileUrlPath: String? = null,

    @SerializedName("pageNumber")
    var pageNumber: Int? = null,

    @SerializedName("paperType")
    var paperType: PaperType? = PaperType(),

    @SerializedName("paperSize")
    var paperSize: PaperSize? = PaperSize(),

    @SerializedName("photographData")
    var photographData: PhotographData? = PhotographData(),

    @SerializedName("printerSided")
    var printerSided: String? = null,

    @SerializedName("printerOrientation")
    var printerOrientation: String? = null,

    @SerializedName("copyQuantity")
    var copyQuantity: Int? = null,

    @SerializedName("crimpedData")
    var crimpedData: CrimpedData? = null,

    @SerializedName("spineData")
    var spineData: SpineData? = null


) {


    /**
     * Compares paperSize.name with spaces removed and case ignored, so names like "Doble Carta" or
     * "4 x 6" still match a known label. For example, "4 x 6" becomes "4x6" and returns the
     * inches-and-centimetres text.
     */
    val paperSizeCustom: String get() {
        if (paperSize?.name?.replace(" ", "").equals("carta", true)) {
            return "Carta (21.5 x 27.9 cm)"
        } else if (paperSize?.name?.replace(" ", "").equals("oficio", true)) {
            return "Oficio (21.5 x 34.2 cm)"
        } else if (paperSize?.name?.replace(" ", "").equals("doblecarta", true)) {
            return "Doble carta (27.9 x 43.1 cm)"
        } else if (paperSize?.name?.replace(" ", "").equals("4x6", true)) {
            return "4 x 6 pulgadas (10.1 x 15.2 cm)"
        } else if (paperSize?.name?.replace(" ", "").equals("6x8", true)) {
            return "6 x 8 pulgadas (15.2 x 20.3 cm)"
        } else if (paperSize?.name?.replace(" ", "").equals("8x10", true)) {
            return "8 x 10 pulgadas (20.3 x 25.4 cm)"
        }
        // An unmatched name is returned unchanged, and a null paperSize or name gives an empty
        // string.
        return paperSize?.name ?: ""
    }

}
