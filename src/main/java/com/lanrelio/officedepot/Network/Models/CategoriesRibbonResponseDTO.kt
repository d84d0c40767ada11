/*
 * Response body in which Gson maps the JSON data array to ribbon entries.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CategoriesRibbonResponseDTO(

    @SerializedName("data")
    val collection: ArrayList<Ribbons>? = null
)
