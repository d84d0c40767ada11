/*
 * Holds an icon value and a name for one additional benefit.
 */
package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Beneficios Adicionales
 */

class AdditionalBenefits {
    var icon: Int = 0
    var name: String = ""
}
