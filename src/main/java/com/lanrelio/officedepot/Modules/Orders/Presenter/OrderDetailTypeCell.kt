/*
 * Lists the kinds of rows in the order-detail list. A getter on each constant maps it to its own
 * integer, 1 to 10, in declaration order.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

enum class OrderDetailTypeCell {
    ORDER_INFORMATION {
        override val numberTypeView: Int get() {
            return 1
        }
    },
    DELIVERY_GROUP {
        override val numberTypeView: Int get() {
            return 2
        }
    },
    RESUME_DETAIL {
        override val numberTypeView: Int get() {
            return 3
        }
    },
    PAYMENT_METHOD {
        override val numberTypeView: Int get() {
            return 4
        }
    },
    BILLING_INFORMATION {
        override val numberTypeView: Int get() {
            return 5
        }
    },
    SECTION {
        override val numberTypeView: Int get() {
            return 6
        }
    },
    ITEM {
        override val numberTypeView: Int get() {
            return 7
        }
    },
    BONUS_PROMOTION {
        override val numberTypeView: Int get() {
            return 8
        }
    },
    BILLING_TYPE {
        override val numberTypeView: Int get() {
            return 9
        }
    },
    WALLET_AND_DISCOUNTS_ORDER_DETAIL {
        override val numberTypeView: Int get() {
            return 10
        }
    };
    /**
     * Each constant overrides this getter, and the numbers now equal ordinal + 1. Reordering
     * constants does not change them, but a new constant must pick an unused number to keep them
     * distinct.
     */
    abstract val numberTypeView: Int
}
