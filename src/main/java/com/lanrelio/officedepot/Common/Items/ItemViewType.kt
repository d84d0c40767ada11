/*
 * Row kinds, where the adapter uses each constant's ordinal as the view type.
 */
package com.lanrelio.officedepot.Common.Items

enum class ItemViewType {
    SECTION, ITEM, PAYMENTMETHOD, PAYMENTADDMETHOD, PAYMENTMENUMETHOD
}
