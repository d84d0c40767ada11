/*
 * A delivery option row with an icon, title, subtitle, nullable flags and delivery types. Its view
 * type is always ITEM_TYPE, so DeliveryDataAdapter shows it with the shipping-method holder.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.FastDeliveryStatusViewType

class DeliveryItem(val icon: Int?, val title: String, var subTitle: String,
                   var isExpressTitle: Boolean?, var isDefault: Boolean?, var isEmpty: Boolean?,
                    var isDsv: Boolean?, var isOnlineOffer: Boolean?, var isType15: Boolean?,
                    var deliveryType: DetailsProductActivity.DeliveryType?, var fastDeliveryStatusViewType: FastDeliveryStatusViewType? = null): DeliveryItemModel(DeliveryViewType.ITEM_TYPE)
