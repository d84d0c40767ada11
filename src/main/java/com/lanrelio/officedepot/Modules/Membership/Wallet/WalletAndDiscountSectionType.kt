/*
 * Three section kinds, ordered WALLET, DISCOUNT, COUPON by declaration.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

enum class WalletAndDiscountSectionType {
    WALLET,
    DISCOUNT,
    COUPON
}
