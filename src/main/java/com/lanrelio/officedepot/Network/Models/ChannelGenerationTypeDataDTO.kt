package com.lanrelio.officedepot.Network.Models

/**
 * The channel a cart was created in (occ, SCAPPOcc, occLkr, ...).
 */
class ChannelGenerationTypeDataDTO {
    var code: String? = null
    var name: String? = null
}
