/*
 * Holds a code and a name under each of the Servicentro and Ecommerce keys. All four are nullable,
 * default to null, and Gson maps them from JSON.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class SpineDetailData(
        @SerializedName("codeServicentro")
        var codeServicentro: Int? = null,

        @SerializedName("nameServicentro")
        var nameServicentro: String? = null,

        @SerializedName("codeEcommerce")
        var codeEcommerce: Int? = null,

        @SerializedName("nameEcommerce")
        var nameEcommerce: String? = null
)
