/*
 * Binds the category section: a vertical RecyclerView whose CategoriesSchoolAdapter is fed from
 * the CMS back-to-school categories result.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.CategoriesSchoolAdapter
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.databinding.CellCategoriesBackToSchoolBinding

class SchoolSearchByCategoriesCell (itemView : View, var parentViewContainer: BackToSchoolFragment?) : SchoolBaseHolder (itemView) {
    val binding = CellCategoriesBackToSchoolBinding.bind(itemView)

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        // A new layout manager and a new adapter are set on every bind, so the list shows whatever
        // CMSManager holds at bind time.
        binding.rvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This local is used only for null-safe access to the categories list inside the result.
        val categories =  CMSManager.categoriesBackToSchool
        // CMSManager.categoriesBackToSchool is read twice. The adapter gets the categories
        // list, or null when the CMS result is null, and the whole result.
        binding.rvCategories.adapter = CategoriesSchoolAdapter(categories?.categories,CMSManager.categoriesBackToSchool, context)

    }
}
