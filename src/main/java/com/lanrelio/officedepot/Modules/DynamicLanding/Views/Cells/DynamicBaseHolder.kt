/*
 * Base RecyclerView holder for dynamic landing cells. Its initFrom does nothing, so subclasses
 * call super and do all of their own binding.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel

open class DynamicBaseHolder(itemView: View): RecyclerView.ViewHolder(itemView), DynamicDelegate {
    override fun initFrom(model: DynamicItemModel, context: Context) {}
}
