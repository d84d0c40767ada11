/*
 * Turns a tapped promotional landing, or one banner inside it, into navigation: a category or
 * subcategory search, a product detail, a SKU grid, a keyword search, or an external link behind a
 * confirmation dialog. openBannerFromLanding chooses the path from the landing's view type. Flat
 * banners and grids are resolved from the Landing's own fields by validateRedirectLanding, while
 * gallery, SKU-image and thumbnail layouts need the selected banner map and go through
 * validateRedirectBanner. Both read a string redirect code and pass the matching value to a
 * private open helper, which builds an Intent with extras and starts it on the given context.
 * Missing or empty values end the path without navigating.
 */
package com.lanrelio.officedepot.Modules.Product.Promotions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.Models.Landing
import com.lanrelio.officedepot.R

/**
 * Holds no state; every method receives its context as an argument, so one instance or subclass
 * can serve any Activity.
 */
open class BaseLanding {

    fun openBannerFromLanding(landing: Landing,
                              selectedBanner: Map<String, Any>? = null,
                              mContext: Activity) {
        // The numeric view type is matched against LandingAdapter.LandingViewType ordinals, so the
        // codes follow that enum's declaration order; a null value or one matching no ordinal does
        // nothing.
        when(landing.viewType?.toInt()) {
            LandingAdapter.LandingViewType.LANDING_BANNER.ordinal -> validateRedirectLanding(landing, mContext)// Redirect from landing flat
            LandingAdapter.LandingViewType.LANDING_GALLERY.ordinal -> {
                if(selectedBanner != null){
                    validateRedirectBanner(selectedBanner, mContext)
                }else{
                    Log.e("LANDING_ERROR","LANDING_GALLERY No hay banner seleccionado ")
                }
            }
            LandingAdapter.LandingViewType.LANDING_GRID.ordinal -> {// Simulates skuredirect type to active validateRedirectLanding function
                // This writes to the Landing object that was passed in, so the caller's instance
                // keeps redirect type "6" after the call.
                landing.landingRedirectType = "6"
                validateRedirectLanding(landing, mContext)
            }
            LandingAdapter.LandingViewType.LANDING_SKU_IMAGES.ordinal -> {
                if(selectedBanner != null){
                    validateRedirectBanner(selectedBanner, mContext)
                }else{
                    Log.e("LANDING_ERROR","LANDING_SKU_IMAGES No hay banner seleccionado ")
                }
            }
            LandingAdapter.LandingViewType.LANDING_THUMBNAILS.ordinal -> {
                if(selectedBanner != null){
                    validateRedirectBanner(selectedBanner, mContext)
                }else{
                    Log.e("LANDING_ERROR","LANDING_THUMBNAILS No hay banner seleccionado ")
                }
            }
        }
    }

    /**
     * Each redirect code reads its own Landing field, and null or empty values skip navigation.
     * Codes 3 and 5 both go to openSubcategory and differ only in which field supplies the name.
     */
    private fun validateRedirectLanding(landing: Landing,
                                        context: Activity){
        landing.landingRedirectType?.let { landingRedirectType->
            when(landingRedirectType){
                "1" -> {
                    val categoryName: String = landing.category ?: ""
                    if(categoryName.isNotEmpty())
                        openCategory(categoryName, context)
                }
                "2" -> {
                    val productSKU = landing.skuRedirect ?: ""
                    if(productSKU.isNotEmpty())
                        openProductDetail(productSKU, context)
                }
                "3" -> {
                    val subCategoryName = landing.subcategory ?: ""
                    if(subCategoryName.isNotEmpty())
                        openSubcategory(subCategoryName, context)
                }
                "4" -> {
                    val linkRedirect = landing.linkRedirect ?: ""
                    if (linkRedirect.isNotEmpty()) {
                        openDialogRedirectLink(linkRedirect, context)
                    }
                }
                "5" -> {
                    val subSubCategoryName = landing.subSubCategory ?: ""
                    if(subSubCategoryName.isNotEmpty())
                        openSubcategory(subSubCategoryName, context)
                }
                "6" -> {
                    // Code 6 prefers an explicit product list and falls back to the search word
                    // only when that list is null or empty; if both are empty, nothing opens.
                    if(landing.products?.isNotEmpty() == true){
                        landing.products?.let {
                            openSimpleGridActivity(it, landing.name, context)
                        }
                    } else {
                        if(landing.searchWord?.isNotEmpty() == true){
                            showSearchActivity(landing.searchWord, context)
                        }
                    }
                }
                "7" -> {
                    // Unlike code 6, code 7 starts the search even when searchWord is null or
                    // empty.
                    showSearchActivity(landing.searchWord, context)
                }
                "8" -> {
                    try {
                        // The grid value is turned into text and split on commas, e.g. "A1,B2,C3"
                        // gives three SKUs; pieces are added as split, without trimming.
                        if (landing.skuGrid?.toString()?.isNotEmpty() == true) {
                            val products = arrayListOf<String>()
                            val listSKU = landing.skuGrid?.toString()?.split(",")
                            if(!listSKU.isNullOrEmpty()) {
                                listSKU.forEach {
                                    products.add(it)
                                }
                            }
                            if(!products.isNullOrEmpty()) {
                                openSimpleGridActivity(products, landing.skuGridTitle ?: "", context)
                            }
                        }
                    }catch (exception: Exception){
                        // Malformed SKU grid data is ignored
                    }
                }
                else -> Log.e("LANDING_ERROR","RedirectLanding No hay redirect seleccionado ")
            }
        }?: run{
            // Reached only when the redirect type is null; an unknown non-null code logs the same
            // message through the else branch.
            Log.e("LANDING_ERROR","RedirectLanding No hay redirect seleccionado ")
        }
    }

