/*
 * Supplies the pages of an auto-scrolling banner pager and decides where a tap on a banner leads.
 * For each position, instantiateItem inflates a card, loads the banner image with Glide and, once
 * a bitmap arrives, sets the pager height to a fraction of the screen height. A tap either goes to
 * the caller's onItemClick when isDynamic is true, or is routed by the banner's redirectType
 * string to one of the private helpers that start an activity. The banner list, pager and context
 * are fixed at construction, while layoutInflater and mViewPager are set on each instantiateItem
 * call.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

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
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

/**
 * isDynamic defaults to false, so redirectType routing is used unless the caller opts in;
 * onItemClick defaults to a no-op.
 */
class BannerPagerAdapter constructor(
    private val bannersArrayList: ArrayList<BannersBackToSchoolCMS>,
    private val viewPager: AutoScrollViewPager,
    private val context: Context,
    val isDynamic: Boolean = false,
    val onItemClick: (BannersBackToSchoolCMS) -> Unit = {}) : PagerAdapter(), OfficeConstants {

    // Both lateinit fields are assigned only in instantiateItem, so reading them before the first
    // page is created throws UninitializedPropertyAccessException.
    lateinit var layoutInflater: LayoutInflater
    lateinit var mViewPager: AutoScrollViewPager

    // Each page key is the inflated root view itself, as returned by instantiateItem, so the key
    // and the view are compared directly.
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    // The cast requires the root of banners_view_pager_card to be a LinearLayout, or removal
    // throws ClassCastException.
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)

    }

    // A null url still builds a VIEW intent, just with no data; any failure to start it, such as
    // no matching activity, is caught and the tap does nothing.
    private fun showBannerConfirmation(url: String?) {
        try {
            val viewIntent = Intent("android.intent.action.VIEW", if (url != null) Uri.parse(url) else null)
            context.startActivity(viewIntent)
        } catch (ex: Exception) {
        }
    }

    // The extra key is chosen by the caller, so one helper serves both subcategory-name and brand
    // searches.
    private fun showSearchActivity(extra:String,data:String?){
        val intentSearchActivity = Intent(context, SearchActivity::class.java)
        intentSearchActivity.putExtra(extra,data)
        context.startActivity(intentSearchActivity)
    }

    // The same value is sent under both the subcategory-name and category-uid keys, along with the
    // FROM_MAIL flag.
    private fun showEventCategory(data:String?){
        val intentSearchActivity = Intent(context, SearchActivity::class.java)
        intentSearchActivity.putExtra(FROM_MAIL, true)
        intentSearchActivity.putExtra(NAME_SUBCATEGORY, data)
        intentSearchActivity.putExtra(UID_CATEGORY, data)
        context.startActivity(intentSearchActivity)
    }

    private fun showCategoryActivity(data:String?){
        val categoryIntent = Intent(context, SubCategoriesActivity::class.java)
        categoryIntent.putExtra(UID_CATEGORY, data)
        // NEW_TASK lets this start from a context that is not an Activity.
        categoryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(categoryIntent)
    }

    private fun showSubcategoryActivity(subCaterogy: String?){
        val intentSearchActivity = Intent(context, SearchActivity::class.java)
        intentSearchActivity.putExtra(NAME_SUBCATEGORY, subCaterogy);
        intentSearchActivity.putExtra(FROM_PROMOS, true)
        context.startActivity(intentSearchActivity)
    }

    private fun showProductDetail(sku:String?){
        val detailsIntent = Intent(context, DetailsProductActivity::class.java)
        detailsIntent.putExtra(CODE_PRODUCT, sku)
        detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(detailsIntent)
    }

    // The SKUs travel as a string ArrayList extra, with the toolbar title in a separate extra.
    private fun openSimpleGridActivity(skuList:ArrayList<String>,toolbarTitle:String){
        val gridIntent = Intent(context, SimpleProductGridActivity::class.java)
        gridIntent.putStringArrayListExtra(SKU_LIST,skuList)
        gridIntent.putExtra(TOOLBAR_TITLE, toolbarTitle)
        context.startActivity(gridIntent)
    }

    private fun showCampaingActivity(idCampaign:String?,idlandings:String?, landingIndex : Int? = null){
        // Nothing is requested unless both ids are present; the failure callback is empty, so a
        // failed load shows nothing.
        if(idCampaign != null && idlandings != null){
            PromotionsManager.getLandingsById(idCampaign,idlandings,{
               showLandings(landingIndex)
            },{

            })
        }
    }

    private fun showLandings(landingIndex : Int? = null){
        // If no landing has been loaded, nothing opens. The context must be an Activity for the
        // cast, and landingIndex must fall inside landing.banners when that list is present.
        PromotionsManager.landingBySections?.let { landing ->
            BaseLanding().openBannerFromLanding(landing,landingIndex?.let { landing.banners?.get(it) }, context as Activity)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val display = context.resources?.displayMetrics
        // The cast fails if resources or display metrics are null, so the context must supply
        // them.
        val heightPixels = display?.heightPixels as Int
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewPager = viewPager
        val view = layoutInflater.inflate(R.layout.banners_view_pager_card, container, false)
        val imageView = view?.findViewById(R.id.banner_image) as ImageView
        val cms = bannersArrayList[position]
        // The listener captures this position's banner, so each page routes its own data.
        imageView.setOnClickListener {
            onBannerClicked(cms,it)
        }

        // A null or empty image URL shows the blank banner resource without starting a Glide
        // request.
        if (cms.image == null || cms.image!!.isEmpty()) {
            imageView.setImageResource(R.drawable.banner_blanco)
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(cms.image)
                    .error(R.drawable.banner_blanco)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The pager takes a fixed fraction of the screen height
                            val heightSystem = (heightPixels / 3.5)
                            // The value is truncated to an int, so a 1920 px tall screen gives
                            // 1920 / 3.5 = 548.57, which becomes 548 px.
                            mViewPager.layoutParams.height = heightSystem.toInt()
                            imageView!!.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // errorDrawable here is the banner_blanco resource set by error()
                            // above.
                            imageView.setImageDrawable(errorDrawable)
                        }
                    })
        }

        // The returned view must be the one added to the container, because isViewFromObject and
        // destroyItem treat it as the page key.
        container.addView(view)
        return view
    }

    /*
    * 0.- external url
       1.- category (uid)
      2.- product (sku)
      3.- subCategory(id)
      4.- subSubCategory(nameSubCategory)
      5.- subSubCategory
      6.- brand(searchWord)
      7.- product (sku)
      8.- product grid (skuGrid)*/
    private fun onBannerClicked(cms: BannersBackToSchoolCMS,view : View){
        // In dynamic mode the caller handles every tap and redirectType is ignored.
        if(isDynamic){
            onItemClick(cms)
        }else{
            // A redirectType that is null or outside "0" to "8" matches no branch, so the tap does
            // nothing.
            when(cms.redirectType){
                "0" ->{
                    if(cms.link != null && cms.link!!.isNotEmpty()){
                        showBannerConfirmation(cms.link)
                    }
                }
                "1" ->{
                    if(cms.category != null && cms.category!!.isNotEmpty()) {
                        showEventCategory(cms.category)
                    }

                }
                "2" ->{
                    if(cms.sku != null && cms.sku!!.isNotEmpty()) {
                        showProductDetail(cms.sku)
                    }
                }
                "3" ->{
                    if(cms.subCategory != null && cms.subCategory!!.isNotEmpty()) {
                        showSubcategoryActivity(cms.subCategory)
                    }
                }
                "4" ->{
                    if(cms.subSubCategoryName != null && cms.subSubCategoryName!!.isNotEmpty()) {
                        // A subSubCategoryName holding the literal text "null" makes the search
                        // use subCategoryName instead.
                        if(cms.subSubCategoryName == "null"){
                            showSearchActivity("nameSubCategory",cms.subCategoryName)
                        }else {
                            showSearchActivity("nameSubCategory",cms.subSubCategoryName)
                        }
                    }
                }
                "5" ->{
                    // Handled the same way as type "4", including the fallback on the literal text
                    // "null".
                    if(cms.subSubCategoryName != null && cms.subSubCategoryName!!.isNotEmpty()) {
                        if(cms.subSubCategoryName == "null"){
                            showSearchActivity("nameSubCategory",cms.subCategoryName)
                        } else{
                            showSearchActivity("nameSubCategory",cms.subSubCategoryName)
                        }
                    }
                }
                "6" ->{
                    if(cms.searchWord != null && cms.searchWord!!.isNotEmpty()) {
                        // The search word is sent under the brand-search key instead of the
                        // subcategory-name key.
                        showSearchActivity(SEARCH_FROM_HOME_BRAND,cms.searchWord)
                    }
                }
                "7" ->{
                    // Opens product detail just as type "2" does.
                    if(cms.sku != null && cms.sku!!.isNotEmpty()) {
                        showProductDetail(cms.sku)
                    }
                }
                "8" ->{
                    try {
                        if(cms.skuGrid != null && cms.skuGrid.toString().length > 0){
                            val skuList:ArrayList<String> = ArrayList()
                            // The text is split on commas with no trimming, so "A1,B2" gives
                            // ["A1", "B2"] and "A1, " gives "A1" and " ".
                            val list = cms.skuGrid?.toString()?.split(",")
                            if(list != null && !list.isEmpty()){
                                list.forEach { bit ->
                                    skuList.add(bit)
                                }
                            }
                            if(skuList.isEmpty()) return
                            // A missing title becomes an empty toolbar title.
                            openSimpleGridActivity(skuList,cms.skuGridTitle?:"")
                        }
                    }catch (ex:Exception){
                        // Any exception while parsing or starting the grid ends the tap quietly.
                        return
                    }
                }
            }
        }
    }
}
