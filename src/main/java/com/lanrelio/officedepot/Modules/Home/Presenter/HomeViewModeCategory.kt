/*
 * Home item of type VIEWMORE that records which CategoriesManager category view type it stands
 * for.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.CategoriesManager

class HomeViewModeCategory(val typeCaegory: CategoriesManager.CategoryViewType) :
    HomeItemModel(HomeViewType.VIEWMORE)