    /**
     * Same codes as validateRedirectLanding, but values come from map keys. Values are cast to
     * String?, so a non-string under redirect_type or a name key throws ClassCastException, which
     * is caught only inside code 8. There is no else branch, so unknown codes and code 7 do
     * nothing and log nothing.
     */
    private fun validateRedirectBanner(selectedBanner: Map<String,Any>,
                                       context: Activity){
        (selectedBanner["redirect_type"] as String?)?.let { redirect_type->
            when(redirect_type){
                "1" -> {
                    val categoryName: String = selectedBanner["category_name"] as String? ?: ""
                    if(categoryName.isNotEmpty())
                        openCategory(categoryName, context)
                }
                "2" -> {
                    val productSKU = selectedBanner["sku"] as String? ?: ""
                    if(productSKU.isNotEmpty())
                        openProductDetail(productSKU, context)
                }
                "3" -> {
                    val subCategoryName = selectedBanner["subcategory"] as String? ?: ""
                    if(subCategoryName.isNotEmpty())
                        openSubcategory(subCategoryName, context)
                }
                "4" -> {
                    val linkRedirect = selectedBanner["link"] as String? ?: ""
                    if (linkRedirect.isNotEmpty()) {
                        openDialogRedirectLink(linkRedirect, context)
                    }
                }
                "5" -> {
                    val subSubCategoryName = selectedBanner["subsubcategory"] as String? ?: ""
                    if(subSubCategoryName.isNotEmpty())
                        openSubcategory(subSubCategoryName, context)
                }
                "6" -> {
                    // Here code 6 always opens search with search_word, even when it is null,
                    // while the Landing path's code 6 checks for products first.
                    showSearchActivity(selectedBanner["search_word"]?.toString(), context)
                }
                "8" -> {
                    try {
                        // toString() is used here instead of a cast, so sku_grid may hold a value
                        // of any type; its string form is split on commas.
                        if (selectedBanner["sku_grid"]?.toString()?.isNotEmpty() == true) {
                            val products = arrayListOf<String>()
                            val listSKU = selectedBanner["sku_grid"]?.toString()?.split(",")
                            if(!listSKU.isNullOrEmpty()){
                                listSKU.forEach {
                                    products.add(it)
                                }
                            }
                            if(!products.isNullOrEmpty()) {
                                openSimpleGridActivity(products, selectedBanner["sku_grid_title"]?.toString() ?: "", context)
                            }
                        }
                    }catch (exception: Exception){
                        // Malformed SKU grid data is ignored
                    }
                }
            }
        }
    }

    /**
     * Both arguments may be null and are stored as extras unchanged, under keys from Validator.
     */
    private fun openSimpleGridActivity(skuList: ArrayList<String>?, toolbarTitle: String?, context: Activity) {
        val intent = Intent(context, SimpleProductGridActivity::class.java).apply {
            putStringArrayListExtra(Validator.SKU_LIST, skuList)
            putExtra(Validator.TOOLBAR_TITLE, toolbarTitle)
        }
        context.startActivity(intent)
    }

