/*
 * Lists the landing section kinds. DynamicLandingAdapter uses each ordinal as a RecyclerView view
 * type, so declaration order sets those numbers.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

enum class DynamicViewType {
    STATIC_SECTION,
    BANKING_BANNER,
    EXCLUSIVE_PROMOTIONS,
    PRIORITY_BANNER,
    FAQS,
    IMAGE_CAROUSEL,
    PRODUCT_CAROUSEL,
    PRODUCTS_OFFER_CAROUSEL,
    FLASH_OFFERS,
    BRAND,
    GRID_IMAGES,
    GALLERY,
    CAROUSEL_PROMOS
}
