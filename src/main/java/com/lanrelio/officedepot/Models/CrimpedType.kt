/*
 * Gson-mapped code and name of a crimped type, both nullable.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class CrimpedType(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
)
