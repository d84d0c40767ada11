/*
 * Builds the rows of the home screen's RecyclerView from a list of HomeItemModel entries, one row
 * per entry. Each entry's HomeViewType ordinal is its view type, and onCreateViewHolder turns that
 * number into an inflated layout and a matching holder, with a blank row as fallback. On bind,
 * every holder first fills itself through initFrom, and then a few holder kinds get extra handling
 * here: product taps, resetting the banner pager and hiding empty offer rows. Product taps open
 * DetailsProductActivity through openProduct. The three product callbacks are stored on the
 * adapter but never called inside this class.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.emarsys.predict.api.model.Product
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeActionsHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeAvailableCouponViewHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBankingPromotionsHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBannersCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBannersDiscoveryCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBannersExpress
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBannersMiddleCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBaseHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBestBrandsHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeButtonShippingCostHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeCarouselProductsViewHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeDynamicListHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeDynamicListSessionHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeFlashOfferHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeFooterViewHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeHelpHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeLastPurchaseHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeNearbyStoresHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeOffersOfTheDayHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomePopularCategoriesHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeProductHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeProductRecommendedHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomePromotionsLandingCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomePromotionsLandingSecondaryCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomePromotionsMosaicCell
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeSecctionHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeShortcutsHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeViewMoreHolder
import com.lanrelio.officedepot.Modules.Home.Views.Cells.UnforcedUpdateViewHolder
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.stories.presenter.HomeStoriesViewHolder
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

/**
 * The optional HomeActivity is passed to many holders; with the default null, those holders get
 * null.
 */
