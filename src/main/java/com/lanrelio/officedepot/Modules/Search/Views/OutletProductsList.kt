/*
 * Exposes the outlet carousel products by delegating to AccountManager, suspending until it
 * returns.
 */
package com.lanrelio.officedepot.Modules.Search.Views

import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager

suspend fun outletProductsList(): ArrayList<Product>{
    return AccountManager.getOutletCarouselProducts()

}
