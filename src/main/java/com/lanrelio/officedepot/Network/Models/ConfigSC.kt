package com.lanrelio.officedepot.Network.Models

/**
 * An option of a print or photo service configuration.
 */
class ConfigSC {
    var code: String? = null
    var name: String? = null
    var value: String? = null
    var icon: String? = null
    var descrition: String? = null
    var selected: Boolean = false
}
