/*
 * Single-tracking reply; the JSON key object maps to _object because object is a Kotlin keyword.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class TrackerOrderResponseDTO  (
    @SerializedName("object")
    val _object: ObjectDTO,
    @SerializedName("status")
    val status: String?
)
