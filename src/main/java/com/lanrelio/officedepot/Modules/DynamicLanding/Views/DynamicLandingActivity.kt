/*
 * Builds a scrollable landing screen from CMS sections: each section's numeric type picks a row
 * model, and the rows go into one list that a RecyclerView adapter shows. Sections that need
 * images add their row at once, pointing at a shared CMSManager holder, then start an async fetch
 * that fills that holder later. Each fetch callback that finishes a holder, returns null, or hits
 * a cached holder calls initHome, which builds a new adapter over the same row list so the newly
 * arrived images get bound. Clicks handed back from the rows are routed by redirect, which opens a
 * link, search, category, product or SKU grid, and by addToCart, which checks session and stock
 * before adding one unit to the delivery cart.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.BankingPromotion.Views.BankingPromotionsActivity
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicLandingAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionFlashOffersModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionImageCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionOfferProductsCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionPriorityBannerModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionProductCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionPromotionsModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicViewType
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDynamicLandingBinding

/**
 * Keeps all per-screen state in the fields below; image data lives in CMSManager, so holders and
 * cached sections outlive this activity and are shared with any other instance.
 */
class DynamicLandingActivity : BaseActivity() {
    /**
     * lateinit, so any read before onCreate assigns it throws
     * UninitializedPropertyAccessException; getRootLayout reads it.
     */
    private lateinit var binding: ActivityDynamicLandingBinding
    private var titleActivity: String? = null
    /**
     * Replaced on every initHome call, so it only ever holds the adapter built last.
     */
    private var dynamicAdapter: DynamicLandingAdapter? = null
    /**
     * One list, grown only inside loadSectionsInHome and never cleared; every adapter initHome
     * creates is given this same list.
     */
    private var dynamicModels = arrayListOf<DynamicItemModel>()
    /**
     * Holds the activity itself and is passed to the adapter as a separate argument from the
     * context.
     */
    var parentViewContainer = this

    /**
     * Order matters: the binding must exist before super.onCreate, because getRootLayout returns
     * binding.root and the base class may call it during its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDynamicLandingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        updateShoppingCartCount()
        enableClicks()
        // With edge-to-edge on, the root view is padded by the system bar sizes. Returning the
        // insets unconsumed still lets child views receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Missing extra becomes an empty string, so titleActivity is never null after this line
        // and the fallback on the next line never applies.
        titleActivity = intent.getStringExtra(TITLE) ?: ""
        binding.toolbarTitle.text = titleActivity ?: ""
        // The sections are read and their rows built in this call; the list is attached once the
        // rows are built and again when initHome runs from a load callback or a cached section.
        loadSectionsFromFirebase()
        // FAQs load on their own, apart from the section rows; their callback only stores the list
        // and does not rebuild the adapter.
        initServiceFaqs()

    }

    /**
     * Back closes the screen. The cart icon opens the cart screen with no extras.
     */
    private fun enableClicks() {
        binding.searchBack.setOnClickListener {
            finish()
        }
        binding.shoppingCart.root.setOnClickListener {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }
    }

    override fun getRootLayout(): View {
        return binding.root
    }
    /**
     * Recomputes the badge from current account data; it has no return value and only touches the
     * badge views.
     */
    fun updateShoppingCartCount() {
        var allTotalItems : Int = 0
        allTotalItems = AccountManager.user.shoppingCart?.allTotalItems ?: 0
        // Without a session the count comes from the local cart size instead of the user's server
        // cart.
        if (!AccountManager.haveSession()) {
            allTotalItems = ShoppingCartManager.localSize
        }
        // The badge is only ever made visible here, never hidden, so a badge shown earlier stays
        // on even if the count later drops to 0.
        if (AccountManager.haveSession() && allTotalItems >0 ) {
            binding.shoppingCart.carBadge.visibility = View.VISIBLE
            binding.shoppingCart.shoppingCartItemsCount.text = allTotalItems.toString()
        }
    }
    /**
     * Entry point for building rows: it uses the section list cached in CMSManager, or fetches it
     * first when that cache is empty.
     */
    private fun loadSectionsFromFirebase() {
        // The fetch callback ignores both its result and its error and always builds rows, so a
        // failed fetch still yields a screen with only the FAQ row.
        if (CMSManager.dynamicLandingSections.isEmpty()) {
            CMSManager.getDynamicSectionsFromFirebase { _, _ ->
                loadSectionsInHome()
            }
        } else {
            loadSectionsInHome()
        }
    }

