/*
 * Declares the one bind step each BackToSchool cell implements to fill itself from a
 * SchoolItemModel.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel

interface SchoolDelegate {
    fun initFrom(model: SchoolItemModel, context: Context)
}
