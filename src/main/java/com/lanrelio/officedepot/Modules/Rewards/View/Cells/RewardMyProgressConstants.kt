/*
 * Category name strings. Each is a getter that returns the same literal on every access.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

object RewardMyProgressConstants {
    val TECNOLOGIA: String get() = "Tecnología"
    val SERVICENTRO: String get() = "Servicentro"
    val PAPELERIA: String get() = "Papelería"
    val MUEBLES: String get() = "Muebles"
}
