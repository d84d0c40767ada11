package com.lanrelio.officedepot.Network.Models

/**
 * A document of the additional information CMS (terms, privacy, ...).
 */
class AdditionalInformationDTO {
    var type: String? = null
    var title: String? = null
    var content: String? = null
}
