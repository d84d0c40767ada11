/*
 * Home item of type BANKING_PROMOTIONS that carries only a list of ServicenterCMS images.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS

import java.util.ArrayList

class HomeSecondaryBankingPromotionsModel(
    val images: ArrayList<ServicenterCMS>
) : HomeItemModel(HomeViewType.BANKING_PROMOTIONS)
