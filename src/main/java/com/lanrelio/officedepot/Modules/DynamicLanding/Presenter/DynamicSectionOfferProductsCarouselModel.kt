/*
 * Wraps one CMS section as a PRODUCTS_OFFER_CAROUSEL item, shown by a ProductInOfferCarouselCell.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.DynamicLandingCMS.DynamicSectionsCMS

class DynamicSectionOfferProductsCarouselModel(val cms : DynamicSectionsCMS) : DynamicItemModel(DynamicViewType.PRODUCTS_OFFER_CAROUSEL) {
}
