/*
 * Model for a totals row that adds nullable discount and sendCost strings, both defaulting to
 * empty, to the base row fields.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import com.lanrelio.officedepot.R

class ItemDeliveryTotals(
        type: ItemDeliveryType,
        title: String,
        subTitle: String? = "",
        var discount: String? = "",
        var sendCost: String? = "",
        iconRef: Int? = 0,
        iconAction: Int? = R.drawable.ic_chevron_next)
    : ItemDeliveryResume(type, title, subTitle, iconRef, iconAction)
