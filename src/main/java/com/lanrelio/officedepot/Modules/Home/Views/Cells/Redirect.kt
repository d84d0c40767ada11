/*
 * Turns a CMS section from the home screen into navigation: opening a link, a search, a category,
 * a promotion landing, a product page or an app screen. typesRedirects reads the section's
 * redirectType code and sends it to one private helper, and code "5" goes on to validateRedirect
 * with a numeric route. The class keeps no state, except that the landing path reads the shared
 * PromotionsManager.landingBySections once its request succeeds. Most routes start an activity
 * from the given context. Some routes need the HomeActivity instead, and they do nothing when it
 * is null.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Views.AddressesActivity
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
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
import com.lanrelio.officedepot.Network.Models.CMS.SectionsCMS
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import java.io.IOException

class Redirect {

    /**
     * Only codes "0" to "7" are handled, and each needs its own field to be non-empty, so an
     * unknown code or a blank field does nothing. index and parentViewContainer are used only by
     * code "5".
     */
    fun typesRedirects(
        redirectType: SectionsCMS,
        index: Int,
        context: Context,
        parentViewContainer: HomeActivity?
    ){
        when (redirectType.redirectType) {
            "0" -> {
                if(redirectType.link.isNullOrEmpty().not()){
                    showBannerConfirmation(redirectType.link, context)
                }
            }
            "1" -> {
                if(redirectType.searchWord.isNullOrEmpty().not()){
                    showSearchActivity(
                        Validator.SEARCH_FROM_HOME_BRAND,
                        redirectType.searchWord,
                        context
                    )
                }
            }
            "2" -> {
                if(redirectType.category.isNullOrEmpty().not()){
                    showCategoryActivity(redirectType.category, context)
                }
            }
            "3" -> {
                if(redirectType.subCategory.isNullOrEmpty().not()){
                    showSubcategoryActivity(redirectType.subCategory, context)
                }
            }
            "4" -> {
                if(redirectType.subSubCategoryName.isNullOrEmpty().not()){
                    // A sub-subcategory holding the literal text "null" is treated as absent, and
                    // the search uses subCategoryName instead, passed as it stands.
                    if(redirectType.subSubCategoryName!!.equals("null"))
                        showSearchActivity("nameSubCategory",redirectType.subCategoryName, context)
                    else
                        showSearchActivity("nameSubCategory",redirectType.subSubCategoryName, context)
                }
            }
            "5" -> {
                // section must hold a decimal integer. A null section becomes the text "null",
                // which, like any other non-numeric value, is ignored.
                redirectType.section.toString().toIntOrNull()?.let { route ->
                    Redirect().validateRedirect(context, route, parentViewContainer, index)
                }
            }
            "6" -> {
                // Both ids are required. Without a landingIndex the landing opens with no banner
                // picked.
                if(redirectType.campaign.isNullOrEmpty().not() && redirectType.landing.isNullOrEmpty().not()) {
                    if(redirectType.landingIndex != null)
                        showCampaingActivity(redirectType.campaign, redirectType.landing, redirectType.landingIndex!!, context)
                    else
                        showCampaingActivity(redirectType.campaign, redirectType.landing, context = context)
                }
            }
            "7" -> {
                if(redirectType.sku.isNullOrEmpty().not()){
                    showProductDetail(redirectType.sku, context)
                }
            }
        }
    }

    /**
     * The link opens in whatever app handles ACTION_VIEW for it. If no app can handle it, the
     * ActivityNotFoundException is caught and nothing happens.
     */
    private fun showBannerConfirmation(url: String?, context: Context) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }catch (e: IOException){
        }catch (e: ActivityNotFoundException){
        }
    }

    private fun showSearchActivity(extra: String, data: String?, context: Context){
        val intent = Intent(context, SearchActivity::class.java)
        // The extra key depends on the caller: Validator.SEARCH_FROM_HOME_BRAND for code "1" and
        // the literal "nameSubCategory" for code "4".
        intent.putExtra(extra, data)
        context.startActivity(intent)
    }

    private fun showCategoryActivity(data: String?, context: Context) {
        val intent = Intent(context, SubCategoriesActivity::class.java)
        intent.putExtra(Validator.UID_CATEGORY, data)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The landing is fetched asynchronously through PromotionsManager. Only the success callback
     * shows anything, because the failure callback is empty.
     */
    private fun showCampaingActivity(idCampaign: String?, idLanding: String?, landingIndex: Int? = null, context: Context) {
        if(idCampaign != null && idLanding != null){
            PromotionsManager.getLandingsById(idCampaign, idLanding,
                {
                    showLandings(landingIndex, context)
                }, {
                })
        }
    }

    private fun showLandings(landingIndex: Int? = null, context: Context) {
        // The result is read from the shared PromotionsManager.landingBySections, not from a
        // callback argument, so nothing opens while that value is null.
        PromotionsManager.landingBySections?.also { section ->
            val landing = BaseLanding()
            var banner : Map<String, Any>? = null
            // The banner stays null when no index was given or the section has no banners. For
            // example, code "6" with landingIndex 2 passes banners[2], and without an index it
            // passes null.
            if (landingIndex != null){
                section.banners?.let {
                    banner = it[landingIndex]
                }
            }
            // The context must be an Activity here, or the cast throws a ClassCastException.
            landing.openBannerFromLanding(section, banner, (context as Activity)) }
    }

    /**
     * A subcategory opens the search screen, not SubCategoriesActivity, by name with FROM_PROMOS
     * set to true.
     */
    private fun showSubcategoryActivity(subCaterogy: String?, context: Context) {
        val intent = Intent(context, SearchActivity::class.java)

        intent.putExtra(
            Validator.NAME_SUBCATEGORY, subCaterogy)
        intent.putExtra(Validator.FROM_PROMOS, true)
        context.startActivity(intent)
    }

    private fun showProductDetail(sku: String?, context: Context) {
        val intent = Intent(context, DetailsProductActivity::class.java)
        intent.putExtra(Validator.CODE_PRODUCT, sku)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Public, and typesRedirects doesn't call it, so other callers must start this screen
     * directly.
     */
    fun showBackToSchoolActivity(context: Context) {
        context.startActivity(Intent(context, BackToSchoolActivity::class.java))
    }

    fun showDynamicLandingActivity(context: Context, title: String?){
        val intent = Intent(context, DynamicLandingActivity::class.java)
        intent.putExtra(Validator.TITLE, title)
        context.startActivity(intent)
    }

    /**
     * Route numbers 0 to 13 are mapped, and any other number does nothing. Routes 0, 1, 2, 9, 10,
     * 11 and 13 act through parentView and are skipped when it is null. The rest start an activity
     * from the context.
     */
    private fun validateRedirect(context: Context, redirect: Int, parentView: HomeActivity?, index:Int){
        when (redirect) {
            0 -> {
                // Setting selectedItemId switches the home screen's bottom navigation tab, the
                // same as tapping it. Routes 2 and 13 do this for other tabs.
                parentView?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_search
             }
            1 -> {
                if (parentView != null) {
                    parentView.openServicenterDialog(context)
                }
            }
            2 -> {
                parentView?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_rewards
            }
            3 -> {
                context.startActivity(Intent(context, FavoritesListActivity::class.java))
            }
            4 -> {
                context.startActivity(Intent(context, AddressesActivity::class.java))
            }
            5 -> {
                context.startActivity(Intent(context, MyPaymentMethodsActivity::class.java))
            }
            6 -> {
                context.startActivity(Intent(context, ScanItuActivity::class.java))
            }
            7 -> {
                context.startActivity(Intent(context, StoresActivity::class.java))
            }
            8 -> {
                context.startActivity(Intent(context, MyOrdersActivity::class.java))
            }
            9 -> {
                if (parentView != null) {
                    // Routes 9, 10 and 11 differ only in the document key passed: "privacy",
                    // "userAgreement" or "PoliciesReturnsRefunds".
                    parentView.getTermsAndConditions("privacy")
                }
            }
            10 -> {
                if (parentView != null) {
                    parentView.getTermsAndConditions("userAgreement")
                }
            }
            11 -> {
                if (parentView != null) {
                    parentView.getTermsAndConditions("PoliciesReturnsRefunds")
                }
            }
            12 -> {
                context.startActivity(Intent(context, OffersActivity::class.java))
            }
            13 -> {
                parentView?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
            }
        }
    }
}