    /**
     * Walks the sections in their stored order and maps each type code to at most one row, so row
     * order follows CMS order. Each counter below counts sections of one kind, and its value picks
     * which of two CMSManager holders receives that section's images. A third or later section of
     * the same kind matches no branch and adds nothing, although its counter still goes up.
     */
    private fun loadSectionsInHome() {
        // Also read by type 7 sections but only increased by type 5, so both kinds depend on how
        // many type 5 sections came earlier.
        var productCarouselOneIndex  = 0
        var productImageCarouselIndex  = 0
        var exclusiveGalleryIndex  = 0
        var exclusiveGrid  = 0
        var brandIndex = 0
        var priorityBannerIndex = 0
        // Loads started here are async, so rows for image sections are added before their images
        // arrive. Loads that hit a cache call initHome at once, while this loop is still running,
        // and so can attach a partial list.
        CMSManager.dynamicLandingSections.forEach{ item ->
            when(item.type){
                // Screen-wide background and title are stored in CMSManager; no row is added for
                // this type.
                1 -> {
                    CMSManager.backgroundDynamicLanding = item.image
                    CMSManager.titleDynamicLanding = item.title
                }
                // Only starts the showcase banner load; no row is added here, so the banners
                // appear only where another row reads that holder.
                2 -> {
                    loadBannersFromFirebase(item.id)
                }
                // The static row and the banking row are appended whether or not their loads
                // succeed.
                3 -> {
                    loadPromotionsFromFirebase(item.id)
                    dynamicModels.add(DynamicItemModel( DynamicViewType.STATIC_SECTION))
                }
                4 -> {
                    loadBankingBannersFromFirebase(item.id)
                    dynamicModels.add(DynamicItemModel( DynamicViewType.BANKING_BANNER))
                }
                5 -> {
                    // Only the first two type 5 sections are considered, and each gets a row only
                    // when its product list is non-null and non-empty. The counter still goes up
                    // for a skipped empty section.
                    when(productCarouselOneIndex){
                        0 -> {
                            if(!item.products.isNullOrEmpty()){
                                dynamicModels.add(DynamicSectionProductCarouselModel(item))
                            }
                        }
                        1 -> {
                            if(!item.products.isNullOrEmpty()){
                                dynamicModels.add(DynamicSectionProductCarouselModel(item))
                            }
                        }
                    }
                    // Increases even when no row was added, so an empty first carousel still uses
                    // up slot 0.
                    productCarouselOneIndex++
                }
                6 -> {
                    when(exclusiveGalleryIndex){
                        0 -> {
                            // Holders are cleared before the fetch because the load callbacks only
                            // append. Without this, reopening the screen would duplicate images
                            // left in the shared holder.
                            CMSManager.imagesExclusivePromotionDynamicLanding.getImagesSchoolBanners().clear()
                            loadExclusivePromotionsFromFirebase(item.id, exclusiveGalleryIndex)
                            // The row holds the holder object itself, so images the callback adds
                            // later show up once initHome rebinds.
                            dynamicModels.add(DynamicSectionPromotionsModel(CMSManager.imagesExclusivePromotionDynamicLanding, item.title ?: "", DynamicViewType.GALLERY))
                        }
                        1 -> {CMSManager.imagesExclusivePromotionDynamicLandingTwo.getImagesSchoolBanners().clear()
                            loadExclusivePromotionsFromFirebase(item.id, exclusiveGalleryIndex)
                            dynamicModels.add(DynamicSectionPromotionsModel(CMSManager.imagesExclusivePromotionDynamicLandingTwo, item.title ?: "", DynamicViewType.GALLERY))
                        }
                    }
                    exclusiveGalleryIndex++
                }
                // Example: for sections [5, 5, 7] the counter is 2 when the 7 is reached, so no
                // offer row is added. For [7, 5] it is 0, so the offer row is added if it has
                // products.
                7 -> {
                    // Offer carousels follow the product carousel counter
                    when(productCarouselOneIndex){
                        0 -> {
                            if(!item.products.isNullOrEmpty()){
                                dynamicModels.add(DynamicSectionOfferProductsCarouselModel(item))
                            }
                        }
                        1 -> {
                            if(!item.products.isNullOrEmpty()){
                                dynamicModels.add(DynamicSectionOfferProductsCarouselModel(item))
                            }
                        }
                    }
                }
                // Same two-holder scheme as type 6, with the image carousel holders and a carousel
                // row.
                8 -> {
                    when(productImageCarouselIndex){
                        0 -> {
                            CMSManager.imagesCarouselDynamicLanding.getImagesSchoolBanners().clear()
                            loadImageCarouselFromFirebase(item.id, productImageCarouselIndex)
                            dynamicModels.add(DynamicSectionImageCarouselModel(CMSManager.imagesCarouselDynamicLanding, item.title ?: "",))
                        }
                        1 -> {
                            CMSManager.imagesCarouselDynamicLandingTwo.getImagesSchoolBanners().clear()
                            loadImageCarouselFromFirebase(item.id, productImageCarouselIndex)
                            dynamicModels.add(DynamicSectionImageCarouselModel(CMSManager.imagesCarouselDynamicLandingTwo, item.title ?: "",))
                        }
                    }
                    productImageCarouselIndex++
                }
                // Added with no product check and no fetch; the row is built from the section item
                // alone.
                9 -> {
                        dynamicModels.add(DynamicSectionFlashOffersModel(item))
                }
                10 -> {
                    when(exclusiveGrid){
                        0 -> {
                            CMSManager.imagesExclusiveOffersDynamicLanding.getImagesSchoolBanners().clear()
                            loadExclusiveOffersFromFirebase(item.id, exclusiveGrid)
                            dynamicModels.add(DynamicSectionPromotionsModel(CMSManager.imagesExclusiveOffersDynamicLanding, item.title ?: "", DynamicViewType.GRID_IMAGES))
                        }
                        1 -> {CMSManager.imagesExclusiveOffersDynamicLandingTwo.getImagesSchoolBanners().clear()
                            loadExclusiveOffersFromFirebase(item.id, exclusiveGrid)
                            dynamicModels.add(DynamicSectionPromotionsModel(CMSManager.imagesExclusiveOffersDynamicLandingTwo, item.title ?: "", DynamicViewType.GRID_IMAGES))
                        }
                    }
                    exclusiveGrid++
                }
                // Priority banner rows carry only the holder and no title.
                11 -> {
                    when(priorityBannerIndex){
                        0 -> {
                            CMSManager.dynamicLandingPriorityBannersOne.getImagesSchoolBanners().clear()
                            loadPriorityBannerFromFirebase(item.id, priorityBannerIndex)
                            dynamicModels.add(DynamicSectionPriorityBannerModel(CMSManager.dynamicLandingPriorityBannersOne))
                        }
                        1 -> {
                            CMSManager.dynamicLandingPriorityBannersTwo.getImagesSchoolBanners().clear()
                            loadPriorityBannerFromFirebase(item.id, priorityBannerIndex)
                            dynamicModels.add(DynamicSectionPriorityBannerModel(CMSManager.dynamicLandingPriorityBannersTwo))
                        }
                    }
                    priorityBannerIndex++
                }
                // Only slot 0 has a branch, so only the first brand section gets a row and a
                // fetch.
                12 -> {
                    when(brandIndex){
                        0 -> {
                            CMSManager.imagesBrandsDynamicLanding.getImagesSchoolBanners().clear()
                            loadBrandsFromFirebase(item.id, brandIndex)
                            dynamicModels.add(DynamicSectionPromotionsModel(CMSManager.imagesBrandsDynamicLanding, item.title ?: "", DynamicViewType.BRAND))
                        }
                    }
                    brandIndex++
                }
            }
        }
        // The FAQ row is always last and is appended even when no sections exist.
        dynamicModels.add(DynamicItemModel( DynamicViewType.FAQS))
        initHome()
    }
    /**
     * The fixed key picks this screen's FAQ set; the result replaces CMSManager.faqsList, which
     * the FAQ row may read when it is bound.
     */
    private fun initServiceFaqs(){
        CMSManager.getFaqsFromOfficeDepotRewards("DynamicLandingFAQs"){ faqs ->
            CMSManager.faqsList = faqs
        }
    }
    /**
     * May run many times, once per finished load. Each run sets a new layout manager and a new
     * adapter over the shared dynamicModels, so every row is bound again.
     */
    private fun initHome() {
        binding.rvDynamic.layoutManager = LinearLayoutManager(this)
        dynamicAdapter = DynamicLandingAdapter(dynamicModels, this, parentViewContainer)
        binding.rvDynamic.adapter = dynamicAdapter
    }

