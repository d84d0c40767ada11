/*
 * Declares one binding call that fills a row from a menu model and a context.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context

interface MenuDelegate {
    fun initFrom(model: MenuItemModel, context: Context)
}
