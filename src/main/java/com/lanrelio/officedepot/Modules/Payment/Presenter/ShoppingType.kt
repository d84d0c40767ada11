/*
 * Lists the ways an order can be fulfilled, each giving a service code, an icon drawable and three
 * route strings. Every constant overrides all five abstract members, so a new constant must supply
 * each of them. Several constants share the same values, so none of these members maps back to a
 * single constant.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.R

import java.io.Serializable

enum class ShoppingType : Serializable {
    /**
     * DELIVERY, DVS and OMN return identical values for all five members, and DIGITAL differs from
     * them only by its icon.
     */
    DELIVERY {
        override fun getCode(): String {
            return "ODM"
        }

        override val iconID: Int
            get() = R.drawable.ic_method_delivery_on

        override val iDRoute: String
            get() = "delivery"

        override val iDRouteFrome: String
            get() = "delivery"

        override val iDRouteCopyAddress: String
            get() = "delivery"
    },
    DIGITAL {
        override fun getCode(): String {
            return "ODM"
        }

        override val iconID: Int
            get() = R.drawable.ic_digital_product

        override val iDRoute: String
            get() = "delivery"

        override val iDRouteFrome: String
            get() = "delivery"

        override val iDRouteCopyAddress: String
            get() = "delivery"
    },
    /**
     * The routes differ in case: iDRoute and iDRouteFrome are "pickUp" while iDRouteCopyAddress is
     * "pickup", so a case-sensitive match must use the right member.
     */
    PICKUP {
        override fun getCode(): String {
            return "pickup"
        }

        override val iconID: Int
            get() = R.drawable.ic_method_pickup

        override val iDRoute: String
            get() = "pickUp"

        override val iDRouteFrome: String
            get() = "pickUp"

        override val iDRouteCopyAddress: String
            get() = "pickup"
    },
    /**
     * Same case split as PICKUP: "fastDelivery" for the first two routes, "fastdelivery" for the
     * code and the copy-address route.
     */
    FAST_DELIVERY {
        override fun getCode(): String {
            return "fastdelivery"
        }

        override val iconID: Int
            get() = R.drawable.ic_delivery_express

        override val iDRoute: String
            get() = "fastDelivery"

        override val iDRouteFrome: String
            get() = "fastDelivery"

        override val iDRouteCopyAddress: String
            get() = "fastdelivery"
    },
    /**
     * LOCKER is the only constant whose iDRouteFrome ("pickUpLocker") differs from its iDRoute
     * ("locker").
     */
    LOCKER {
        override fun getCode(): String {
            return "locker"
        }

        override val iconID: Int
            get() = R.drawable.ic_locker

        override val iDRoute: String
            get() = "locker"

        override val iDRouteFrome: String
            get() = "pickUpLocker"

        override val iDRouteCopyAddress: String
            get() = "locker"
    },
    /**
     * Code "ODM" is shared with DELIVERY, DIGITAL and OMN, so a lookup by getCode() cannot tell
     * these four apart.
     */
    DVS {
        override fun getCode(): String {
            return "ODM"
        }

        override val iconID: Int
            get() = R.drawable.ic_method_delivery_on

        override val iDRoute: String
            get() = "delivery"

        override val iDRouteFrome: String
            get() = "delivery"

        override val iDRouteCopyAddress: String
            get() = "delivery"
    },
    OMN {
        override fun getCode(): String {
            return "ODM"
        }

        override val iconID: Int
            get() = R.drawable.ic_method_delivery_on

        override val iDRoute: String
            get() = "delivery"

        override val iDRouteFrome: String
            get() = "delivery"

        override val iDRouteCopyAddress: String
            get() = "delivery"
    };

    /**
     * getCode is a function, while the other four members are abstract read-only properties.
     */
    abstract fun getCode(): String
    abstract val iconID: Int
    abstract val iDRoute: String
    abstract val iDRouteFrome: String
    abstract val iDRouteCopyAddress: String
}
