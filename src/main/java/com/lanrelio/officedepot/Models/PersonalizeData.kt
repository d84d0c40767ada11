/*
 * Gson model holding one ServicentroOcc under the "ServicentroOcc" JSON key.
 */
package com.lanrelio.officedepot.Models

import com.google.gson.annotations.SerializedName

data class PersonalizeData(
    @SerializedName("ServicentroOcc")
    var servicentroOcc: ServicentroOcc? = ServicentroOcc()
)
