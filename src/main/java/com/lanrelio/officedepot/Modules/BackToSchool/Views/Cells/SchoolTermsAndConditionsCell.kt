/*
 * Binds the terms-and-conditions row: a tap asks the hosting fragment for the terms under the key
 * "userAgreement".
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.databinding.CellTermsAndConditionsBinding

class SchoolTermsAndConditionsCell(itemView : View, var parentViewContainer: BackToSchoolFragment?): SchoolBaseHolder (itemView) {
    val binding = CellTermsAndConditionsBinding.bind(itemView)

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        binding.lnTermsAndConditions.setOnClickListener{
            // The key is a fixed string, whatever the model holds; with a null fragment the tap
            // does nothing.
            parentViewContainer?.getTermsAndConditions("userAgreement")
        }
    }
}
