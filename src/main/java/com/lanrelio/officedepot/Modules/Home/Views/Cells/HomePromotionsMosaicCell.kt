/*
 * Binds a home-screen mosaic of three promotion cards, filling their images from the shared
 * CMSManager central-grid list and making each card open another screen. initFrom runs the base
 * binding, looks the three cards up again, then loads images before attaching click listeners. The
 * images depend on CMSManager state at bind time, and the taps depend on the Context handed to
 * initFrom.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.R

class HomePromotionsMosaicCell(itemView: View) : HomeBaseHolder(itemView),
    OfficeConstants {
    /**
     * These lookups run once at construction, and initFrom looks up the three cards again.
     */
    var promotionMonth: CardView = itemView.findViewById(R.id.promotion_month)
    var promotionFurniture: CardView = itemView.findViewById(R.id.promotion_furniture)
    var promotionClean: CardView = itemView.findViewById(R.id.promotion_clean)
    var imageViewPromotionMonth: ShapeableImageView =
        itemView.findViewById(R.id.imageView_promotion_month)
    var imageViewPromotionFurniture: ShapeableImageView =
        itemView.findViewById(R.id.imageView_promotion_furniture)
    var imageViewPromotionClean: ShapeableImageView =
        itemView.findViewById(R.id.imageView_promotion_clean)
    var containerMosaic: LinearLayout = itemView.findViewById(R.id.container_mosaic)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        promotionMonth = itemView.findViewById(R.id.promotion_month)
        promotionFurniture = itemView.findViewById(R.id.promotion_furniture)
        promotionClean = itemView.findViewById(R.id.promotion_clean)

        setImages()
        onClickListener(context)
    }

    // The mosaic needs the first three images of the CMS central grid
    private fun setImages() {
        // With fewer than three grid entries nothing is loaded, so the image views keep whatever
        // they showed before.
        if (CMSManager.imagesHome.imagesCentralGrid.size >= 3) {
            // Grid order differs from field order: entry 0 goes to the month card, 1 to the clean
            // card and 2 to the furniture card. A null image URL is passed on as an empty string.
            imageViewPromotionMonth.loadURL(
                CMSManager.imagesHome.imagesCentralGrid.get(0).image ?: ""
            )
            imageViewPromotionClean.loadURL(
                CMSManager.imagesHome.imagesCentralGrid.get(1).image ?: ""
            )
            imageViewPromotionFurniture.loadURL(
                CMSManager.imagesHome.imagesCentralGrid.get(2).image ?: ""
            )
        }
    }

    /**
     * Each tap builds a fresh Intent and starts it from the Context given to initFrom.
     */
    private fun onClickListener(context: Context) {
        promotionMonth.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, SubCategoriesActivity::class.java)
            // UID_CATEGORY comes from OfficeConstants, and the extra carries the COMPUTERS
            // category's nameOfCategory.
            intent.putExtra(
                UID_CATEGORY,
                CategoriesManager.CategoryViewType.COMPUTERS.nameOfCategory
            )
            context.startActivity(intent)
        })
        promotionFurniture.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, SubCategoriesActivity::class.java)
            intent.putExtra(
                UID_CATEGORY,
                CategoriesManager.CategoryViewType.FURNITURE_AND_DECORATION.nameOfCategory
            )
            context.startActivity(intent)
        })
        promotionClean.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            // This card opens search with a fixed query string under SEARCH_FROM_HOME rather than
            // a category screen.
            intent.putExtra(
                SEARCH_FROM_HOME,
                "Cafetería y Limpieza :09-0-0-0"
            )
            context.startActivity(intent)
        })
    }
}
