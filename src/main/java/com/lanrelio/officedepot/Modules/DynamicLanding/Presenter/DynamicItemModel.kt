/*
 * Open base item pairing a view type with an optional, replaceable campaign.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.Campaign

open class DynamicItemModel(
    val type: DynamicViewType,
    var campaign: Campaign? = null
)
