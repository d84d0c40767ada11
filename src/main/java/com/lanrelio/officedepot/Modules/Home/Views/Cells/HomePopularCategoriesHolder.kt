/*
 * Binds a home-screen cell of up to six popular-category tiles and turns a tap on a tile into
 * navigation. initFrom sets the title, hides all six slots, then shows and loads as many tiles as
 * the model's quantity and image list allow, adjusting root constraints when more than three or
 * four are shown. It also attaches a click listener to every slot, each reading a fixed index of
 * model.images and handing that entry to redirect. redirect chooses a destination from the entry's
 * redirectType and dispatches to helpers that start activities, fetch a promotion landing through
 * PromotionsManager, or, through validateRedirect, act on the hosting HomeActivity held in
 * parentViewContainer. The context given to initFrom is captured by the listeners and reused for
 * every navigation.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Account.Views.AddressesActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomePopularCategoriesModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.MyPaymentMethodsActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.CMS.PopularCategoriesCMS
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPopularCategoriesBinding

import java.util.ArrayList

/**
 * Holder for the popular-categories cell; parentViewContainer is optional, and when it is null
 * every validateRedirect branch that goes through it (sections 0, 1, 2, 9, 10, 11 and 13) does
 * nothing. Unqualified extra keys such as UID_CATEGORY and CODE_PRODUCT resolve through the
 * inherited types.
 */
