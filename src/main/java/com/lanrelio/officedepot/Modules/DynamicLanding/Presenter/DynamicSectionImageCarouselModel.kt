/*
 * Pairs carousel images with a title as an IMAGE_CAROUSEL item, shown by an ImageCarouselCell.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.ImagesHome

class DynamicSectionImageCarouselModel(val imagesDynamicLandingCarousel: ImagesHome,
val title : String) : DynamicItemModel(DynamicViewType.IMAGE_CAROUSEL) {
}
