/*
 * Binds the four shortcut slots on the home screen from a CMS shortcut list and wires each filled
 * slot to a destination screen. The constructor takes the list, init looks up the slot views once,
 * and initFrom walks the list, filling slots in order and handing each shortcut to validateClic.
 * validateClic picks a target from the shortcut's targetWay text and attaches a click listener
 * only when the fields that target needs are present. The open and show helpers build the intents
 * that the listeners fire.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.CMS.ShortCutsCMS
import com.lanrelio.officedepot.Network.Models.Landing
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R

/**
 * shortCuts is the source of what initFrom shows, not the bound model. parentViewContainer is only
 * needed by the Servicenter and rewards-tab services; while it is null those clicks do nothing.
 */
class HomeShortcutsHolder(itemView: View, var parentViewContainer: HomeActivity? = null, var shortCuts:ArrayList<ShortCutsCMS>) : HomeBaseHolder(itemView), OfficeConstants {

    /**
     * The four slots map by position, not by these names. The first home shortcut goes to the
     * Orders container with imageone and lbshortcutone, the second to Rewards with imagetwo, the
     * third to Stores with imagethree, and the fourth to ViewMore with imageFour. The CMS entry
     * decides what each slot actually opens.
     */
    private var containerViewMore: RelativeLayout?
    private var containerShortcutOrders: RelativeLayout?
    private var containerShortcutRewards: RelativeLayout?
    private var containerShortcutStores: RelativeLayout?
    private var imageone: ImageView?
    private var lbshortcutone: MaterialTextView?
    private var imagetwo: ImageView?
    private var lbshortcuttwo: MaterialTextView?
    private var imagethree: ImageView?
    private var lbshortcutthree: MaterialTextView?
    private var imageFour: ImageView?
    private var lbshortcutFour: MaterialTextView?

    init {
        // A layout without one of these ids leaves that field null. Every later use goes through
        // ?. or a null check.
        containerViewMore = itemView.findViewById(R.id.container_view_more)
        containerShortcutOrders = itemView.findViewById(R.id.container_shortcut_orders)
        containerShortcutRewards = itemView.findViewById(R.id.container_shortcut_rewards)
        containerShortcutStores = itemView.findViewById(R.id.container_shortcut_stores)
        imageone = itemView.findViewById(R.id.image_shortcut)
        lbshortcutone = itemView.findViewById(R.id.lbl_shortcut_one)
        imagetwo = itemView.findViewById(R.id.image_shortcut_rewards)
        lbshortcuttwo = itemView.findViewById(R.id.lbl_shortcut_two)
        imagethree = itemView.findViewById(R.id.image_shortcut_stores)
        lbshortcutthree = itemView.findViewById(R.id.lbl_shortcut_three)
        imageFour = itemView.findViewById(R.id.image_shortcut_view_more)
        lbshortcutFour = itemView.findViewById(R.id.lbl_shortcut_four)
    }

