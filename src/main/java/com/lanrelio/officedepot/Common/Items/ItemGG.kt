/*
 * Row data for the adapter, where type picks the layout and isSelected starts false.
 */
package com.lanrelio.officedepot.Common.Items

open class ItemGG (var type: ItemViewType, var title: String, var subTitle: String) {
    var isSelected: Boolean =  false
}
