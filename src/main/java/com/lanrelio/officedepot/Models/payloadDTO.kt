/*
 * Gson-mapped payload whose fields all default to null, so keys missing from the JSON leave them
 * null.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: landing_id fills landingId and campaing_name
 * fills campaignName.
 */
data class payloadDTO(
        @SerializedName("nameSubCategory")
        var nameSubCategory: String? = null,

        @SerializedName("codeCategory")
        var codeCategory: String? = null,

        @SerializedName("codeProduct")
        var codeProduct: String? = null,

        @SerializedName("iOPSOrder")
        var iOPSOrder: String? = null,

        @SerializedName("landing_id")
        var landingId: String? = null,

        @SerializedName("campaing_name")
        var campaignName: String? = null,

        @SerializedName("nameSubSubCategory")
        var nameSubSubCategory: String? = null)
