package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

/**
 * iconAction is 0 instead of the chevron; an empty or null titleProduct or dvstitle hides that
 * line.
 */
class ItemLoaderResume (
        type: ItemDeliveryType,
        title: String,
        subTitle: String? = "",
        iconRef: Int? = 0,
        var titleProduct: String? = "",
        var dvstitle: String?= ""

        )
    : ItemDeliveryResume(type, title, subTitle, iconRef, 0)