class HomePopularCategoriesHolder(
    itemView: View,
    var parentViewContainer: HomeActivity? = null
) : HomeBaseHolder(itemView), OfficeConstants {

    /**
     * Bound once per holder from itemView; every slot, image and title view below is reached
     * through this binding.
     */
    val binding : ItemPopularCategoriesBinding = ItemPopularCategoriesBinding.bind(itemView)

    /**
     * The base class binds first; a model that is not a HomePopularCategoriesModel gets nothing
     * beyond that base binding and no click listeners.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is HomePopularCategoriesModel)  {
            binding.apply {
                // A null or empty title falls back to the popular-categories string resource, so
                // the header is never blank.
                if (model.title.isNullOrEmpty()) {
                    mainTitle.text = context.getText(R.string.label_popular_categories)
                } else {
                    mainTitle.text = model.title
                }
                // Every bind starts from the layout's hidden slots, so a holder rebound with fewer
                // categories shows none of the previous bind's slots.
                listOf(categoryOne, categoryTwo, categoryThree, categoryFour, categoryFive, categorySix).forEach { it.visibility = View.GONE }
                // With an empty image list no tile is shown and all six slots stay GONE, but the
                // listeners below are still attached.
                if (model.images.isNotEmpty()) {
                    // A null quantity skips all tile setup the same way an empty image list does;
                    // the length check repeats isNotEmpty.
                    model.quantity?.let {quantity ->
                        if (quantity.isNotEmpty() && quantity.length > 0) {
                            // Throws NumberFormatException if quantity is not a plain integer. Its
                            // value drives both the loop and the constraint changes, and it is
                            // capped at the number of entries in model.images.
                            val howmach = minOf(quantity.toInt(), model.images.size)
                            // Example: quantity "5" with six images gives howmach 5, so both
                            // constraint blocks run. Each block clones the root's current
                            // constraints, so the bottom clear made for categoryTwo is still there
                            // when the second block applies its change. Nothing here restores
                            // these constraints, so they stay in effect for later binds of the
                            // same holder.
                            if (howmach > 3) {

                                ConstraintSet().run {
                                    clone(binding.root)
                                    clear(categoryTwo.id, ConstraintSet.BOTTOM)
                                    applyTo(binding.root)
                                }
                            }
                            // Runs only for five or six tiles and clears categoryFour's bottom
                            // constraint in the same way.
                            if (howmach > 4) {
                                ConstraintSet().run {
                                    clone(binding.root)
                                    clear(categoryFour.id, ConstraintSet.BOTTOM)
                                    applyTo(binding.root)
                                }
                            }
                            // Each index matches one slot, and at most one branch runs per pass.
                            // Glide shows banner_blanco both while loading and if loading fails,
                            // and the slot title comes from the same images entry.
                            for (i in 0 until howmach) {
                                if (i == 0) {
                                    categoryOne.visibility = View.VISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageOne)
                                    categoryTitleOne.text = model.images[i].name
                                }
                                if (i == 1) {
                                    categoryTwo.visibility = View.VISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageTwo)
                                    categoryTitleTwo.text = model.images[i].name
                                }
                                // With exactly three tiles, categoryFour becomes INVISIBLE rather
                                // than staying GONE, so it keeps its layout space beside the third
                                // tile. If a fourth tile follows, the i == 3 branch makes it
                                // VISIBLE.
                                if (i == 2) {
                                    categoryThree.visibility = View.VISIBLE
                                    categoryFour.visibility = View.INVISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageThree)
                                    categoryTitleThree.text = model.images[i].name
                                }
                                if (i == 3) {
                                    categoryFour.visibility = View.VISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageFour)
                                    categoryTitleFour.text = model.images[i].name

                                }
                                // Same pattern for the last row: five tiles leave categorySix
                                // INVISIBLE so it holds its space, and a sixth tile makes it
                                // VISIBLE.
                                if (i == 4) {
                                    categoryFive.visibility = View.VISIBLE
                                    categorySix.visibility = View.INVISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageFive)
                                    categoryTitleFive.text = model.images[i].name

                                }
                                if (i == 5) {
                                    categorySix.visibility = View.VISIBLE
                                    Glide.with(context)
                                        .load(model.images[i].image)
                                        .placeholder(R.drawable.banner_blanco)
                                        .error(R.drawable.banner_blanco)
                                        .into(categoryImageSix)
                                    categoryTitleSix.text = model.images[i].name
                                }
                            }



                        }
                    }

                }
                // Listeners are attached to all six slots whatever howmach is. Slot N always opens
                // images[N-1], which lines up with the loop above. The lambdas capture this bind's
                // model and context, and the next bind replaces them.
                categoryOne.setOnClickListener {
                    redirect(model.images[0], context)
                }

                categoryTwo.setOnClickListener {
                    redirect(model.images[1], context)
                }

                categoryThree.setOnClickListener {
                    redirect(model.images[2], context)
                }

                categoryFour.setOnClickListener {
                    redirect(model.images[3], context)
                }

                categoryFive.setOnClickListener {
                    redirect(model.images[4], context)
                }

                categorySix.setOnClickListener {
                    redirect(model.images[5], context)
                }

            }
        }

    }

    /**
     * A redirectType outside 0 to 7 does nothing. Each branch needs its own field to be non-null
     * and non-empty before it navigates; otherwise the tap is ignored.
     */
    private fun redirect(banner: PopularCategoriesCMS, context: Context) {
        when (banner.redirectType) {
            1 -> {
                banner.searchWord?.run {
                    if (isNotEmpty() && length > 0) {
                        // Puts the search word into SearchActivity under the extra key
                        // SEARCH_FROM_HOME_BRAND.
                        showSearchActivity(SEARCH_FROM_HOME_BRAND, banner.searchWord, context)
                    }
                }
            }
            2 -> {
                banner.category?.run {
                    if (isNotEmpty() && length > 0) {
                        // Opens the subcategory screen for the category code.
                        showCategoryActivity(banner.category, context)
                    }
                }
            }
            3 -> {
                banner.subCategory?.run {
                    if (isNotEmpty() && length > 0) {
                        // Sends the subcategory name together with categoryId, which may be null.
                        showSubcategoryActivity(banner.subCategory, context, banner.categoryId)
                    }
                }
            }
            4 -> {
                banner.subSubCategoryName?.run {
                    if (isNotEmpty() && length > 0) {
                        // Compares against the literal text "null", not a null reference. In that
                        // case the search uses subCategoryName instead; both paths use the extra
                        // key "nameSubCategory".
                        if (banner.subSubCategoryName == "null") {
                            showSearchActivity("nameSubCategory", banner.subCategoryName, context)
                        } else {
                            showSearchActivity("nameSubCategory", banner.subSubCategoryName, context)
                        }
                    }
                }

            }
            5 -> {
                // section is turned into text and then parsed. Anything that does not read as an
                // integer, including a null section ("null"), is ignored.
                banner.section.toString().toIntOrNull()?.let { validateRedirect(it, context) }
            }
            6 -> {

                // Type 6 needs both campaign and landing to be non-empty. landingIndex is
                // optional, and when it is null the landing opens without choosing a banner.
                banner.campaign?.run {
                    if (isNotEmpty() && length > 0) {
                        banner.landing?.run {
                            if (isNotEmpty() && length > 0) {
                                banner.landingIndex?.run {
                                    showCampaingActivity(
                                        banner.campaign,
                                        banner.landing,
                                        this,
                                        context
                                    )
                                } ?: showCampaingActivity(banner.campaign, banner.landing, null, context)
                            }
                        }
                    }
                }
            }
            7 -> {
                banner.sku?.run {
                    if (isNotEmpty() && length > 0) {
                        showProductDetail(banner.sku, context)
                    }
                }
            }
            // Type 0 hands the link to whichever app handles the URL.
            0 -> {
                banner.link?.run {
                    if (isNotEmpty() && length > 0) {
                        showBannerConfirmation(banner.link, context)
                    }
                }
            }
        }
    }

    /**
     * Any exception from parsing or starting the activity, such as no app able to handle the URL,
     * is caught and dropped, so the tap simply does nothing.
     */
    private fun showBannerConfirmation(url: String?, context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)

        } catch (e: Exception) { }
    }


    private fun openSimpleGridActivity(skuList: ArrayList<String>?, toolbarTitle: String?, context: Context) {
        val intent = Intent(context, SimpleProductGridActivity::class.java)
        intent.putStringArrayListExtra(SKU_LIST, skuList)
        intent.putExtra(TOOLBAR_TITLE, toolbarTitle)
        context.startActivity(intent)
    }

    /**
     * The first argument is used as the extra key and the second as its value. Example:
     * ("nameSubCategory", "Folders") puts "Folders" under the key "nameSubCategory".
     */
    private fun showSearchActivity(search: String, navigation: String?, context: Context){
        with(Intent(context, SearchActivity::class.java)) {
            putExtra(search, navigation)
            context.startActivity(this)
        }
    }

    /**
     * With FLAG_ACTIVITY_NEW_TASK the start does not depend on context being an Activity; the
     * category code travels under UID_CATEGORY.
     */
    private fun showCategoryActivity(categoryCode: String?, context: Context) {
        with(Intent(context, SubCategoriesActivity::class.java)) {
            putExtra(UID_CATEGORY, categoryCode)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    /**
     * Opens search scoped to a subcategory; FROM_PROMOS is always true on this path.
     */
    private fun showSubcategoryActivity(subCategory: String?, context: Context, codeCategory: String?) {
        with(Intent(context, SearchActivity::class.java)) {
            putExtra(NAME_SUBCATEGORY, subCategory)
            putExtra(UID_CATEGORY, codeCategory)
            putExtra(FROM_PROMOS, true)
            context.startActivity(this)
        }
    }

    /**
     * Does nothing unless both ids are non-null. On a successful fetch the landing is shown with
     * the same landingIndex; a failed fetch is ignored, so the tap has no visible effect.
     */
    private fun showCampaingActivity(idCampaign: String?, idLanding: String?, landingIndex: Int? = null, context: Context) {
        idCampaign?.run {
            idLanding?.run {
                PromotionsManager.getLandingsById(idCampaign, idLanding,
                    onSuccess = { showLandings(landingIndex, context) }, onFailure = {  })
            }
        }
    }

    /**
     * Reads the shared PromotionsManager.landingBySections after the fetch; if it is null, nothing
     * opens. A non-null landingIndex picks one banner map from the response, otherwise none is
     * chosen.
     */
    private fun showLandings(landingIndex: Int? = null, context: Context) {
        PromotionsManager.landingBySections?.let { response ->
            val baseLanding = BaseLanding()
            val banner : Map<String,Any>? = landingIndex?.let {
                response.banners?.get(it)
            }
            // The cast requires the bound context to be an Activity and throws otherwise.
            baseLanding.openBannerFromLanding(response, banner, context as Activity)
        }
    }

    /**
     * The SKU travels under CODE_PRODUCT; NEW_TASK is added as for the category screen.
     */
    private fun showProductDetail(sku: String?, context: Context) {
        with(Intent(context, DetailsProductActivity::class.java)) {
            putExtra(CODE_PRODUCT, sku)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    /**
     * Maps a section number to a destination. Sections 0, 2 and 13 select a tab in the host's
     * bottom navigation, 1 opens the host's service dialog, 9 to 11 ask the host for a terms
     * document by key, and the remaining sections start activities. Example: 12 opens
     * OffersActivity. Numbers outside 0 to 13 are ignored.
     */
    private fun validateRedirect(sekcion: Int, context: Context) {
        when(sekcion) {
            0 -> {
                // Switches the host's bottom navigation to the search tab; this is skipped when
                // the host or its binding is missing.
                parentViewContainer?.binding?.bottomNavigationView?.apply {
                    selectedItemId = R.id.nav_search
                }
            }
            1 -> {
                // Delegates to the host, passing this holder's bound context.
                parentViewContainer?.openServicenterDialog(context)
            }
            2 -> {
                parentViewContainer?.binding?.bottomNavigationView?.apply {
                    selectedItemId = R.id.nav_rewards
                }
            }
            3 -> {
                with(Intent(context, FavoritesListActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            4 -> {
                with(Intent(context, AddressesActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            5 -> {
                with(Intent(context, MyPaymentMethodsActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            6 -> {
                with(Intent(context, ScanItuActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            7 -> {
                with(Intent(context, StoresActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            8 -> {
                with(Intent(context, MyOrdersActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            9 -> {
                // Sections 9, 10 and 11 differ only in the fixed document key passed to the host.
                parentViewContainer?.getTermsAndConditions("privacy")
            }
            10 -> {
                parentViewContainer?.getTermsAndConditions("userAgreement")
            }
            11 -> {
                parentViewContainer?.getTermsAndConditions("PoliciesReturnsRefunds")
            }
            12 -> {
                with(Intent(context, OffersActivity::class.java)) {
                    context.startActivity(this)
                }
            }
            13 -> {
                // Selects the notifications tab in the same way as sections 0 and 2.
                parentViewContainer?.binding?.bottomNavigationView?.apply {
                    selectedItemId = R.id.nav_notifications
                }
            }
        }
    }
}
