/*
 * Base row model whose type ordinal selects the layout in the data adapter.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

open class MenuItemModel(val type:MenuViewType) {
}