    /**
     * Category names go through getCategoryCode before being sent as nameSubCategory, while
     * openSubcategory sends its value unchanged; both also set fromPromotions.
     */
    private fun openCategory(categoryCode: String, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra("nameSubCategory", getCategoryCode(categoryCode))
            putExtra("fromPromotions", true)
        }
        context.startActivity(intent)
    }

    private fun showSearchActivity(data: String?, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            // The term is stored under searchHomeBrand, and a null term is still sent.
            putExtra("searchHomeBrand", data)
        }
        context.startActivity(intent)
    }

    /**
     * Maps fixed category keys to the name or code placed in the search intent. Any key not listed
     * is returned unchanged, and matching is case-sensitive; for example, "papel" becomes "Papel",
     * and "Papel" also stays "Papel" through the fallback.
     */
    private fun getCategoryCode(nameCategory: String): String {
        return when (nameCategory) {
            "books_travel" -> "Viaje"
            "computer" -> "Cómputo"
            "ORIGINALES OFFICE DEPOT" -> "11-0-0-0"
            "electronic" -> "Electrónica"
            "furniture" -> "Muebles Y Decoración"
            "oficina" -> "Oficina"
            "papel" -> "Papel"
            "print" -> "07-0-0-0"
            "school_desing" -> "Escolares, Arte Y Diseño"
            else -> {
                nameCategory
            }
        }
    }

    private fun openSubcategory(categoryCode: String, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra("nameSubCategory", categoryCode)
            putExtra("fromPromotions", true)
        }
        context.startActivity(intent)
    }

    /**
     * The branch depends on numProducts, not on the size of landing.products. With more than one
     * product, the promotion detail screen opens with the landing's id, name, image and campaign.
     * Otherwise the first SKU opens directly, and a null or empty list opens nothing.
     */
    private fun openProducts(currentCampaignID: String,
                             landing: Landing,
                             numProducts: Int, context: Context) {
        if (numProducts > 1) {
            val intent = Intent(context, PromotionDetailActivity::class.java).apply {
                putExtra("idPromotion", landing.id)
                putExtra("namePromotion", landing.name)
                putExtra("urlPromotion", landing.image)
                putExtra("currentCampaignId", currentCampaignID)
            }
            context.startActivity(intent)
        } else {
            var codigoProducto = ""
            landing.products?.let {
                if (it.isNotEmpty()) {
                    codigoProducto = landing.products?.first() ?: ""
                    openProductDetail(codigoProducto, context)
                }
            }
        }
    }

    private fun openProductDetail(sku: String, context: Context) {
        val intent = Intent(context, DetailsProductActivity::class.java).apply {
            putExtra("CODE_PRODUCT", sku)
        }
        context.startActivity(intent)
    }

    /**
     * Reuses the permission dialog layout and replaces its title, message and accept label.
     * cancelable(false) blocks back-press and outside-touch dismissal, so only the accept or
     * cancel button closes it.
     */
    private fun openDialogRedirectLink(linkRedirect: String, context: Activity) {
        val dialogDetail = MaterialDialog(context).customView(R.layout.dialog_require_permission)
        dialogDetail.cornerRadius(16f)
        dialogDetail.cancelable(false)
        val aceptButton = dialogDetail.findViewById<TextView>(R.id.dialog_acept)
        val cancelButton = dialogDetail.findViewById<TextView>(R.id.dialog_cancel)
        val titlePermission = dialogDetail.findViewById<TextView>(R.id.title_permission_require)
        val messagePermission = dialogDetail.findViewById<TextView>(R.id.message_permission_require)
        titlePermission.text = context.getString(R.string.open_in_browser)
        messagePermission.text = context.getString(R.string.label_content_to_browser)
        aceptButton.text = context.getString(R.string.label_open)
        aceptButton.setOnClickListener {
            // ACTION_VIEW lets the system choose an app for the parsed link; if no app can handle
            // it, startActivity throws ActivityNotFoundException before the dialog is dismissed.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkRedirect)))
            dialogDetail.dismiss()
        }
        cancelButton.setOnClickListener { dialogDetail.dismiss() }
        dialogDetail.show()
    }

}
