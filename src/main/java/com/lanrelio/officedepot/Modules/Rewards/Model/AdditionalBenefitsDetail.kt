/*
 * Holds an additional benefit's name, icon value and message.
 */
package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Informacion de Beneficios Adicionales
 */

class AdditionalBenefitsDetail  {
    var name: String = ""
    var icon: Int = 0
    var message: String = ""

    /**
     * Leaves every field at its empty or zero default.
     */
    constructor()
    constructor(name: String, icon: Int, message: String) {
        this.name = name
        this.icon = icon
        this.message = message
    }
}
