package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

/**
 * Paper size chosen for a print, kept in the entry's personalized data.
 */
data class PaperSize(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
)