    @SuppressLint("SetTextI18n")
    override fun initFrom(model: HomeItemModel, context: Context) {
        // Runs the base binding first. Nothing below reads model itself; the content comes from
        // shortCuts.
        super.initFrom(model, context)
        val shortCutCMS = shortCuts
        var counter = 0
        // With an empty list no slot is touched, so each keeps the visibility and content it
        // already had.
        if(shortCutCMS.isNotEmpty()){
            // Only the first four shortcuts flagged for home fill the four slots
            for(shortcut in shortCutCMS){
                // Shortcuts whose home is anything but 1, null included, are skipped without
                // taking a slot.
                if((shortcut.home) == 1){
                    if(counter == 0){
                        // Slots are only ever made visible here; none is hidden again. An unfilled
                        // slot keeps its layout visibility. Example: home flags [0,1,1,0,1] put
                        // the second shortcut in slot one, the third in slot two and the fifth in
                        // slot three, and the ViewMore slot is left as it was.
                        containerShortcutOrders?.visibility = View.VISIBLE
                        imageone?.let { img ->
                            Glide.with(context).load(shortcut.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(img)
                        }

                        lbshortcutone?.text = shortcut.name
                        // The listener is attached after the slot is made visible. For a Landing
                        // target it is attached later, when the network request succeeds.
                        validateClic(shortcut, containerShortcutOrders, context)
                    }
                    if(counter == 1){
                        containerShortcutRewards?.visibility = View.VISIBLE
                        imagetwo?.let { img ->
                            Glide.with(context).load(shortcut.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(img)
                        }

                        lbshortcuttwo?.text = shortcut.name
                        validateClic(shortcut, containerShortcutRewards, context)
                    }
                    if(counter == 2){
                        containerShortcutStores?.visibility = View.VISIBLE
                        imagethree?.let { img ->
                            Glide.with(context).load(shortcut.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(img)
                        }

                        lbshortcutthree?.text = shortcut.name
                        validateClic(shortcut, containerShortcutStores, context)
                    }
                    if(counter == 3){
                        containerViewMore?.visibility = View.VISIBLE
                        imageFour?.let { img ->
                            Glide.with(context).load(shortcut.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(img)
                        }
                        lbshortcutFour?.text = shortcut.name
                        validateClic(shortcut, containerViewMore, context)
                    }

                    // The counter only advances for home shortcuts, so it always equals the index
                    // of the next free slot. From 4 upward it matches no branch and later
                    // shortcuts are ignored.
                    counter += 1
                }
            }
        }

    }

    /**
     * Dispatches on the exact targetWay text, accents included. Any other value, or a missing
     * required field, attaches no listener. Every listener it sets replaces whatever listener the
     * container had before.
     */
    private fun validateClic(shortCutCMS: ShortCutsCMS, clicevent: RelativeLayout?, context: Context){
        val iduaction = shortCutCMS.targetWay
        when(iduaction){
            "Landing" ->{
                val idcampaign = shortCutCMS.campaign ?: ""
                val idlanding = shortCutCMS.landing ?:""
                if(idcampaign.isNotEmpty() && idlanding.isNotEmpty()){
                    // The listener is attached only in the success callback. The failure callback
                    // is empty, so a failed request leaves the slot without a click action.
                    PromotionsManager.getLandingsById(idcampaign, idlanding, {
                        // landingBySections is shared state on PromotionsManager. Copying it into
                        // a local at callback time keeps this listener on the landing this request
                        // returned, even if a later request replaces the shared value.
                        val landing = PromotionsManager.landingBySections
                        if (clicevent != null) {
                            clicevent.setOnClickListener {
                                showLandings(landing, context)
                            }
                        }
                    },
                        {

                        })
                }
            }
            "Sub subcategoría" ->{
                val name = shortCutCMS.subSubCategoryName
                if(name.isNullOrEmpty()){
                }else{
                    if (clicevent != null) {
                        clicevent.setOnClickListener {
                            openSubcategory(name, context)
                        }
                    }
                }
            }
            "Categoría" ->{
                // These two blocks just fall back to "" for null. A category needs both a name and
                // a code before it gets a listener.
                val categoryName = shortCutCMS.categoryName?.let {
                    it
                }?: run {
                    ""
                }
                val categoryCode = shortCutCMS.category?.let {
                    it
                }?: run {
                    ""
                }
                if(categoryName.isNotEmpty() && categoryCode.isNotEmpty()){
                    if (clicevent != null) {
                        clicevent.setOnClickListener {
                            openSearchView(categoryName, categoryCode, context)
                        }
                    }
                }
            }
            "SKU" ->{
                val idsku = shortCutCMS.sku
                if(idsku.isNullOrEmpty()){
                }else{
                    if (clicevent != null) {
                        clicevent.setOnClickListener {

                            showProductDetail(idsku, context)
                        }
                    }
                }
            }
            "Palabra de búsqueda" ->{
                val key = shortCutCMS.work
                if(key.isNullOrEmpty()){
                }else{
                    if (clicevent != null) {
                        clicevent.setOnClickListener {
                            showSearchActivity(key, context)
                        }
                    }
                }
            }
            "Servicio" ->{
                val service = shortCutCMS.service
                validateService(service, clicevent, context)
            }
            "Subcategoría" ->{
                val name = shortCutCMS.subcategory
                    // Unlike the other branches there is no emptiness check here. The listener is
                    // attached with subcategory as it is, even when it is null, and
                    // openSubcategory accepts a String?.
                    if (clicevent != null) {
                        clicevent.setOnClickListener {
                            openSubcategory(name, context)
                        }
                    }
            }
            "SKUs" -> {
                try {
                    // skuGrid is turned into text with toString and split on commas, with no
                    // trimming. For example "100,200, 300" becomes "100", "200" and " 300".
                    // Splitting a non-empty string always yields at least one element, so the list
                    // is never empty at this point.
                    val products = shortCutCMS.skuGrid?.toString()
                    if(products != null && products.length > 0){
                        val skuList = arrayListOf<String>()
                        val array = products.split(",")
                        if (array.isNotEmpty()) {
                            for (item in array) {
                                skuList.add(item)
                            }
                        }
                        if(skuList.isNotEmpty()){
                            if(clicevent != null){
                                clicevent.setOnClickListener {
                                    // The title is read when the slot is tapped, not when the
                                    // listener is attached. A null title becomes "".
                                    val title = shortCutCMS.skuGridTitle ?: ""
                                    openSimpleGridActivity(skuList,  title, context)
                                }
                            }
                        }
                    }

                }catch (e:Exception){
                    // A malformed SKU grid leaves the shortcut without a click action
                }
            }
        }
    }

    /**
     * Service codes 1 to 5 each map to one action. Null or any other code leaves the slot without
     * a listener.
     */
    private fun validateService(service: Int?, clicevent: RelativeLayout?, context: Context){
        if(service == 1){
            //Servicenter
            if (clicevent != null) {
                clicevent.setOnClickListener {
                    parentViewContainer?.openServicenterDialog(context)
                }
            }
        }else if(service == 2){
            //Escanear
            if (clicevent != null) {
                clicevent.setOnClickListener {
                    val mIntent = Intent(context, ScanItuActivity::class.java)
                    context.startActivity(mIntent)
                }
            }
        }else if(service == 3){
            //Mapa
            if (clicevent != null) {
                clicevent.setOnClickListener {
                    val mIntent = Intent(context, StoresActivity::class.java)
                    context.startActivity(mIntent)
                }
            }
        }else if(service == 4){
            //Ir a recompensas
            if (clicevent != null) {
                clicevent.setOnClickListener {
                    // Moves the parent's bottom navigation to the rewards item rather than
                    // starting an activity. This does nothing while parentViewContainer, its
                    // binding or the navigation view is null.
                    parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_rewards
                }
            }
        }else if(service == 5){
            //Ir a ofertas
            if (clicevent != null) {
                clicevent.setOnClickListener {
                    val mIntent = Intent(context, OffersActivity::class.java)
                    // Opens the offers screen on tab index 0.
                    mIntent.putExtra(TAB_SELECTED, 0)
                    context.startActivity(mIntent)
                }
            }
        }
    }

    private fun openSearchView(nameCat: String, uidCat: String, context:Context){
        try {
            val search = Intent(context, SearchActivity::class.java)
            // The category name is sent under the subcategory-name key, with the category code
            // under UID_CATEGORY. Any failure to start the activity is logged and the click is
            // dropped.
            search.putExtra(NAME_SUBCATEGORY, nameCat)
            search.putExtra(UID_CATEGORY, uidCat)
            context.startActivity(search)
        }catch (e: Exception){
            Log.d("Error:", e.message.toString())
        }
    }


    private fun openSubcategory(subCaterogy: String?, context:Context){
        val mIntent = Intent(context, SearchActivity::class.java)
        // These extra keys are literal strings, not constants. Unlike the search and product
        // helpers, no NEW_TASK flag is added, so context must be able to start an activity
        // directly.
        mIntent.putExtra("nameSubCategory", subCaterogy)
        mIntent.putExtra("fromPromotions", true)
        context.startActivity(mIntent)
    }


    @SuppressLint("SuspiciousIndentation")
    private fun showLandings(landing: Landing?, context:Context){
        // landing is the one this shortcut's request loaded, kept when the request finished.
        landing?.let {
        val landingG = BaseLanding()
            // context must be an Activity, or the cast throws ClassCastException when the slot is
            // tapped. A fresh BaseLanding is built for each tap, and the null second argument is
            // passed through unchanged.
            landingG.openBannerFromLanding(it, null, (context as Activity))
        }
    }

    private fun showSearchActivity(data:String, context:Context){
        val mViewActivity = Intent(context, SearchActivity::class.java)
        // The search term goes under SEARCH_FROM_HOME_BRAND. FLAG_ACTIVITY_NEW_TASK lets the start
        // succeed even when context is not an Activity.
        mViewActivity.putExtra(SEARCH_FROM_HOME_BRAND, data)
        mViewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mViewActivity)
    }

    private fun showProductDetail(sku:String, context:Context){
        val mIntent: Intent = Intent(context,
            DetailsProductActivity::class.java)
        // The SKU string is passed under CODE_PRODUCT as is. Only non-empty SKUs reach this
        // helper.
        mIntent.putExtra(CODE_PRODUCT, sku)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mIntent)
    }

    private fun openSimpleGridActivity(skuList:ArrayList<String>, toolbarTitle:String, context: Context){
        val mIntent = Intent(context, SimpleProductGridActivity::class.java)
        // The split SKU list is sent as a string array list, with the toolbar title alongside it;
        // the title may be empty.
        mIntent.putStringArrayListExtra(SKU_LIST, skuList)
        mIntent.putExtra(TOOLBAR_TITLE, toolbarTitle)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mIntent)
    }

}
