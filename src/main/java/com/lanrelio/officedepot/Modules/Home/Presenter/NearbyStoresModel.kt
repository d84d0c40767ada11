/*
 * Wraps an optional list of store locations as a home item of the NEARBY_STORES view type.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

class NearbyStoresModel(val stores: ArrayList<StoreLocation>?) : HomeItemModel(HomeViewType.NEARBY_STORES)
