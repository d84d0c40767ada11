/*
 * Mutable set of app feature switches that keep fixed defaults until assigned.
 */
package com.lanrelio.officedepot.Models

class FlagsAppOfficeDepotConfigurations {
    var appUnderMaintenance: Boolean = false

    var isFastDeliveryEnabled: Boolean = false

    var isPickupEnable: Boolean = false

    var isLockerEnable: Boolean = false

    var isPayOnDeliveryEnabled: Boolean = false

    var isPayPalEnabled: Boolean = false

    var isAllSCEnabled: Boolean = false

    var isVisibleChangeDelivery: Boolean = false

    var isPayDepositTransferEnabled: Boolean = false

    var isPayOnStoreEnabled: Boolean = false

    var isPayUEnabled: Boolean = false

    /**
     * Most switches here default to off, but this one defaults to on, as do the shipping-cost
     * button, express billing and BBVA promotion switches.
     */
    var isOmnichannelEnabled: Boolean = true

    var isValidateCoordinatesEnabled: Boolean = false

    var isButtonShippingCostEnabled: Boolean = true

    /**
     * Held as a nullable string rather than a number, with "6" as the default.
     */
    var maxMSIProductDetail: String? = "6"

    var isBillingExpressEnabled: Boolean = true

    /**
     * Starts as an empty string, not null.
     */
    var favoritesImageDynamicList: String? = ""

    var isBbvaPromotionActive: Boolean = true
}
