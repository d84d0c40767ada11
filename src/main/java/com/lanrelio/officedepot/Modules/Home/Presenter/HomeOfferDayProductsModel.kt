/*
 * Home item of type OFFERS_OF_THE_DAY that holds product details and a separate list of title
 * strings.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

import java.util.ArrayList

class HomeOfferDayProductsModel(
    val products: ArrayList<ProductDetailResponseDTO>, val title: ArrayList<String>
) : HomeItemModel(HomeViewType.OFFERS_OF_THE_DAY)
