/*
 * Describes one bank that can receive a payment, with its display name, drawable icon, app package
 * name, clabe, account text and a selection flag. Each preset property builds a new instance on
 * every read, so changes to a returned object are not kept. arrayOfBanks gathers the five presets
 * in a fixed order, and only the first preset starts selected. The list can only be reached
 * through an existing instance, for example BankInformation().arrayOfBanks.
 */
package com.lanrelio.officedepot.Modules.Payment.Model

import com.lanrelio.officedepot.R

/**
 * The defaults give an empty entry with a placeholder icon and isSelected false. Because this is a
 * data class, equality compares all six fields, so two presets built separately are equal.
 */
data class BankInformation(
    var name: String = "",
    var icon : Int = R.drawable.banner_blanco,
    var packageName: String = "",
    var clabe: String = "",
    var numberAccount: String = "",
    var isSelected: Boolean = false
){
    /**
     * Builds a new list on every read by calling each preset getter once. The order here is the
     * order that consumers receive.
     */
    val arrayOfBanks: ArrayList<BankInformation>
        get() {
            val arrayOfBanks = ArrayList<BankInformation>()
            arrayOfBanks.add(bankSantander)
            arrayOfBanks.add(bankBBVA)
            arrayOfBanks.add(bankCitiBanamex)
            arrayOfBanks.add(bankBanorte)
            arrayOfBanks.add(bankHSBC)
            return arrayOfBanks
        }

    val bankSantander: BankInformation
        get() {
            val bank = BankInformation()
            bank.name = "Santander"
            bank.icon = R.drawable.ic_santander
            bank.clabe = "014180655012896026"
            bank.numberAccount = "6550128960-2"
            bank.packageName = "mx.bancosantander.supermovil"
            // This is the only preset set to selected, so a fresh list has exactly one selected
            // entry, at index 0.
            bank.isSelected = true
            return bank
        }

    val bankBBVA: BankInformation
        get() {
            val bank = BankInformation()
            bank.name = "BBVA"
            bank.icon = R.drawable.ic_bbva
            bank.clabe = "012180001370942721"
            // numberAccount is free display text, here with a branch suffix, not a plain digit
            // string.
            bank.numberAccount = "0137094272 sucursal 953"
            bank.packageName = "com.bancomer.mbanking"
            return bank
        }

    val bankCitiBanamex: BankInformation
        get() {
            val bank = BankInformation()
            bank.name = "Citibanamex"
            bank.icon = R.drawable.ic_citi
            bank.clabe = "002180026137376965"
            bank.numberAccount = "3737696 sucursal 261"
            bank.packageName = "com.citibanamex.banamexmobile"
            return bank
        }

    val bankBanorte: BankInformation
        get() {
            val bank = BankInformation()
            bank.name = "Banorte"
            bank.icon = R.drawable.ic_banorte
            bank.clabe = "072180002378884370"
            bank.numberAccount = "0237888437 sucursal 1418"
            bank.packageName = "org.microemu.android.model.common.VTUserApplicationBNRTMB"
            return bank
        }

    val bankHSBC: BankInformation
        get() {
            val bank = BankInformation()
            bank.name = "HSBC"
            bank.icon = R.drawable.ic_hsbc
            bank.clabe = "021580040080684620"
            bank.numberAccount = "4008068462 sucursal 480"
            bank.packageName = "mx.hsbc.hsbcmexico"
            return bank
        }
}
