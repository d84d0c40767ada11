/*
 * Holds one profile row's icon resource, title and subtitle, where icon 0 selects view type 0.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

class MenuProfileItem(val icon: Int, val title: String, val subTitle: String) {
}
