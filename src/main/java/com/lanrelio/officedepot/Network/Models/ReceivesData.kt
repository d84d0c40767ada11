/*
 * Wraps the "receivesData" JSON array of payment recipients in one data class.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class ReceivesData ( @SerializedName("receivesData")
                          val receivesData: ArrayList<ReceivesDataInPayment>)
