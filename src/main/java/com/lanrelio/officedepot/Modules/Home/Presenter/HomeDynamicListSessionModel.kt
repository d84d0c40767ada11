/*
 * Home item of type DYNAMIC_LIST_SESSION. Like the DYNAMIC_LIST item, it holds only a
 * HomeFragment.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment

class HomeDynamicListSessionModel(
    val homeFragment: HomeFragment
) : HomeItemModel(HomeViewType.DYNAMIC_LIST_SESSION)
