package com.lanrelio.officedepot.Modules.Orders.Presenter

/**
 * Each constant maps to a fixed RecyclerView view-type id, 1 to 10.
 */
enum class OrderDetailTypeCell {
    ORDER_INFORMATION {
        override fun getNumberTypeView(): Int {
            return 1
        }
    },
    DELIVERY_GROUP {
        override fun getNumberTypeView(): Int {
            return 2
        }
    },
    RESUME_DETAIL {
        override fun getNumberTypeView(): Int {
            return 3
        }
    },
    PAYMENT_METHOD {
        override fun getNumberTypeView(): Int {
            return 4
        }
    },
    BILLING_INFORMATION {
        override fun getNumberTypeView(): Int {
            return 5
        }
    },
    SECTION {
        override fun getNumberTypeView(): Int {
            return 6
        }
    },
    ITEM {
        override fun getNumberTypeView(): Int {
            return 7
        }
    },
    BONUS_PROMOTION {
        override fun getNumberTypeView(): Int {
            return 8
        }
    },
    BILLING_TYPE {
        override fun getNumberTypeView(): Int {
            return 9
        }
    },
    WALLET_AND_DISCOUNTS_ORDER_DETAIL {
        override fun getNumberTypeView(): Int {
            return 10
        }
    };
    /**
     * Ids are hard-coded, so reordering constants keeps them; new constants need a new, unused
     * number.
     */
    abstract fun getNumberTypeView(): Int
}
