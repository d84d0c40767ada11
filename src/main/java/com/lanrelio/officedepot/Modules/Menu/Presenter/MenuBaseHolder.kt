/*
 * Gives menu rows an open RecyclerView holder base that meets MenuDelegate through an empty
 * initFrom, which subclasses can override.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MenuBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MenuDelegate {
    override fun initFrom(model: MenuItemModel, context: Context) {}
}
