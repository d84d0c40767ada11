/*
 * Holds a product detail together with an optional flash-offer start and end date; either date may
 * be null.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

import java.util.Date

data class DynamicProductDetailFlashOffer(
    val productDetail: ProductDetailResponseDTO,
    val startDate: Date?,
    val endDate: Date?
)
