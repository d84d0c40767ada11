/*
 * Holds one crimped entry for Gson (de)serialization, with each property mapped to the JSON key
 * named on its annotation.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class CrimpedData(
    @SerializedName("crimpedType")
    var crimpedType: CrimpedType? = CrimpedType(),

    @SerializedName("crimpedDetailData")
    var crimpedDetailData: CrimpedDetailData? = CrimpedDetailData(),

    @SerializedName("crimpedQuantity")
    var crimpedQuantity: Int? = null,

    @SerializedName("crimpedOrientation")
    var crimpedOrientation: String? = null,

    @SerializedName("note")
    var note: String? = null
)
