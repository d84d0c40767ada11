package com.lanrelio.officedepot.Network.Models

/**
 * A promotion applied to the products of a cart or an order.
 */
class AppliedProductPromotionsDTO {
    var description: String? = null
    var promotion: PromotionDTO? = null
    var consumedEntries: ArrayList<ConsumedEntriesDTO>? = null
}
