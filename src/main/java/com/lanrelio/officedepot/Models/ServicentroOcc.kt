/*
 * Wraps a PrinterData under the JSON key printerData, defaulting to an empty instance.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class ServicentroOcc(
    @SerializedName("printerData")
    var printerData: PrinterData? = PrinterData()
)
