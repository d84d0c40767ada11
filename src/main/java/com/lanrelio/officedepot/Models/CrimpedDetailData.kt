/*
 * Gson-mapped detail of a crimped item: a code and a name under the Servicentro keys and another
 * pair under the Ecommerce keys, all nullable.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class CrimpedDetailData(
    @SerializedName("codeServicentro")
    var codeServicentro: String? = null,

    @SerializedName("nameServicentro")
    var nameServicentro: String? = null,

    @SerializedName("codeEcommerce")
    var codeEcommerce: String? = null,

    @SerializedName("nameEcommerce")
    var nameEcommerce: String? = null
)
