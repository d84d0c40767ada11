/*
 * Binds the suggested-lists row: a horizontal RecyclerView showing the BannersBackToSchoolCMS
 * entries given at construction, through SuggestedListAdapter.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SuggestedListAdapter
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.databinding.CellSuggestedListBinding

import java.util.ArrayList

class SchoolSuggestedListCell (itemView : View, var suggestedLists : ArrayList<BannersBackToSchoolCMS>): SchoolBaseHolder (itemView) {
    val binding = CellSuggestedListBinding.bind(itemView)

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        // With an empty list, no layout manager or adapter is set, so the RecyclerView shows
        // nothing. Because the list is fixed when the holder is built, such a holder never gets
        // one.
        if (suggestedLists.isNotEmpty()){
            binding.rvShotCutsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvShotCutsList.adapter = SuggestedListAdapter(suggestedLists, context)
        }
    }
}
