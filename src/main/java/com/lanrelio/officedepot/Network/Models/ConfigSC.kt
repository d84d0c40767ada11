package com.lanrelio.officedepot.Network.Models

/**
 * An option of a print or photo service configuration.
 */
class ConfigSC {
    var code: String? = null
    var name: String? = null
    var value: Int = 0
    var icon: Int? = null
    var descrition: String = ""
    var selected: Boolean = false
}
