/*
 * Option row data where an empty subTitle, the default, makes MenuItemHolder hide the subtitle.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

class MenuOptionItem(val name: String, val icon: Int, var subTitle:String = "",var urlProfile: String?) {
}
