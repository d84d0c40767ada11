/*
 * Binds the create-list row: tapping its container asks the hosting BackToSchoolFragment to open
 * the new-list bottom sheet.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.databinding.CellCreateListBinding

class SchoolCreateListCell (itemView: View, var parentViewContainer : BackToSchoolFragment?): SchoolBaseHolder (itemView) {
    val binding  = CellCreateListBinding.bind(itemView)

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        // The listener is set again on each bind, replacing the previous one; with a null fragment
        // the tap does nothing.
        binding.lnCreateList.setOnClickListener{
            parentViewContainer?.newListBottomSheet()
        }
    }
}
