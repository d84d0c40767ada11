package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import com.lanrelio.officedepot.R

/**
 * Row model; subTitle and inconRef default to "" and 0 rather than null, and iconAction to the
 * chevron.
 */
open class ItemDeliveryResume(
        var type: ItemDeliveryType,
        var title: String,
        var subTitle: String? = "",
        var inconRef: Int? = 0,
        var iconAction: Int? = R.drawable.ic_chevron_next,
        var header: String = "",
        var noIcons: Boolean = false,
        var isOnlySubtitle: Boolean = false,
        var isResultPayment: Boolean = false,
        var isItemBilling : Boolean = false,
        var isSplitOrder: Boolean = false
)
