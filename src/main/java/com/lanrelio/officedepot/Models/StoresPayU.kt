/*
 * Lists four payment stores, each pairing a code string with drawable and string resource ids and
 * two mutable selection flags.
 */
package com.lanrelio.officedepot.Models

import com.lanrelio.officedepot.R

enum class StoresPayU {
    OXXO {
        override val code = "OXXO"
        override val icon = R.drawable.ic_oxxo_small
        override val title = R.string.store_oxxo_pay_u
        override var isSelected = false
        override var isPreviouslySelected: Boolean = false
    },
    SEVEN_ELEVEN {
        override val code = "SEVEN_ELEVEN"
        override val icon = R.drawable.ic_seve_eleven_small
        override val title = R.string.store_seven_eleven_pay_u
        override var isSelected = false
        override var isPreviouslySelected: Boolean = false
    },
    PHARMACY_AHORRO {
        // Here the code differs from the constant name: PHARMACY_AHORRO has code "AHORRO", and
        // PHARMACY_BENAVIDES has "BENAVIDES".
        override val code = "AHORRO"
        override val icon = R.drawable.ic_ahorro_small
        override val title = R.string.store_ahorro_pay_u
        override var isSelected = false
        override var isPreviouslySelected: Boolean = false
    },
    PHARMACY_BENAVIDES {
        override val code = "BENAVIDES"
        override val icon = R.drawable.ic_benavides_small
        override val title = R.string.store_benavides_pay_u
        override var isSelected = false
        override var isPreviouslySelected: Boolean = false
    };
    abstract val code: String
    abstract val icon: Int
    abstract val title: Int
    /**
     * Each enum constant is one shared instance, so these flags are process-wide state: setting
     * isSelected on OXXO is seen by every holder of OXXO, and no code here ties one store's flag
     * to another's.
     */
    abstract var isSelected: Boolean
    abstract var isPreviouslySelected: Boolean
}
