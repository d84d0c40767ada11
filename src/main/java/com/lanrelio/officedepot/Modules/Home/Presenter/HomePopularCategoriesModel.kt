/*
 * Home item of type POPULAR_CATEGORIES that holds PopularCategoriesCMS images, plus a quantity and
 * a title, both nullable strings.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.PopularCategoriesCMS

import java.util.ArrayList

class HomePopularCategoriesModel(
    val images: ArrayList<PopularCategoriesCMS>, val quantity: String?, val title: String?
) : HomeItemModel(HomeViewType.POPULAR_CATEGORIES)
