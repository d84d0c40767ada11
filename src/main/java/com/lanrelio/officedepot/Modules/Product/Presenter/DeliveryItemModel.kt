/*
 * Base row model whose type selects the holder that DeliveryDataAdapter creates.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

open class DeliveryItemModel(val type: DeliveryViewType)
