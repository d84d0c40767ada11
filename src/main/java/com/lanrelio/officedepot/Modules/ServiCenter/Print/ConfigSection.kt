/*
 * Lists the four configuration sections, COLOR, SIZE, FORM and ADDITIONAL, as plain constants in
 * declaration order.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

enum class ConfigSection {
    COLOR, SIZE, FORM, ADDITIONAL
}
