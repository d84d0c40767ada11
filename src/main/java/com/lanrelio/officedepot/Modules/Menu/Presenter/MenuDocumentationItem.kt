/*
 * Holds one documentation row's title and its icon's drawable resource id.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

class MenuDocumentationItem(
    val title: String,
    val icon: Int) {
}
