/*
 * Holds one payment recipient's names and phone as mutable Gson-mapped fields.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key through SerializedName, so renaming a Kotlin property
 * does not change the expected JSON keys.
 */
data class ReceivesDataInPayment(@SerializedName("firstName")
                                 var firstName: String,
                                 @SerializedName("lastName")
                                 var lastName: String,
                                 @SerializedName("middleName")
                                 var middleName: String,
                                 @SerializedName("phone")
                                 var phone: String)
