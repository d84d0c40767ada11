/*
 * Carries showcase images, a title and a mutable viewTypeResize. The item's own list type stays
 * EXCLUSIVE_PROMOTIONS whatever viewTypeResize holds.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.ImagesHome

class DynamicSectionPromotionsModel(
    val imagesDynamicLandingShowCase: ImagesHome,
    val title: String,
    var viewTypeResize: DynamicViewType
) : DynamicItemModel(DynamicViewType.EXCLUSIVE_PROMOTIONS) {

}
