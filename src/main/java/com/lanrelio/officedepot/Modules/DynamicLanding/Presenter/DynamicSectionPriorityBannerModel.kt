/*
 * Wraps one set of banner images as a PRIORITY_BANNER item, shown by a PriorityBannerCell.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.ImagesHome

class DynamicSectionPriorityBannerModel(val dynamicLandingPriorityBannersOne: ImagesHome) : DynamicItemModel(DynamicViewType.PRIORITY_BANNER) {
}
