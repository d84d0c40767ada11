/*
 * A code and name pair read by Gson; both are nullable.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class SpineType(
        @SerializedName("code")
        var code: String? = null,

        @SerializedName("name")
        var name: String? = null
)
