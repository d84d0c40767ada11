/*
 * Loader row model that always passes 0 as the base iconAction.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

class ItemLoaderResume (
        itemDeliveryType: ItemDeliveryType,
        title: String,
        subTitle: String? = "",
        icon: Int? = 0,
        iconRight: String? = "",
        tag: String?= ""

        )
    : ItemDeliveryResume(itemDeliveryType, title, subTitle, icon, 0) {
        /**
         * The String iconRight becomes titleProduct and tag becomes dvstitle, which the loader
         * holder shows only when non-empty.
         */
        var titleProduct: String? = iconRight
        var dvstitle: String? = tag
}
