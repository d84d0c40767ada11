/*
 * Contract for home list cells: each binds itself from a HomeItemModel and Context.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel

interface HomeDelegate {
    fun initFrom(model: HomeItemModel, context: Context)
}
