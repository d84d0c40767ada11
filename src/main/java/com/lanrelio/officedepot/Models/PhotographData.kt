/*
 * Gson model carrying the photo quantity as a nullable string.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class PhotographData(
    @SerializedName("photoQuantity")
    var photoQuantity: String? = null
)
