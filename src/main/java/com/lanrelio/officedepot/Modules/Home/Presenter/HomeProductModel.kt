/*
 * Home item of type PRODUCT that holds two product details at once, a left one and a right one.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

class HomeProductModel(
    val produtLeft: ProductDetailResponseDTO, val productRight: ProductDetailResponseDTO
) : HomeItemModel(HomeViewType.PRODUCT)
