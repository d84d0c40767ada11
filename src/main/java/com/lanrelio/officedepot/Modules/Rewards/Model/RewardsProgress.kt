package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Progreso de cada nivel de Rewards
 */

class RewardsProgress{

    /** Nombre del nivel  */
    var name: String = ""

    /** Total gastado para estar en asignado al nivel  */
    var amountShop : Double = 0.0

    /** Total que falta gastar para llegar al siguiente nivel de Rewards  */
    var missingShop : Double = 0.0

    /** Indica el progreso para la barra de progreso  */
    var percentageProgress : Float = 0.0f

    /** Icono del nivel  */
    var icon: Int = 0

    /** Color de progreso del nivel  */
    var colorProgress: Int = 0

    /** Background de la vista  */
    var backgroundCard: Int = 0
}
