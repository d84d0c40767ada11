/*
 * Base class for the home list entries, with a fixed view type and an optional campaign that can
 * be reassigned.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.Campaign

open class HomeItemModel(
    val type: HomeViewType,
    var campaign: Campaign? = null
)
