/*
 * Shows a sliding set of CMS banners, one card per list entry, and turns a tap on a card into
 * navigation. instantiateItem inflates the card, loads its image with Glide and attaches a click
 * listener that branches on the banner's redirectType: a browser link, a search, a category, a
 * product detail, a SKU grid, a campaign landing, or a numbered app section. Screens are opened
 * through the constructor's context, while section redirects call into the optional HomeActivity.
 * When an image loads, the pager's height is reset to a fraction of the screen height, using
 * fields that instantiateItem assigns before it starts the load.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Account.Views.AddressesActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.MyPaymentMethodsActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.CMS.BannersCMS
import com.lanrelio.officedepot.Network.Models.SubCategoryResponseDTO
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

/**
 * The context is used for every startActivity call, and showLandings casts it to Activity, so
 * campaign landings need an Activity context. Redirects that go through parentViewContainer do
 * nothing while it is null.
 */
class BannerPagerAdapter(
    private val bannersArrayList: ArrayList<BannersCMS>,
    private val viewPager: AutoScrollViewPager,
    private val context: Context,
    var parentViewContainer: HomeActivity? = null
) : PagerAdapter(), OfficeConstants {

    /**
     * instantiateItem returns the inflated card itself as the page key, so a page matches only its
     * own view.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * One page per banner; an empty list gives a pager with no pages.
     */
    override fun getCount(): Int {
        return bannersArrayList.size
    }

    /**
     * The card's root view must be a LinearLayout, or this cast throws.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    /**
     * Any exception from parsing or starting the view intent, such as no app being able to open
     * the link, is caught, and the tap then does nothing.
     */
    private fun showBannerConfirmation(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * The caller picks the extra key, so one method serves both the brand search and the
     * subcategory-name search; data may be null.
     */
    private fun showSearchActivity(extra: String, data: String?) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(extra, data)
        context.startActivity(intent)
    }

    /***Banners to Categories **/
    private fun showCategoryActivity(data: String) {
        val intent = Intent(context, SubCategoriesActivity::class.java)
        intent.putExtra(UID_CATEGORY, data)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /***Banners to Subcategories **/
    private fun showSubcategoryActivity(subCaterogy: String) {
        // Unlike the category route, a subcategory opens a search screen, with a flag marking that
        // it came from promotions.
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(NAME_SUBCATEGORY, subCaterogy)
        intent.putExtra(FROM_PROMOS, true)
        context.startActivity(intent)
    }

    private fun showProductDetail(sku: String) {
        val intent = Intent(context, DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, sku)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openSimpleGridActivity(skuList: ArrayList<String>, toolbarTitle: String) {
        val intent = Intent(context, SimpleProductGridActivity::class.java)
        intent.putStringArrayListExtra(SKU_LIST, skuList)
        intent.putExtra(TOOLBAR_TITLE, toolbarTitle)
        context.startActivity(intent)
    }

    /**
     * Nothing happens unless both ids are present. Landings are fetched by campaign and landing
     * id, and only the success callback does anything; a failed fetch is ignored.
     */
    private fun showCampaingActivity(idCampaign: String?, idlandings: String?, landingIndex: Int? = null) {
        if (idCampaign != null && idlandings != null) {
            PromotionsManager.getLandingsById(
                idCampaign,
                idlandings,
                { showLandings(landingIndex) },
                {})
        }
    }

    /**
     * Reads the landing data that getLandingsById stores in PromotionsManager, so it only acts
     * after a successful fetch. With no index, a null selection is passed and the landing opens
     * without a chosen banner.
     */
    private fun showLandings(landingIndex: Int? = null) {
        PromotionsManager.landingBySections?.let {
            val baseLanding = BaseLanding()
            val mapSelected = landingIndex?.let { index -> it.banners?.get(index) }
            baseLanding.openBannerFromLanding(it, mapSelected, context as Activity)
        }
    }

    /**
     * Maps a numeric section code to a screen. Codes 0, 2 and 13 switch the Home bottom navigation
     * tab. Code 1 and codes 9 to 11 call HomeActivity methods. The rest start activities directly.
     * Any code outside 0 to 13 does nothing.
     */
    private fun validateRedirect(redirect: Int) {
        when (redirect) {
            0 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_search
            }

            1 -> {
                parentViewContainer?.openServicenterDialog(context)
            }

            2 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_rewards
            }

            3 -> {
                val intent = Intent(context, FavoritesListActivity::class.java)
                context.startActivity(intent)
            }

            4 -> {
                val intent = Intent(context, AddressesActivity::class.java)
                context.startActivity(intent)
            }

            5 -> {
                val intent = Intent(context, MyPaymentMethodsActivity::class.java)
                context.startActivity(intent)
            }

            6 -> {
                val intent = Intent(context, ScanItuActivity::class.java)
                context.startActivity(intent)
            }

            7 -> {
                val intent = Intent(context, StoresActivity::class.java)
                context.startActivity(intent)
            }

            8 -> {
                val intent = Intent(context, MyOrdersActivity::class.java)
                context.startActivity(intent)
            }

            9 -> {
                parentViewContainer?.getTermsAndConditions("privacy")
            }

            10 -> {
                parentViewContainer?.getTermsAndConditions("userAgreement")
            }

            11 -> {
                parentViewContainer?.getTermsAndConditions("PoliciesReturnsRefunds")
            }

            12 -> {
                val intent = Intent(context, OffersActivity::class.java)
                context.startActivity(intent)
            }

            13 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
            }
        }
    }

    /**
     * With an empty subcategory id, the category is looked up in the cached category list and a
     * "name:id" string is sent to search. For example, category "12" named "Papel" becomes
     * "Papel:12". Otherwise the category's subcategories are fetched, and the matching one is sent
     * the same way.
     */
    private fun showSubCategorySearch(category: String, subcategoryID: String) {
        if (subcategoryID.isEmpty()) {
            val subCategory = CategoriesManager.categoriesSubCategoriesSubSubCategories
                .filter { item ->
                    item.id == category
                }.firstOrNull()
            subCategory?.let {
                val result = "${subCategory.name}:${category}"
                val intent = Intent(
                    context, SearchActivity::class.java
                )
                intent.putExtra(SEARCH_FROM_HOME, result)
                context.startActivity(intent)
            }
        } else {
            CategoriesManager.getSubCategories(
                category
            ) { categories: SubCategoryResponseDTO?, _ ->
                categories?.subcategories?.filter { item ->
                    item.id == subcategoryID
                }?.let {
                    // If no subcategory has the requested id, nothing opens.
                    if (it.isNotEmpty()) {
                        val result = "${it.first().name}:${subcategoryID}"
                        val searchIntent = Intent(context, SearchActivity::class.java)
                        searchIntent.putExtra(SEARCH_FROM_HOME, result)
                        context.startActivity(searchIntent)
                    }
                }
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val displayMetrics = context.resources.displayMetrics
        // The screen height is captured here so that the image callback can size the pager from
        // it.
        val height = displayMetrics.heightPixels

        // Both fields are reassigned on every page creation; the Glide callback reads mViewPager
        // later, so it must be set before the load starts.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewPager = viewPager

        val itemView: View = layoutInflater.inflate(R.layout.banners_view_pager_card, container, false)
        val imageView: ImageView = itemView.findViewById(R.id.banner_image)

        /********Get Images From API with Glide */
        val itemBanners: BannersCMS = bannersArrayList[position]
        // The listener keeps this position's banner, so each card routes by its own data.
        imageView.setOnClickListener {
            when (itemBanners.redirectType) {
                0 -> {
                    itemBanners.link?.let {
                        if (it.isNotEmpty()) {
                            showBannerConfirmation(it)
                        }
                    }
                }
                // A search word opens search under the brand key, not the subcategory-name key.
                1 -> {
                    itemBanners.searchWord?.let {
                        if (it.isNotEmpty()) {
                            showSearchActivity(SEARCH_FROM_HOME_BRAND, it)
                        }
                    }
                }
                2 -> {
                    itemBanners.category?.let {
                        if (it.isNotEmpty()) {
                            showCategoryActivity(it)
                        }
                    }
                }
                3 -> {
                    itemBanners.subCategory?.let {
                        if (it.isNotEmpty()) {
                            showSubcategoryActivity(it)
                        }
                    }
                }
                // When the sub-subcategory name is the literal text "null", search falls back to
                // the subcategory name.
                4 -> {
                    itemBanners.subSubCategoryName?.let {
                        if (it.isNotEmpty()) {
                            if (it.equals("null")) {
                                showSearchActivity("nameSubCategory", itemBanners.subCategoryName)
                            } else {
                                showSearchActivity("nameSubCategory", it)
                            }
                        }
                    }
                }
                // The section goes through its string form to an Int, so it must hold a whole
                // number; a null or non-numeric section throws here.
                5 -> {
                    itemBanners.section.toString().let {
                        validateRedirect(it.toInt())
                    }
                }
                6 -> {
                    itemBanners.campaign?.let {
                        if (it.isNotEmpty()) {
                            itemBanners.landing?.let { landing ->
                                if (landing.isNotEmpty()) {
                                    // The landing index is passed only when the banner has one;
                                    // otherwise the default null is used.
                                    itemBanners.landingIndex?.let {
                                        showCampaingActivity(itemBanners.campaign, itemBanners.landing, it)
                                    } ?: run {
                                        showCampaingActivity(itemBanners.campaign, itemBanners.landing)
                                    }
                                }
                            }
                        }
                    }
                }

                7 -> {
                    itemBanners.sku?.let {
                        if (it.isNotEmpty()) {
                            showProductDetail(it)
                        }
                    }
                }
                // skuGrid is read as a comma-separated list, so "A1,B2" gives ["A1", "B2"]. Parts
                // are not trimmed, and any exception in this branch is caught without effect.
                8 -> {
                    try {
                        if (itemBanners.skuGrid != null) {
                            if (itemBanners.skuGrid.toString().isNotEmpty() && itemBanners.skuGrid.toString().isNotEmpty()) {
                                val skuList = ArrayList<String>()
                                val skus: List<String>? = itemBanners.skuGrid?.toString()?.split(",")
                                if (skus != null && skus.isNotEmpty()) {
                                    skus.forEach {
                                        skuList.add(it)
                                    }
                                }

                                if (skuList.isNotEmpty()) {
                                    // A missing grid title becomes an empty toolbar title.
                                    openSimpleGridActivity(skuList, itemBanners.skuGridTitle ?: "")
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // A null or empty image URL, or a failed load, shows the blank banner drawable instead.
        itemBanners.image?.let {
            if (it.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(itemBanners.image)
                    .error(
                        R.drawable.banner_blanco
                    ).into(object : CustomTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // For example, a screen 2000 px high gives 2000 / 3.5 = 571.4, so the
                            // pager becomes 571 px tall. Every image that loads sets the pager to
                            // this same value.
                            val height = height / 3.5
                            mViewPager.layoutParams.height = height.toInt()
                            imageView.setImageBitmap(resource)
                        }

                        // Nothing is done when the load is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        // errorDrawable is the blank banner set through error() above.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            imageView.setImageDrawable(errorDrawable)
                        }
                    })
            } else {
                imageView.setImageResource(R.drawable.banner_blanco)
            }
        } ?: run {
            imageView.setImageResource(R.drawable.banner_blanco)
        }


        // The card is attached to the pager and returned as the key that isViewFromObject and
        // destroyItem later receive.
        container.addView(itemView)
        return itemView
    }

    /**
     * Both are lateinit and first assigned in instantiateItem, so reading them before the first
     * page is created throws.
     */
    lateinit var layoutInflater: LayoutInflater
    lateinit var mViewPager: AutoScrollViewPager
}
