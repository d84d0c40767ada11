/*
 * Shows the CMS FAQ list as an accordion on a gray background, but only when CMSManager.faqsList
 * has entries. A tap on a question toggles that entry's isSelected flag, clears the flag on every
 * other entry, and refreshes only the rows that changed. The flags are stored on the shared list
 * objects, so open and closed state carries over to any later bind over the same list.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.FaqsWidgetAdapter
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.IncludeWidgetFaqsBinding

class FaqsCell(
    itemView: View,
    val parentViewContainer: DynamicLandingActivity
): DynamicBaseHolder(itemView) {

    val binding = IncludeWidgetFaqsBinding.bind(itemView)

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)

        if (CMSManager.faqsList.isNotEmpty()) {
            binding.faqsMasterContainer.background =
                ColorDrawable(ContextCompat.getColor(context, R.color.background_gray))
            val adapter = FaqsWidgetAdapter(CMSManager.faqsList)
            binding.rvExpandableFaqs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvExpandableFaqs.adapter = adapter

            // Entries are matched by question text. If two entries share the same text, both
            // toggle, but only the later index is refreshed.
            adapter.setOnClickItemFaq { item ->
                var posUpdatedShow = -1
                var posUpdatedHide = -1
                CMSManager.faqsList.forEachIndexed { index, value ->
                    if (value.question == item.question) {
                        value.isSelected = !value.isSelected
                        posUpdatedShow = index
                    } else {
                        // Example: entry 1 is open and entry 3 is tapped. Entry 3 opens,
                        // posUpdatedHide becomes 1, and rows 3 and 1 are refreshed. Tapping entry
                        // 3 again closes it and refreshes only row 3.
                        if (value.isSelected == true) {
                            posUpdatedHide = index
                        }
                        value.isSelected = false
                    }
                }

                if (posUpdatedShow > -1) {
                    adapter.notifyItemChanged(posUpdatedShow)
                }
                if (posUpdatedHide > -1) {
                    adapter.notifyItemChanged(posUpdatedHide)
                }
            }
        }
    }
}
