package com.lanrelio.officedepot.Modules.Product.Presenter

/**
 * Enum del tipo de vista
 */
enum class DeliveryViewType {
    ITEM_TYPE,
    /**
     * The second row kind, beside ITEM_TYPE.
     */
    EMPTY
}
