/*
 * Gson maps a related resource's sale object into this wrapper.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class Related_resources(@SerializedName("sale") val sale: Sale)