class HomeAdapter(
    val items: ArrayList<HomeItemModel>,
    val context: Context,
    val parentViewContainer: HomeActivity? = null) : RecyclerView.Adapter<HomeBaseHolder>(), GGConstants {

    /**
     * The enum ordinal is both the value returned here and the value that onCreateViewHolder
     * compares against, so the two always agree. For example, an item whose type is the constant
     * with ordinal 2 returns 2, and the branch testing that constant's ordinal handles it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * The count reads the caller's list directly. Anyone who adds or removes entries in items must
     * send the matching RecyclerView notify call, or positions and counts fall out of step.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each callback takes a Product and returns a nullable Unit. It is null until its setter runs
     * or the property is assigned.
     */
    var onClickAddToCartProductHome:((Product)->Unit?)? = null
    var onClickFavoriteProduct:((Product)->Unit?)? = null
    var onClickViewDetailsProductHome:((Product)->Unit?)? = null

    /**
     * Each setter replaces any earlier callback of the same kind. Nothing here clears it back to
     * null.
     */
    fun setOnClickedFavoriteProduct(onClickItem:((Product)->Unit?)){
        this.onClickFavoriteProduct = onClickItem
    }

    fun setOnClickedAddToCartProductHome(onClickItem:((Product)->Unit?)){
        this.onClickAddToCartProductHome = onClickItem
    }

    fun setOnClickedViewDetailsProductHome(onClickItem:((Product)->Unit?)){
        this.onClickViewDetailsProductHome = onClickItem
    }

    /**
     * Conditions are tested from top to bottom, and the first match returns, so each view type is
     * inflated by exactly one branch. Every layout is inflated with attachToRoot false because the
     * RecyclerView attaches the row itself. A view type that matches no branch falls through to
     * the blank item_clear row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBaseHolder {

        if (viewType == HomeViewType.BANNERS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_banners, parent, false)
            return HomeBannersCell(view, this.parentViewContainer)
        } else if(viewType == HomeViewType.PROMOTIONS_LANDING.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.item_view_promotions, parent, false)
            return HomePromotionsLandingCell(cell)
        } else if(viewType == HomeViewType.PROMOTIONS_LANDING_SECONDARY.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.item_view_promotions_secondary, parent, false)
            return HomePromotionsLandingSecondaryCell(cell)
        } else if (viewType == HomeViewType.ACTIONS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_actions, parent, false)
            return HomeActionsHolder(view, this.parentViewContainer)
        } else if (viewType == HomeViewType.SHORTCUTS.ordinal) {
            val shortCuts = LayoutInflater.from(context).inflate(R.layout.item_shortcuts, parent, false)
            // CMSManager.allShortCuts is read once here, when the holder is created, not when it
            // is later bound.
            return HomeShortcutsHolder(shortCuts, this.parentViewContainer, CMSManager.allShortCuts)
        }  else if (viewType == HomeViewType.LAST_PURCHASE.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_view_last_purchase, parent, false)
            return HomeLastPurchaseHolder(view, this.parentViewContainer)
        } else if (viewType == HomeViewType.PRODUCT.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.item_product_home, parent, false)
            return HomeProductHolder(productView)
        } else if (viewType == HomeViewType.OFFERS_OF_THE_DAY.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_offers_of_the_day, parent, false)
            return HomeOffersOfTheDayHolder(view)
        } else if (viewType == HomeViewType.BEST_BRANDS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_best_brands, parent, false)
            return HomeBestBrandsHolder(view, this.parentViewContainer)
        } else if (viewType == HomeViewType.RECOMMENDED_HOME.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.item_products_recommended_home, parent, false)
            return HomeProductRecommendedHolder(productView)
        } else if (viewType == HomeViewType.SECTION.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.item_section, parent, false)
            return HomeSecctionHolder(productView)
        } else if (viewType == HomeViewType.VIEWMORE.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.item_view_more, parent, false)
            return HomeViewMoreHolder(productView)
        } else if (viewType === HomeViewType.PROMOTIONS_MOSAIC.ordinal) {
            val promotionView = LayoutInflater.from(context).inflate(R.layout.item_view_promotions_mosaic, parent, false)
            return HomePromotionsMosaicCell(promotionView)
        } else if (viewType === HomeViewType.BANNERS_MIDDLE.ordinal) {
            val promotionView = LayoutInflater.from(context).inflate(R.layout.item_banners_middle, parent, false)
            return HomeBannersMiddleCell(promotionView, parentViewContainer, context)
        } else if (viewType == HomeViewType.FOOTER.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
            return HomeFooterViewHolder(view)
        } else if (viewType == HomeViewType.CAROUSEL_PRODUCTS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_carrousel_products, parent, false)
            // The carousel holder receives this adapter instance itself.
            return HomeCarouselProductsViewHolder(view, this)
        } else if(viewType == HomeViewType.LIST_OF_SCHOOL_SUPPLIES.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_view_list_of_school_supplies, parent, false)
            // LIST_OF_SCHOOL_SUPPLIES uses the same holder class as SHIPPING_COST_BUTTON, but with
            // its own layout and without the activity argument.
            return HomeButtonShippingCostHolder(view)
        } else if(viewType == HomeViewType.EXPRESS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_banner_express, parent, false)
            return HomeBannersExpress(view, parentViewContainer)
        } else if(viewType == HomeViewType.DISCOVERY.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_discovery_office, parent, false)
            return HomeBannersDiscoveryCell(view, parentViewContainer)
        } else if(viewType == HomeViewType.BANKING_PROMOTIONS.ordinal) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_banking_promotions, parent, false)
            return HomeBankingPromotionsHolder(view, parentViewContainer)
        } else if(viewType == HomeViewType.HELP_SECTION.ordinal) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_help_section, parent, false)
            return HomeHelpHolder(view, parentViewContainer)
        }else if(viewType == HomeViewType.NEARBY_STORES.ordinal) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.nearby_stores, parent, false)
            return HomeNearbyStoresHolder(view, parentViewContainer)
        } else if (viewType === HomeViewType.SHIPPING_COST_BUTTON.ordinal){
            val view = LayoutInflater.from(context).inflate(R.layout.item_button_free_shipping_cost, parent, false)
            return HomeButtonShippingCostHolder(view, parentViewContainer)
        } else if (viewType === HomeViewType.POPULAR_CATEGORIES.ordinal){
            val view = LayoutInflater.from(context).inflate(R.layout.item_popular_categories, parent, false)
            return HomePopularCategoriesHolder(view, parentViewContainer)
        } else if (viewType === HomeViewType.FLASH_OFFERS.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.home_section_flash_offers, parent, false)
            return HomeFlashOfferHolder(productView)
        } else if (viewType === HomeViewType.UNFORCED_UPDATE.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.item_banner_unforced_update, parent, false)
            return UnforcedUpdateViewHolder(productView)
        } else if (viewType === HomeViewType.STORIES.ordinal) {
            val productView = LayoutInflater.from(context).inflate(R.layout.section_home_stories, parent, false)
            return HomeStoriesViewHolder(productView)
        } else if (viewType === HomeViewType.DYNAMIC_LIST.ordinal) {
            val homeDynamicListView =
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.home_dynamic_list, parent, false)
            return HomeDynamicListHolder(homeDynamicListView, parentViewContainer)
        } else if (viewType == HomeViewType.DYNAMIC_LIST_SESSION.ordinal) {
            val homeDynamicListView =
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.home_dynamic_list_session, parent, false)
            // The session dynamic-list holder receives both this adapter and the activity.
            return HomeDynamicListSessionHolder(homeDynamicListView, this, parentViewContainer)
        }  else if (viewType === HomeViewType.AVAILABLE_COUPON.ordinal){
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_available_coupons, parent, false)
            return HomeAvailableCouponViewHolder(view)
        }
        else {
            // This is the fallback row. A plain HomeBaseHolder still gets initFrom called on it
            // during binding.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_clear, parent, false)
            return HomeBaseHolder(itemView)
        }

    }

    /**
     * Binding runs for new and recycled holders alike. Because of that, every listener and
     * visibility set below is written fresh on each call, so state left from an earlier position
     * does not carry over.
     */
    override fun onBindViewHolder(holder: HomeBaseHolder, position: Int) {
        val item = items[position]
        // initFrom runs first, so the type-specific steps below act on a holder that is already
        // filled.
        holder.initFrom(item, context)

        // A PRODUCT row shows two products. Each click listener casts the item to HomeProductModel
        // inside the lambda, so an item of another class under this view type would only fail,
        // with a ClassCastException, when it is tapped.
        if (holder is HomeProductHolder) {
            holder.rightProduct.setOnClickListener {
                val code = (item as HomeProductModel).productRight.code
                // A null product code is passed on as an empty string, so the details screen is
                // still launched rather than the tap being ignored.
                openProduct(code ?: "")
            }

            holder.leftProduct.setOnClickListener {
                val code = (item as HomeProductModel).produtLeft.code
                openProduct(code ?: "")
            }
        }

        if (holder is HomeBannersCell) {
            // On every bind the banner pager is moved back to page 0 with a smooth scroll, so a
            // recycled banner row does not keep the page it showed before.
            holder.viewPager.setCurrentItem(0, true)
        }

        // The row hides itself when its product list is empty. The explicit VISIBLE branch matters
        // because holders are recycled. A holder set to GONE for an empty list and then reused for
        // a list of three products would otherwise stay hidden. The hidden row still keeps its
        // position in the adapter.
        if (holder is HomeOffersOfTheDayHolder) {
            val model:HomeOfferDayProductsModel = item as HomeOfferDayProductsModel
            if(model.products.isEmpty()){
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This method builds an explicit intent for DetailsProductActivity, with the product code
     * under the CODE_PRODUCT extra key. It starts the activity from the same context that the
     * adapter uses for inflating layouts.
     */
    private fun openProduct(code: String) {
        val intent = Intent(context, DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, code)
        context.startActivity(intent)
    }
}
