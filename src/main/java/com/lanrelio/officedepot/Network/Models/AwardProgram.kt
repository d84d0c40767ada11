/*
 * Gson fills both non-null strings from the matching JSON keys "awardProgram" and "id".
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class AwardProgram(
    @SerializedName("awardProgram") val awardProgram: String,
    @SerializedName("id") val id: String
)
