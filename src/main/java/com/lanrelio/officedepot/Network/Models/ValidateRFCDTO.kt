package com.lanrelio.officedepot.Network.Models

/**
 * The answer of the RFC validation.
 */
class ValidateRFCDTO {
    var rfc: String? = null
    var valid: Boolean = false
    var message: String? = null
}
