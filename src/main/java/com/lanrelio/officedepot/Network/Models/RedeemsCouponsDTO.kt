/*
 * Describes a redeemed coupon with an integer amount, where each property is tied to its JSON key
 * through SerializedName, so renaming the properties keeps the wire format.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class RedeemsCouponsDTO(@SerializedName("id")
                            val id: String,
                             @SerializedName("amount")
                            val amount: Int,
                             @SerializedName("name")
                             val name: String
                            )
