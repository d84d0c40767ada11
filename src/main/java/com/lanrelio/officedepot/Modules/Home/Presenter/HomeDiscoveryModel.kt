/*
 * Home item of type DISCOVERY that carries DiscoveryCMS entries and a title that may be null.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.DiscoveryCMS

import java.util.ArrayList

class HomeDiscoveryModel(
    val images: ArrayList<DiscoveryCMS>,
    val title: String?
) : HomeItemModel(HomeViewType.DISCOVERY)