    /**
     * Fetches only when the showcase holder is empty, so a holder filled by an earlier visit is
     * reused and the list is rebuilt at once.
     */
    private fun loadBannersFromFirebase(documentId: String?) {
        // A non-empty holder skips the network, but its contents are not re-checked against
        // documentId.
        if(CMSManager.imagesDynamicLandingShowCase.getImagesSchoolBanners().isEmpty()) {
            CMSManager.getDynamicLandingsBannersFromFirebase(documentId ?: "") { images, error ->
                CMSManager.imagesDynamicLandingShowCase.getImagesSchoolBanners().clear()
                // validateCounter calls initHome once, right after the last image is added. A
                // non-null but empty list runs no loop, so that response never rebuilds the list.
                if (images != null) {
                    var counter = 0
                    for (cms in images) {
                        counter++
                        CMSManager.imagesDynamicLandingShowCase.imagesSchoolBanners.add(cms)
                        validateCounter(counter, images.size)
                    }
                } else {
                    // A null result still rebuilds the list, so the screen is not left waiting on
                    // a failed fetch.
                    initHome()
                }
            }
        }else{
            // Cached path: rebuilds right away, while loadSectionsInHome may still be adding rows.
            initHome()
        }
    }
    /**
     * Same cache-or-fetch flow as the showcase banners, feeding the promotions holder instead.
     */
    private fun loadPromotionsFromFirebase(documentId: String?) {
        if(CMSManager.imagesPromotionsDynamicLanding.getImagesSchoolBanners().isEmpty()) {
            CMSManager.getDynamicLandingsPromotionsFromFirebase(documentId ?: "") { images, error ->
                CMSManager.imagesPromotionsDynamicLanding.getImagesSchoolBanners().clear()
                if (images != null) {
                    var counter = 0
                    for (cms in images) {
                        counter++
                        CMSManager.imagesPromotionsDynamicLanding.imagesSchoolBanners.add(cms)
                        validateCounter(counter, images.size)
                    }
                } else {
                    initHome()
                }
            }
        }else{
            initHome()
        }
    }
    /**
     * The emptiness check is on the banking banner list; the callback ignores its result and error
     * and just rebuilds, because the fetch is expected to fill CMSManager itself.
     */
    private fun loadBankingBannersFromFirebase(documentId: String?) {
        if(CMSManager.dynamicLandingBankingBanners.isEmpty()) {
            CMSManager.getBankingBannersFromFirebase(documentId ?: "") { _, _ -> initHome() }
        }else{
            initHome()
        }
    }
    /**
     * Has no cache check: loadSectionsInHome has already cleared the target holder, and this call
     * always fetches.
     */
    private fun loadExclusivePromotionsFromFirebase(documentId: String?, exclusivePromotionsIndex: Int) {
            CMSManager.getDynamicLandingsExclusivePromotionsFromFirebase(documentId ?: "") { images, error ->
                if (images != null) {
                    // The index picks the holder. Example: index 1 with 3 images appends them to
                    // the second holder, and the rebuild happens at the third add, when counter
                    // equals 3.
                    when(exclusivePromotionsIndex){
                        0 -> {
                            var counter = 0
                            for (cms in images) {
                                counter++
                                CMSManager.imagesExclusivePromotionDynamicLanding.imagesSchoolBanners.add(cms)
                                validateCounter(counter, images.size)
                            }
                        }
                        1 ->{
                            var counter = 0
                             for (cms in images) {
                                counter++
                                CMSManager.imagesExclusivePromotionDynamicLandingTwo.imagesSchoolBanners.add(cms)
                                validateCounter(counter, images.size)
                            }
                        }
                    }
                } else {
                    initHome()
                }
            }
    }
    /**
     * Same fetch-and-append flow for priority banners, into the One or Two holder by index.
     */
    private fun loadPriorityBannerFromFirebase(documentId: String?, priorityBannerIndex: Int) {
        CMSManager.getPriorityBannerFromFirebase(documentId ?: "") { images, error ->
            if (images != null) {
                when(priorityBannerIndex){
                    0 ->{
                        var counter = 0
                        for (cms in images) {
                            counter++
                            CMSManager.dynamicLandingPriorityBannersOne.imagesSchoolBanners.add(cms)
                            validateCounter(counter, images.size)
                        }}
                    1 ->{
                        var counter = 0
                        for (cms in images) {
                            counter++
                            CMSManager.dynamicLandingPriorityBannersTwo.imagesSchoolBanners.add(cms)
                            validateCounter(counter, images.size)
                        }}
                }

            } else {
                initHome()
            }
        }
    }
    // Rebuilds the list once the last image of a section has been added
    private fun validateCounter(counter:Int, sizeArray:Int){
        // counter is 1-based and increased before the call, so it equals the size only after the
        // last element has been added.
        if(counter == sizeArray){
            initHome()
        }
    }
    /**
     * Same fetch-and-append flow for exclusive offers; the grid holders were cleared by
     * loadSectionsInHome.
     */
    private fun loadExclusiveOffersFromFirebase(documentId: String?, exclusiveOffersIndex: Int) {
            CMSManager.getDynamicLandingsExclusiveOffersFromFirebase(documentId ?: "") { images, error ->
                if (images != null) {
                    when(exclusiveOffersIndex){
                        0 -> {
                            var counter = 0
                            for (cms in images) {
                                counter++
                                CMSManager.imagesExclusiveOffersDynamicLanding.imagesSchoolBanners.add(cms)
                                validateCounter(counter, images.size)
                            }
                        }
                        1 ->{var counter = 0
                            for (cms in images) {
                                counter++
                                CMSManager.imagesExclusiveOffersDynamicLandingTwo.imagesSchoolBanners.add(cms)
                                validateCounter(counter, images.size)
                            }}
                    }
                } else {
                    initHome()
                }
            }
    }
    /**
     * Same fetch-and-append flow for image carousels, into the first or second carousel holder.
     */
    private fun loadImageCarouselFromFirebase(documentId: String?, imageCarouselIndex: Int) {
            CMSManager.getDynamicLandingsImagesCarouselFromFirebase(documentId ?: "") { images, error ->
                if (images != null) {
                    when(imageCarouselIndex){
                        0 -> {
                            var counter = 0
                            for (cms in images) {
                                counter++
                                CMSManager.imagesCarouselDynamicLanding.imagesSchoolBanners.add(cms)
                                validateCounter(counter, images.size)
                            }
                        }
                        1 ->{
                            var counter = 0
                            for (cms in images) {
                                    counter++
                                    CMSManager.imagesCarouselDynamicLandingTwo.imagesSchoolBanners.add(cms)
                                    validateCounter(counter, images.size)
                                }}
                    }
                } else {
                    initHome()
                }
            }
    }
    /**
     * Same fetch-and-append flow for brands, into the first or second brand holder chosen by
     * brandsIndex.
     */
    private fun loadBrandsFromFirebase(documentId: String?, brandsIndex: Int) {
        CMSManager.getDynamicLandingsBrandsFromFirebase(documentId ?: "") { images, error ->
            if (images != null) {
                when(brandsIndex){
                    0 -> {
                        var counter = 0
                        for (cms in images) {
                            counter++
                            CMSManager.imagesBrandsDynamicLanding.imagesSchoolBanners.add(cms)
                            validateCounter(counter, images.size)
                        }
                    }
                    1 ->{
                        var counter = 0
                        for (cms in images) {
                            counter++
                            CMSManager.imagesBrandsDynamicLandingTwo.imagesSchoolBanners.add(cms)
                            validateCounter(counter, images.size)
                        }}
                }

            } else {
                initHome()
            }
        }

    }
    /**
     * Routes a CMS item by its redirectType string. Each branch does nothing when its needed field
     * is null or empty, and an unknown type does nothing at all.
     */
    fun redirect(cms: BannersBackToSchoolCMS) {
        when (cms.redirectType) {
            "0" -> {
                if (!cms.link.isNullOrEmpty()) {
                    showBannerConfirmation(cms.link, this)
                }
            }
            "1" -> {
                if (!cms.searchWord.isNullOrEmpty()) {
                    showSearchActivity(SEARCH_FROM_HOME_BRAND, cms.searchWord, this)
                }
            }
            "2" -> {
                if (!cms.category.isNullOrEmpty()) {
                    showEventCategory(cms.category, this)
                }
            }
            "3" -> {
                if (!cms.subCategoryName.isNullOrEmpty()) {
                    showSearchActivity("nameSubCategory", cms.subCategoryName, this)
                }
            }
            "4" -> {
                if (!cms.subSubCategoryName.isNullOrEmpty()) {
                    // The check is against the literal text "null", not a null value; in that case
                    // the search falls back to the subcategory name.
                    if(cms.subSubCategoryName.equals("null")){
                        showSearchActivity("nameSubCategory", cms.subCategoryName, this)
                    }else{
                        showSearchActivity("nameSubCategory", cms.subSubCategoryName, this)
                    }                }
            }
            "5" -> {
                // Same handling as type "4": the literal text "null" falls back to the subcategory
                // name.
                if (!cms.subSubCategoryName.isNullOrEmpty()) {
                    if(cms.subSubCategoryName.equals("null")){
                        showSearchActivity("nameSubCategory", cms.subCategoryName, this)
                    }else{
                        showSearchActivity("nameSubCategory", cms.subSubCategoryName, this)
                    }
                }
            }
            "6" -> {
                // Behaves the same as type "1": a brand-style search by searchWord.
                if (!cms.searchWord.isNullOrEmpty()) {
                    showSearchActivity(SEARCH_FROM_HOME_BRAND, cms.searchWord, this)
                }
            }
            "7" -> {
                if (!cms.sku.isNullOrEmpty()) {
                    showProductDetail(cms.sku, this)
                }
            }
            "8" -> {
                // Any exception while parsing or opening the grid is swallowed, so a bad item just
                // does nothing.
                try{
                    if(!cms.skuGrid?.toString().isNullOrEmpty()){
                        var skuList = arrayListOf<String>()
                            // Splits on commas with no trimming, so "A, B" gives "A" and " B". A
                            // non-empty string always gives at least one element, so the grid
                            // opens whenever skuGrid has text.
                            var listSku = cms.skuGrid?.toString()?.split(",")
                            if(!listSku.isNullOrEmpty()) {
                                listSku.forEach { sku ->
                                    skuList.add(sku)
                                }
                            }
                        if(skuList.isNotEmpty()) {
                            openSimpleGridActivity(skuList,cms.skuGridTitle ?: "",this)
                        }
                    }
                }catch (e:Exception){
                    // A malformed sku grid is ignored
                }
            }
        }
    }
    /**
     * Looks up a name and code pair for the category; a null result opens nothing.
     */
    private fun showEventCategory(data: String?, context: Context) {
        val dataCategory = CategoriesManager.getCategoryNameAndCodeBasedOnJsonFile(data ?: "")
        // When found, the pair's first value goes out as the subcategory name and its second as
        // the category uid.
        if(dataCategory == null){
            return
        }else{
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(FROM_MAIL, true)
            intent.putExtra(NAME_SUBCATEGORY, dataCategory.first)
            intent.putExtra(UID_CATEGORY, dataCategory.second)
            context.startActivity(intent)
        }
    }

