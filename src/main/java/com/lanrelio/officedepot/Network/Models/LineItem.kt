/*
 * Gson-mapped transaction line holding a void flag, a sequence number and its sale.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class LineItem(
    @SerializedName("VoidFlag")
    val voidFlag: Boolean,
    @SerializedName("SequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("Sale")
    val sale: Sale
) {
    /**
     * Prepends the fixed API base address to imageIco with no separator added, so imageIco must
     * supply any leading slash.
     */
    fun getURL(imageIco: String): String {
        var image = "https://api.shop.example"
        image += imageIco
        return image
    }
}
