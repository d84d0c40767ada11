package com.lanrelio.officedepot.Network.Models

/**
 * A warranty policy type.
 */
class PolicyTypeDTO {
    var code: String? = null
    var name: String? = null
}
