/*
 * Base model for a delivery summary row. type picks the row kind, and title and subTitle carry its
 * text, along with icon ids and flags.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import com.lanrelio.officedepot.R

open class ItemDeliveryResume(
        itemDeliveryType: ItemDeliveryType,
        var title: String,
        var subTitle: String? = "",
        icon: Int? = 0,
        iconRight: Int? = R.drawable.ic_chevron_next,
        var header: String = "",
        var noIcons: Boolean = false,
        var isOnlySubtitle: Boolean = false,
        isModificable: Boolean = false,
        var isItemBilling : Boolean = false,
        haveSplitOrder: Boolean = false
) {
        /**
         * Plain constructor parameters are stored under new names. For example, icon becomes
         * inconRef and isModificable becomes isResultPayment.
         */
        var type = itemDeliveryType
        var inconRef = icon
        var iconAction = iconRight
        var isResultPayment = isModificable
        var isSplitOrder = haveSplitOrder
}
