/*
 * Contract for filling a dynamic landing cell's views from an item model and a context.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context

import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel

interface DynamicDelegate {
    fun initFrom(model: DynamicItemModel, context: Context)
}
