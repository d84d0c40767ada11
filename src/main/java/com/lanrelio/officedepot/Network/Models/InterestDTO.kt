/*
 * Pairs a Gson-mapped category code and name with a selection flag, which defaults to false.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class InterestDTO(
    @SerializedName("categoryCode") var categoryId : String? = null,
    @SerializedName("nameCategory") var category : String? = null,
    var isSelected : Boolean = false)
