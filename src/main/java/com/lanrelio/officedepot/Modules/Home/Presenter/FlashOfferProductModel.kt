/*
 * Home list item of type FLASH_OFFERS that carries a mutable list of product detail responses.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

import java.util.ArrayList

class FlashOfferProductModel(
    val products: ArrayList<ProductDetailResponseDTO>
) : HomeItemModel(HomeViewType.FLASH_OFFERS)
