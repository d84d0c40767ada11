/*
 * Wraps one CMS section as a PRODUCT_CAROUSEL item, shown by a ProductCarouselCell.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.DynamicLandingCMS.DynamicSectionsCMS

class DynamicSectionProductCarouselModel(val cms : DynamicSectionsCMS) : DynamicItemModel(DynamicViewType.PRODUCT_CAROUSEL) {
}
