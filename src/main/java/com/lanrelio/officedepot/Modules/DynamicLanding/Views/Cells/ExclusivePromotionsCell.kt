/*
 * Fills a promotions section cell from a DynamicSectionPromotionsModel and always hides the
 * view-all button. When the model's school banner list has entries, it shows the section with its
 * title and lays the images out for the model's view type. It then attaches a new adapter, and
 * item taps reach the host activity's redirect. An empty list hides the whole section. Any other
 * model type leaves the views as they were.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionPromotionsModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicViewType
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.PromotionsDynamicLandingsAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.databinding.ItemDynamicSectionsImagesBinding

class ExclusivePromotionsCell(itemView: View,
                              val parentViewContainer: DynamicLandingActivity)
    : DynamicBaseHolder(itemView) {

    val binding = ItemDynamicSectionsImagesBinding.bind(itemView)

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)

        if (model is DynamicSectionPromotionsModel) {
            binding.btnViewAll.visibility = View.GONE

            if (model.imagesDynamicLandingShowCase.imagesSchoolBanners.isNotEmpty()) {
                binding.labelTitle.text = model.title
                binding.exclusiveMasterContent.visibility = View.VISIBLE
                // The layout manager is set again on every bind, so a reused holder takes the
                // layout of the model it now shows. BRAND gives one horizontally scrolling row.
                // Any other view type gives a grid two columns wide.
                when (model.viewTypeResize == DynamicViewType.BRAND) {
                    true -> {
                        binding.rvContent.layoutManager =
                            LinearLayoutManager(
                                context, LinearLayoutManager.HORIZONTAL,
                                false
                            )
                    }
                    false -> { binding.rvContent.layoutManager = GridLayoutManager(context,2) }
                }

                // The same view type that chose the layout is also handed to the adapter.
                val adapter = PromotionsDynamicLandingsAdapter(context,
                    model.imagesDynamicLandingShowCase.imagesSchoolBanners,
                    model.viewTypeResize) {
                    // Whatever the adapter passes back for a tapped item goes to redirect
                    // unchanged.
                    this.parentViewContainer.redirect(it)
                }
                binding.rvContent.adapter = adapter
            } else {
                // Only the container is hidden here; the title and the previous adapter stay
                // bound.
                binding.exclusiveMasterContent.visibility = View.GONE
            }
        }
    }

}
