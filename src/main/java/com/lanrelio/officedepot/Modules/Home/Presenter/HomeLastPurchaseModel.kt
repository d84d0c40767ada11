/*
 * Home item of type LAST_PURCHASE that wraps a single order, which is never null.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.OrderDTO

class HomeLastPurchaseModel(
    val lastPurchase: OrderDTO
) : HomeItemModel(HomeViewType.LAST_PURCHASE)
