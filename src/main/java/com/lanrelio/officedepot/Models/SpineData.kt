/*
 * Groups a cover type, spine type and spine detail with a quantity and a note, which Gson maps
 * from the SerializedName keys.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

/**
 * The three nested objects default to empty instances, while quantity and note default to null.
 */
data class SpineData(
        @SerializedName("coverType")
        var coverType: CoverType? = CoverType(),

        @SerializedName("spineType")
        var spineType: SpineType? = SpineType(),

        @SerializedName("spineDetailData")
        var spineDetailData: SpineDetailData? = SpineDetailData(),

        @SerializedName("spineQuantity")
        var spineQuantity: Int? = null,

        @SerializedName("note")
        var note: String? = null
)
