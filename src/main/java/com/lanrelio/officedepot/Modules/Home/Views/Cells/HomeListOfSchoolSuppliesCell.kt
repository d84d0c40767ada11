/*
 * Binds the home-screen cell whose button opens ListOfSchoolSuppliesActivity, using the context
 * passed to initFrom.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.ListOfSchool.View.ListOfSchoolSuppliesActivity
import com.lanrelio.officedepot.R

class HomeListOfSchoolSuppliesCell(itemView: View) : HomeBaseHolder(itemView) {
  var listOfSchoolSuppliesButton: MaterialButton =itemView.findViewById(R.id.supplies_list_button)

  override fun initFrom(model: HomeItemModel, context: Context) {
    super.initFrom(model, context)
    // The button is looked up again and its click listener replaced on each bind, so the launch
    // uses the context from the latest initFrom call.
    listOfSchoolSuppliesButton = itemView.findViewById(R.id.supplies_list_button)
    listOfSchoolSuppliesButton.setOnClickListener {
      context.startActivity(
          Intent(context, ListOfSchoolSuppliesActivity::class.java)
      )
    }
  }
}