    /**
     * Opens the banking promotions screen with no extras.
     */
    fun showBankingPromotions() {
        startActivity(Intent(this, BankingPromotionsActivity::class.java))
    }
    /**
     * Needs a session; without one it opens login instead and adds nothing. The product detail is
     * fetched first, and a null product ends the call silently.
     */
    fun addToCart(codeProduct: String) {
        if (AccountManager.haveSession()) {
            ProductsManager.getProductDetail(codeProduct) { product, _ ->
                product?.let {
                    val stock: Int = it.stock?.stockLevel ?: 0
                    // By operator precedence this reads (ESD and code type "RS") or online offer;
                    // only such products skip the stock check.
                    if ((it.codeTypeESD && it.codeType.equals("RS", ignoreCase = true) || it.isOnlineOffer)) {
                        addProductToCartDelivery(it)
                    } else {
                        // A product is refused only when it has no stock and is not available for
                        // pickup. Stock defaults to 0 when missing.
                        if (stock <= 0 && !it.availableForPickup) {
                            showError("Lo sentimos, no contamos con inventario")
                        } else {
                            addProductToCartDelivery(it)
                        }
                    }
                }
            }
        } else {
            // NEW_TASK is added to the login intent even though it is started from an activity
            // context.
            val newIntent: Intent = Intent(this, LoginActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(newIntent)

        }
    }

    /**
     * Always adds a quantity of 1. The digital test here uses OR across all three flags, which is
     * looser than the one in addToCart. Example: an ESD product whose code type is not "RS" goes
     * through the stock check in addToCart but takes the digital path here.
     */
    private fun addProductToCartDelivery(safeDetailProduct: ProductDetailResponseDTO) {
        val detail = DetailProductPresenter(this)

        // Digital and online-offer products go through the presenter's online digital add, with no
        // stock test.
        if ( safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", ignoreCase = true) || safeDetailProduct.isOnlineOffer) {
            detail.quantity = 1
            detail.product = safeDetailProduct
            detail.addDigitalToCartOnline()
        } else {

            // Other products need haveStock() to be true. A pickup-only product with stock 0
            // passes addToCart but ends here with the not-available message if haveStock() reports
            // none. A missing cart code is sent as an empty string.
            if (safeDetailProduct.stock?.haveStock() == true) {
                detail.quantity = 1
                detail.addToCurrentShoppingCartDynamic(
                    safeDetailProduct,
                    AccountManager.user.shoppingCart?.code ?: "",shoppingType = ShoppingType.DELIVERY, this
                )
            }else{
                showMessage(getString(R.string.error_not_available))
            }
        }

    }
}
