/*
 * Binds the "view more" button that follows a category block and, on tap, opens
 * SubCategoriesActivity for that category.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeViewModeCategory
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.R

class HomeViewMoreHolder(itemView: View) : HomeBaseHolder(itemView) {

    private var viewMore: MaterialButton = itemView.findViewById(R.id.home_secction_view_more)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        viewMore.setOnClickListener {
            // The model type is checked at tap time, not bind time, so other model types get a
            // button that does nothing. The category's nameOfCategory is passed under the
            // "uIdCategory" key.
            if (model is HomeViewModeCategory) {
                val goSubCategories = Intent(context, SubCategoriesActivity::class.java)
                goSubCategories.putExtra("uIdCategory", model.typeCaegory.nameOfCategory)
                context.startActivity(goSubCategories)
            }
        }
    }
}
