/*
 * Base holder for home cells: initFrom does nothing here, and subclasses call super, then bind
 * only models of their own type.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel

open class HomeBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView), HomeDelegate {

    override fun initFrom(model: HomeItemModel, context: Context) {}
}
