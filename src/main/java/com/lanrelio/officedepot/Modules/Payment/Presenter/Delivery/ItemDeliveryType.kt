/*
 * Lists the row kinds of the delivery summary. Each model's type holds one, and the wallet and
 * discounts model always uses SECTION_WALLET_AND_DISCOUNTS.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

enum class ItemDeliveryType {
    SECTION,
    ITEM,
    PAYMENT_SUCCESS,
    RESUME_PRODUCTS,
    AMOUNT_TOTALS,
    BILL,
    LINK,
    COUPONS_LOYALTY,
    SECTION_COUPONS_LOYALTY,
    COUPON,
    SPACE,
    RESUME_PRODUCTS_ACCORDION,
    SECTION_HEADER_LOADER,
    ITEM_LOADER,
    SPLIT_ORDER,
    COUPONS_LOYALTY_INTEL,
    SECTION_INCOMPATIBLE_COUPONS_LOYALTY,
    SECTION_WALLET_AND_DISCOUNTS,
}
