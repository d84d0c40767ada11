/*
 * Model for one coupon row. It passes type, text and icon ids to ItemDeliveryResume and adds the
 * EntitlementCoupon with mutable isSelected and isLast flags, while the base flags keep their
 * defaults.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.R

class ItemDeliveryResumeCoupon (
        type: ItemDeliveryType,
        title: String,
        subTitle: String? = "",
        iconRef: Int? = 0,
        iconAction: Int? = R.drawable.ic_chevron_next,
        var entitlementCoupon: EntitlementCoupon,
        var isSelected: Boolean = false,
        var isLast: Boolean = false)
    : ItemDeliveryResume(type, title, subTitle, iconRef, iconAction)
