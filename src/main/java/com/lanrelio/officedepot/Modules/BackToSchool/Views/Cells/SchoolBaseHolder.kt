/*
 * Gives each BackToSchool cell a ViewHolder base with an empty initFrom, so subclasses can call
 * super and bind only their own views.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel

open class SchoolBaseHolder(itemView: View): RecyclerView.ViewHolder(itemView), SchoolDelegate{
    override fun initFrom(model: SchoolItemModel, context : Context) {

    }
}
