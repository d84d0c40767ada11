/*
 * Request body whose categories list Gson serializes under the key categoriesList.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CategoriesListRequest(

    @SerializedName("categoriesList")
    var categoriesList: ArrayList<InterestDTO>?)
