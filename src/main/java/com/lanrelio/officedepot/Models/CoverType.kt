/*
 * Cover type code and display name, both nullable and mapped by Gson.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class CoverType(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("name")
        var name: String? = null
)
