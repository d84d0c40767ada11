/*
 * Maps a payment card type, known by a code and a display name, to drawable resource ids for
 * different screens. Each icon getter compares code or name against fixed literals. The match is
 * exact and case-sensitive. When nothing matches, or the field is null, the getter falls back to a
 * generic card drawable. The getters keep no state, so each read reflects the code or name set at
 * that moment.
 */
package com.lanrelio.officedepot.Network.Models.Payment

import com.lanrelio.officedepot.R

class CardTypeDTO {

    var code: String? = null

    var name: String? = null

    val iconRef: Int get() {
        // A null code becomes the empty string, which matches no branch and gives the generic
        // icon. "Visa" with a capital letter also falls through to that default.
        when ( code ?: "" ) {

            "mastercard", "master", "master card" -> {
                return R.drawable.ic_mastercard
            }

            "visa" -> {
                return R.drawable.ic_visa
            }

            "amex" -> {
                return R.drawable.ic_amex
            }

            "paypal" -> {
                return R.drawable.ic_paypal
            }

            else -> {
                return R.drawable.ic_debit_credit_card
            }

        }
    }

    val iconRefMenu: Int get() {
        when ( code ?: "" ) {

            "mastercard", "master", "master card" -> {
                return R.drawable.ic_mastercard_menu
            }

            "visa" -> {
                return R.drawable.ic_visa_menu
            }

            "amex" -> {
                return R.drawable.ic_amex_menu
            }

            "paypal" -> {
                // PayPal has no menu variant, so this getter returns the same drawable as the
                // other getters.
                return R.drawable.ic_paypal
            }

            else -> {
                return R.drawable.ic_debit_credit_card
            }

        }
    }

    val iconCardOn: Int get() {
        when ( code ?: "" ) {

            "mastercard", "master", "master card" -> {
                return R.drawable.ic_card_mastercard_on
            }

            "visa" -> {
                return R.drawable.ic_card_visa_on
            }

            "amex" -> {
                return R.drawable.ic_card_amex_on
            }
            "paypal" -> {
                return R.drawable.ic_paypal
            }

            else -> {
                return R.drawable.ic_debit_credit_card
            }

        }
    }

    val iconCardOnByName: Int get() {
        // Unlike the code-based getters, this one reads name and accepts some capitalised
        // spellings. "MasterCard" or "VISA" would still get the default.
        when ( name ?: "" ) {

            "Mastercard", "mastercard", "master", "Master", "master card" -> {
                return R.drawable.ic_card_mastercard_on
            }

            "Visa", "visa" -> {
                return R.drawable.ic_card_visa_on
            }

            "Amex", "amex" -> {
                return R.drawable.ic_card_amex_on
            }

            "Pay Pal", "Pay pal", "Paypal",  "paypal" -> {
                return R.drawable.ic_paypal
            }

            else -> {
                return R.drawable.ic_debit_credit_card
            }

        }
    }

    val iconCardOff: Int get() {
        when ( code ?: "" ) {

            "mastercard", "master", "master card" -> {
                return R.drawable.ic_card_mastercard_off
            }

            "visa" -> {
                return R.drawable.ic_card_visa_off
            }

            "amex" -> {
                return R.drawable.ic_card_amex_off
            }
            "paypal" -> {
                return R.drawable.ic_paypal
            }

            else -> {
                return R.drawable.ic_debit_credit_card
            }

        }
    }
}
