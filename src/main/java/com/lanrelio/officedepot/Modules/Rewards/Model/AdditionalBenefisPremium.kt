/*
 * Holds one premium additional benefit with its long and short names, icon value, message and
 * restriction, either left empty or set through the full constructor.
 */
package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Beneficios Adicionales de Premium
 */

class AdditionalBenefisPremium {
    var nameLong: String = ""
    var nameshort: String = ""
    var icon: Int = 0
    var message: String = ""
    var restriction: String = ""

    constructor()
    /**
     * The restriction defaults to an empty string when the caller omits it.
     */
    constructor(nameLong: String, nameShort: String, icon: Int, message: String, restriction: String = "") {
        this.nameLong = nameLong
        this.nameshort = nameShort
        this.icon = icon
        this.message = message
        this.restriction = restriction
    }
}
