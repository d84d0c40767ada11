/*
 * Menu row fixed to ITEM_TYPE, the only model the data adapter passes to its click callback.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

class MenuItem(val icon: Int, val title: String, val subTitle: String): MenuItemModel(MenuViewType.ITEM_TYPE) {
}
