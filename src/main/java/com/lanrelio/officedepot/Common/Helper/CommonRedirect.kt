/*
 * Turns a tapped story's redirect type into navigation, and maps home-screen redirect codes to
 * actions on HomeActivity. storiesRedirect reads only the StoryItem field its type needs and
 * starts the matching screen: search, category, product detail, external link or campaign landing.
 * It then sets a result on the stories activity and finishes it. The home-section type instead
 * hands the section number back in the result intent for the caller to act on. Campaign landings
 * are fetched asynchronously through PromotionsManager and opened only after the fetch succeeds,
 * from the landing the manager holds.
 */
package com.lanrelio.officedepot.Common.Helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Modules.stories.presenter.StoryItem
import com.lanrelio.officedepot.Modules.stories.view.StoriesDetailsActivity
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.Landing
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R

class CommonRedirect {
    companion object {

        /**
         * Every case does nothing when its key field is empty, yet the activity is still given
         * RESULT_OK and finished. Redirect types outside 0..7 also just finish.
         */
        fun storiesRedirect(storyItem: StoryItem, mContext: StoriesDetailsActivity) {
            when (storyItem.redirectType) {
                // Banner link
                0 -> {
                    val link = storyItem.link
                    if (link.isNotEmpty()) {
                        showBannerConfirmation(link, mContext)
                    }
                }
                // Search by brand
                1 -> {
                    val brand = storyItem.searchWord
                    if (brand.isNotEmpty()) {
                        showSearchActivity(Validator.SEARCH_FROM_HOME_BRAND, brand, mContext)
                    }
                }
                // Category
                2 -> {
                    val category = storyItem.category
                    if (category.isNotEmpty()) {
                        showCategoryActivity(category, mContext)
                    }
                }
                // Subcategory
                3 -> {
                    val subcategory = storyItem.subCategory
                    if (subcategory.isNotEmpty()) {
                        showSubcategoryActivity(subcategory, mContext)
                    }
                }
                // Sub-subcategory
                4 -> {
                    val subcategory = storyItem.subSubCategoryName
                    if (subcategory.isNotEmpty()) {
                        // The comparison is with the text "null", not a Kotlin null. In that case
                        // the search uses the parent subcategory name instead.
                        if (subcategory == "null") { //  Si la subsubcategoria es null, haz una arriba
                            val subcategoryName = storyItem.subCategoryName
                            showSearchActivity("nameSubCategory", subcategoryName, mContext)
                        } else {
                            showSearchActivity("nameSubCategory", subcategory, mContext)
                        }
                    }
                }
                // Home section
                5 -> {
                    // The section is converted through its string form, so text that is not an
                    // integer makes toInt throw NumberFormatException before any result is set.
                    val section = storyItem.section.toString()
                    val intSection = section.toInt()
                    val returnIntent = Intent()
                    returnIntent.putExtra(Validator.REDIRECT_SECTION, intSection)
                    mContext.setResult(Activity.RESULT_OK, returnIntent)
                }
                // Campaign landing
                6 -> {
                    val campaign = storyItem.campaign
                    val landing = storyItem.landing
                    if (campaign.isNotEmpty() && landing.isNotEmpty()) {
                        showCampaignActivity(campaign, landing, storyItem.landingIndex, mContext)
                    }
                }
                // Product details
                7 -> {
                    val sku = storyItem.sku
                    if (sku.isNotEmpty()) {
                        showProductDetail(sku, mContext)
                    }
                }
            }
            // Type 5 is skipped here because a second setResult without data would replace the
            // intent carrying REDIRECT_SECTION.
            if (storyItem.redirectType != 5) {
                mContext.setResult(Activity.RESULT_OK)
            }
            // The stories screen closes right after starting the target, whether or not a redirect
            // was launched.
            mContext.finish()
        }

        private fun showSearchActivity(key: String, value: String, context: Context) {
            val searchIntent = Intent(context, SearchActivity::class.java).apply {
                putExtra(key, value)
            }
            context.startActivity(searchIntent)
        }

        private fun showCategoryActivity(category: String?, context: Context) {
            // The category string is resolved to a (name, code) pair; a null result returns
            // without opening anything. A null category is looked up as an empty string.
            val categoryInfo: Pair<String,String> = CategoriesManager.getCategoryNameAndCodeBasedOnJsonFile(category ?: "")
                ?: return

            val categoryIntent = Intent(context, SearchActivity::class.java).apply {
                putExtra(Validator.NAME_SUBCATEGORY, categoryInfo.first)
                putExtra(Validator.UID_CATEGORY, categoryInfo.second)
            }
            context.startActivity(categoryIntent)
        }

        private fun showProductDetail(productSku: String, context: Context) {
            val detailIntent = Intent(context, DetailsProductActivity::class.java).apply {
                putExtra(Validator.CODE_PRODUCT, productSku)
                // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity Context as well.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(detailIntent)
        }

        private fun showSubcategoryActivity(subcategoryKey: String, context: Context) {
            val subcategoryIntent = Intent(context, SearchActivity::class.java).apply {
                putExtra(Validator.NAME_SUBCATEGORY, subcategoryKey)
                // Unlike showCategoryActivity, only the name is passed, with FROM_PROMOS set and
                // no category code.
                putExtra(Validator.FROM_PROMOS, true)
            }
            context.startActivity(subcategoryIntent)
        }

        private fun showBannerConfirmation(link: String, context: Context) {
            // ACTION_VIEW lets the system choose an app for the URI. When none handles it, the
            // ActivityNotFoundException is caught and nothing opens.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }


        /**
         * The fetch runs only when both ids are non-null. A failure ends silently with no screen
         * shown.
         */
        private fun showCampaignActivity(idCampaign: String?, idLanding: String?, landingIndex: Int? = null , context: Context) {
            if (idCampaign != null && idLanding != null ) {
                // onSuccess does not pass a landing along; showLandings reads
                // PromotionsManager.landingBySections, so what opens is whatever the manager holds
                // when the callback runs.
                PromotionsManager.getLandingsById(
                    idCampaign,
                    idLanding,
                    onSuccess = {
                        showLandings(landingIndex, context)
                    },
                    onFailure = {

                    }
                )
            }
        }

        private fun showLandings(landingIndex: Int? = null, context: Context) {
            val landing: Landing? = PromotionsManager.landingBySections
            landing?.let {
                // context is cast to Activity, so any other Context throws ClassCastException.
                // With an index, banners?.get(index) selects that banner, and an out-of-range
                // index throws. Without an index, or with null banners, null is passed as the
                // banner.
                BaseLanding().openBannerFromLanding(landing, landingIndex?.let { index -> landing.banners?.get(index) }, context as Activity)
            }
        }

        /**
         * Codes 0, 2 and 13 switch the bottom navigation tab through selectedItemId. Codes 9 to 11
         * load legal texts by key, and the remaining listed codes start standalone screens.
         * Unknown codes do nothing.
         */
        fun validateHomeRedirect(redirect: Int, homeActivity: HomeActivity) {
            when(redirect) {
                0 -> {
                    homeActivity.binding.bottomNavigationView.selectedItemId = R.id.nav_search
                }
                1 -> {
                    homeActivity.openServicenterDialog(homeActivity)
                }
                2 -> {
                    homeActivity.binding.bottomNavigationView.selectedItemId = R.id.nav_rewards
                }
                3 -> {
                    homeActivity.startActivity(Intent(homeActivity, FavoritesListActivity::class.java))
                }
                4 -> {
                    homeActivity.startActivity(Intent(homeActivity, AddressesActivity::class.java))
                }
                5 -> {
                    homeActivity.startActivity(Intent(homeActivity, MyPaymentMethodsActivity::class.java))
                }
                6 -> {
                    homeActivity.startActivity(Intent(homeActivity, ScanItuActivity::class.java))
                }
                7 -> {
                    homeActivity.startActivity(Intent(homeActivity, StoresActivity::class.java))
                }
                8 -> {
                    homeActivity.startActivity(Intent(homeActivity, MyOrdersActivity::class.java))
                }
                9 -> {
                    homeActivity.getTermsAndConditions("privacy")
                }
                10 -> {
                    homeActivity.getTermsAndConditions("userAgreement")
                }
                11 -> {
                    homeActivity.getTermsAndConditions("PoliciesReturnsRefunds")
                }
                12 -> {
                    homeActivity.startActivity(Intent(homeActivity, OffersActivity::class.java))
                }
                13 -> {
                    homeActivity.binding.bottomNavigationView.selectedItemId = R.id.nav_notifications
                }
            }
        }
    }
}
