/*
 * Store search result holding east/west longitude and north/south latitude bounds, pagination, and
 * matching Store entries, all nullable.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.lanrelio.officedepot.Modules.Search.Presenter.Store

class SearchStoreResponseDTO {
    var boundEastLongitude: Float? = null
    var boundNorthLatitude: Float? = null
    var boundSouthLatitude: Float? = null
    var boundWestLongitude: Float? = null
    var pagination: PaginationStoreDTO? = null
    var stores: ArrayList<Store>? = null
}
