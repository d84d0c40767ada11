/*
 * Product-row type with one constant, SPACE_ITEM, whose number is 1.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import java.io.Serializable

enum class ViewOrderDetailProductType: Serializable {
    SPACE_ITEM {
        override val numberTypeView: Int get() {
            return 1
        }
    };

    abstract val numberTypeView: Int
}
