/*
 * Serializable holder of three nullable strings: a server time and two formatted start and limit
 * dates.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class FlashOfferDTO : Serializable {
    var serverTime: String? = null
    var ofertaRelampagoLimitDateFormatted: String? = null
    var ofertaRelampagoStartDateFormatted: String? = null
}
