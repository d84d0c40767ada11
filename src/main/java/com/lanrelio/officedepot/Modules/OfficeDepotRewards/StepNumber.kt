/*
 * Three ordered step identifiers; declaration order gives ONE, TWO, THREE ordinals 0 to 2.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

enum class StepNumber {
    ONE,
    TWO,
    THREE
}
