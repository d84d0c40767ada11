/*
 * Home item of type DYNAMIC_LIST that holds only a reference to a HomeFragment.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment

class HomeDynamicListModel(
    val homeFragment: HomeFragment
) : HomeItemModel(HomeViewType.DYNAMIC_LIST)
