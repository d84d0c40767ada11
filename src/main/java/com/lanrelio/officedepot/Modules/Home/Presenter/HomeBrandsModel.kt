/*
 * Home item of type BEST_BRANDS that carries a list of BrandsCMS entries.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.BrandsCMS

import java.util.ArrayList

class HomeBrandsModel(
    val images: ArrayList<BrandsCMS>
) : HomeItemModel(HomeViewType.BEST_BRANDS)
