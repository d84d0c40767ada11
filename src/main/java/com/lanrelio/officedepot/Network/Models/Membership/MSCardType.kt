/*
 * Card type code and name, which can be copied into a payment CardTypeDTO.
 */
package com.lanrelio.officedepot.Network.Models.Membership

import com.lanrelio.officedepot.Network.Models.Payment.CardTypeDTO

data class MSCardType(
    val code: String,
    val name: String
) {
    fun toCardTypeDTO() = CardTypeDTO().apply {
        // The labelled this reads this object's fields, not those of the DTO that apply is
        // configuring.
        code = this@MSCardType.code
        name = this@MSCardType.name
    }
}
