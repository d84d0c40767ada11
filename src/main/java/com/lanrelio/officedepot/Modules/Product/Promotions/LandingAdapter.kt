/*
 * Shows a list of Landing records in a RecyclerView, choosing a layout per item by matching its
 * numeric viewType against the ordinals of LandingViewType. Each view holder binds one kind of
 * landing: a single banner, a three-image gallery, a product grid, two SKU images, four
 * thumbnails, or a hidden spacer. A holder hides its own root view when the landing lacks the
 * exact number of entries it expects. Every tap goes through onClickListener to the shared
 * BaseLanding with the landing and, where one was tapped, the chosen banner map. The grid holder
 * loads product details asynchronously once per landing and caches them on the landing, so later
 * binds reuse that list without another request.
 */
package com.lanrelio.officedepot.Modules.Product.Promotions

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Common.Items.SimpleProductGridAdapter
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.Landing
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemLandingBannerBinding
import com.lanrelio.officedepot.databinding.ItemLandingGalleryBinding
import com.lanrelio.officedepot.databinding.ItemLandingGridProductsBinding
import com.lanrelio.officedepot.databinding.ItemLandingSkuImagesBinding
import com.lanrelio.officedepot.databinding.ItemLandingThumbnailsBinding
import java.io.Serializable

/**
 * The activity is kept as a PromotionsActivity rather than a plain Context because the grid holder
 * calls its startActivityForResult and requestSingIn, and the fragment manager is only used for
 * the wish-list sheet.
 */
class LandingAdapter(
    private val currentCampaignID: String,
    private val landings: ArrayList<Landing>,
    private val mContext: PromotionsActivity,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    GGConstants {
    /**
     * One BaseLanding instance serves every holder, because all click routing funnels into it
     * through onClickListener.
     */
    private val baseLanding = BaseLanding()
    override fun getItemViewType(position: Int): Int {
        // A null viewType falls back to 0, the ordinal of LANDING_EMPTY, so an untyped landing
        // becomes a hidden spacer; for example a viewType of 3L converts to 3 and picks
        // LANDING_GRID.
        return (landings[position].viewType ?: 0L).toInt()
    }

    /**
     * Each branch inflates with attachToRoot false because the RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LandingViewType.LANDING_BANNER.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_landing_banner, parent, false)
                LandingBannerViewHolder(view)
            }

            LandingViewType.LANDING_GALLERY.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_landing_gallery, parent, false)
                LandingGalleryViewHolder(view)
            }

            LandingViewType.LANDING_GRID.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_landing_grid_products, parent, false)
                LandingGridViewHolder(view)
            }

            LandingViewType.LANDING_SKU_IMAGES.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_landing_sku_images, parent, false)
                LandingSkuImageViewHolder(view)
            }

            LandingViewType.LANDING_THUMBNAILS.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_landing_thumbnails, parent, false)
                LandingThumbnailsViewHolder(view)
            }

            LandingViewType.LANDING_EMPTY.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)
                LandingEmptyViewHolder(view)
            }

            else -> {
                // Any viewType outside the enum's ordinals gets the same hidden spacer as
                // LANDING_EMPTY.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)
                LandingEmptyViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = landings.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by the holder's runtime class, which onCreateViewHolder chose from the
        // item's view type, so each landing reaches the holder that understands its fields.
        when (holder) {
            is LandingBannerViewHolder -> holder.initFrom(landings[position])
            is LandingGalleryViewHolder -> holder.initFrom(landings[position])
            is LandingGridViewHolder -> holder.initFrom(landings[position])
            is LandingSkuImageViewHolder -> holder.initFrom(landings[position])
            is LandingThumbnailsViewHolder -> holder.initFrom(landings[position])
            is LandingEmptyViewHolder -> Unit //Nothing to bind, the view is hidden
        }
    }

    private inner class LandingBannerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLandingBannerBinding.bind(itemView)

        fun initFrom(landing: Landing) {
            // The image is loaded only when the landing has one, but the tap listener is set in
            // every case and passes no selected banner.
            landing.image?.let {
                binding.ivLandingBanner.loadURL(it)
            }
            binding.ivLandingBanner.setOnClickListener {
                onClickListener(landing)
            }
        }
    }

    private inner class LandingGalleryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLandingGalleryBinding.bind(itemView)

        fun initFrom(landing: Landing) {
            // The gallery needs exactly three banners; a null list also fails this check because a
            // null size is not equal to 3.
            if (landing.banners?.size != 3) {
                binding.root.visibility = View.GONE
                return
            }
            // Visibility is reset on every bind because recycled holders may still be hidden from
            // an earlier landing.
            binding.root.visibility = View.VISIBLE

            landing.banners?.forEachIndexed { index, banner ->
                val url = banner["image"] as String? ?: ""
                // Index 0 fills the header image and indexes 1 and 2 fill the two smaller images,
                // each tap passing its own banner map.
                when (index) {
                    0 -> {
                        binding.ivGalleryHeader.loadURL(url)
                        binding.ivGalleryHeader.setOnClickListener {
                            onClickListener(landing, banner)
                        }
                    }

                    1 -> {
                        binding.ivGalleryOne.loadURL(url)
                        binding.ivGalleryOne.setOnClickListener {
                            onClickListener(landing, banner)
                        }
                    }

                    2 -> {
                        binding.ivGalleryTwo.loadURL(url)
                        binding.ivGalleryTwo.setOnClickListener {
                            onClickListener(landing, banner)
                        }
                    }
                }
            }
        }
    }

    private inner class LandingGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLandingGridProductsBinding.bind(itemView)
        /**
         * Assigned only when initView finds products to show, so onClickAddToFavoriteListProduct
         * relies on the grid having been built first.
         */
        private lateinit var gridAdapter: SimpleProductGridAdapter
        private var skuList = arrayListOf<String>()
        /**
         * Held as a field so the asynchronous fetch callback can check whether this holder still
         * shows the landing it asked for.
         */
        private lateinit var landing: Landing

        fun initFrom(currentLanding: Landing) {
            landing = currentLanding
            binding.root.visibility = View.VISIBLE
            // A landing without a products list hides the whole grid.
            currentLanding.products?.let {
                loadGridProducts(it)
            } ?: run {
                binding.root.visibility = View.GONE
            }
        }

        private fun loadGridProducts(skus: ArrayList<String>) {
            skuList = skus

            // A cached product list from an earlier bind is shown directly; only when there is
            // none does the holder go to the network.
            landing.savedProductsGrid?.let {
                initView(it)
            } ?: fetchProducts()
        }

        private fun fetchProducts() {
            val resultList: ArrayList<Product> = arrayListOf()
            val requestProductList = RequestProductsCode().apply { productsCode = arrayListOf() }
            var indexToLoad = -1
            val requestLanding = landing

            // Four SKUs are the minimum for the grid, so a shorter list is hidden before any
            // request.
            if (skuList.size < 4) {
                binding.root.visibility = View.GONE
                return
            }

            // Only the first four non-empty SKUs are requested, in a single call
            skuList.forEachIndexed { index, code ->
                if (code.isNotEmpty()) {
                    requestProductList.productsCode?.run {
                        if (size < 4) {
                            add(ProductCode().apply { sku = code })
                        }
                        // The request fires when the fourth code is added, and indexToLoad, set to
                        // that SKU's index, keeps it from firing again. With SKUs "A", "", "B",
                        // "C", "D", "E", the empty one is skipped, A to D are added, indexToLoad
                        // becomes 4 and one request is sent, and E is ignored because the list is
                        // already full.
                        if (size == 4 && indexToLoad == -1) {
                            indexToLoad = index
                            // The error argument is ignored; null data leaves the grid as it was.
                            ProductsManager.getProductDetailMassive(requestProductList) { data, _ ->
                                data?.takeIf { landing === requestLanding }?.let { products ->
                                    products.products.forEach { product ->
                                        resultList.add(product.toProduct())
                                    }
                                    initView(resultList)
                                }

                            }
                        }
                    }
                }
            }
            // Still -1 here means fewer than four non-empty SKUs existed, so no request was made
            // and the grid stays hidden.
            if (indexToLoad == -1) {
                binding.root.visibility = View.GONE
            }
        }

        private fun initView(productsToGrid: ArrayList<Product>) {
            binding.tvTitle.text = landing.name
            binding.btnViewAll.apply {
                // "View all" appears only when the landing lists more than the four products the
                // grid shows, and it opens the landing itself with no banner selected.
                isVisible = (landing.products?.size ?: 0) > 4
                // OR-ing in the underline flag leaves the flags unchanged on later binds.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    onClickListener(landing)
                }
            }

            // The full fetched list is cached before filtering, so a later bind goes through the
            // same image filter again.
            if (landing.savedProductsGrid.isNullOrEmpty()) {
                landing.savedProductsGrid = productsToGrid
            }

            // Products without images are left out of the grid; if none remain, the row is hidden
            // rather than shown empty.
            val productsToLoad = ArrayList(productsToGrid.filter {
                !it.images.isNullOrEmpty()
            })

            if (productsToLoad.isEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                gridAdapter = SimpleProductGridAdapter(
                    this@LandingAdapter.mContext,
                    productsToLoad,
                    null,
                    null,
                    { onClickItem(it) },
                    { onClickAddToFavoriteListProduct(it) }) { }
                binding.rvGridProducts.apply {
                    adapter = gridAdapter
                    // The product grid always lays out two columns.
                    layoutManager = GridLayoutManager(this@LandingAdapter.mContext, 2)
                }
            }
        }

        /**
         * The product is registered with EmarsysManager before the detail screen opens; a null
         * code is passed to it as an empty string.
         */
        private fun onClickItem(product: Product) {
            EmarsysManager.registerProduct(product.code ?: "")
            val intent = Intent(this@LandingAdapter.mContext, DetailsProductActivity::class.java).apply {
                // The product code travels under the CODE_PRODUCT key inherited from GGConstants.
                putExtra(this@LandingAdapter.CODE_PRODUCT, product.code)
            }
            this@LandingAdapter.mContext.startActivityForResult(intent, 9)
        }

        private fun onClickAddToFavoriteListProduct(product: Product) {
            // Without a session no list is touched and the activity is asked to show sign-in
            // instead.
            if (AccountManager.haveSession()) {
                // A product not yet marked as a favorite goes straight into the list named
                // "Favoritos"; one that already is opens the wish-list sheet instead.
                if (!ListFavoritesManager.isFavorite(product.code ?: "")) {
                    ListFavoritesManager.addProductToWishList(
                        this@LandingAdapter.mContext,
                        "Favoritos",
                        product.code ?: "",
                        product.URL
                    )
                } else {
                    ListFavoritesManager.showWishListsBs(
                        this@LandingAdapter.mContext,
                        fragmentManager,
                        product.code ?: "",
                        product.URL
                    )
                }
                // The callback refreshes the whole grid so the heart state of every item matches
                // the new favorite status; it is set again on each tap.
                ViewsController.setOnChangeStatusFavoriteProduct { isFavorite ->
                    gridAdapter.notifyDataSetChanged()
                }
            } else {
                this@LandingAdapter.mContext.requestSingIn(true)
            }
        }
    }

    private inner class LandingSkuImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLandingSkuImagesBinding.bind(itemView)

        fun initFrom(landing: Landing) {
            binding.root.visibility = View.VISIBLE
            // Exactly two banners fill the two SKU images; any other count, or no list, hides the
            // row.
            landing.banners?.let { banners ->
                if (banners.size == 2) {
                    // A missing "image" key loads an empty URL, and each image's tap passes its
                    // own banner map.
                    binding.ivSkuOne.loadURL(banners[0]["image"] as String? ?: "")
                    binding.ivSkuOne.setOnClickListener {
                        onClickListener(landing, banners[0])
                    }
                    binding.ivSkuTwo.loadURL(banners[1]["image"] as String? ?: "")
                    binding.ivSkuTwo.setOnClickListener {
                        onClickListener(landing, banners[1])
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            } ?: run {
                binding.root.visibility = View.GONE
            }
        }
    }


    private inner class LandingThumbnailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLandingThumbnailsBinding.bind(itemView)
        private lateinit var landing: Landing

        fun initFrom(currentLanding: Landing) {
            // Stored in a field because setThumbnail's click listeners read it when tapped.
            landing = currentLanding

            binding.root.visibility = View.VISIBLE
            landing.banners?.let {
                // The row needs exactly four thumbnails; indexes 0 to 3 map in order to the
                // container, image and name views numbered One to Four.
                if (it.size == 4) {
                    it.forEachIndexed { index, thumbnail ->
                        when (index) {
                            0 -> {
                                with(binding) {
                                    setThumbnail(
                                        containerThumbnailOne,
                                        imageThumbnailOne,
                                        tvNameThumbnailOne,
                                        thumbnail
                                    )
                                }
                            }
                            1 -> {
                                with(binding) {
                                    setThumbnail(
                                        containerThumbnailTwo,
                                        imageThumbnailTwo,
                                        tvNameThumbnailTwo,
                                        thumbnail
                                    )
                                }
                            }
                            2 -> {
                                with(binding) {
                                    setThumbnail(
                                        containerThumbnailThree,
                                        imageThumbnailThree,
                                        tvNameThumbnailThree,
                                        thumbnail
                                    )
                                }
                            }
                            3 -> {
                                with(binding) {
                                    setThumbnail(
                                        containerThumbnailFour,
                                        imageThumbnailFour,
                                        tvNameThumbnailFour,
                                        thumbnail
                                    )
                                }
                            }
                        }
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            } ?: run {
                binding.root.visibility = View.GONE
            }
        }

        private fun setThumbnail(
            parent: RelativeLayout,
            image: ShapeableImageView,
            name: MaterialTextView,
            thumbnail: Map<String, Any>
        ) {
            // A missing "image" or "name" key gives an empty string, so the slot shows a blank
            // image or label instead of failing.
            image.loadURL(thumbnail["image"] as String? ?: "")
            name.text = thumbnail["name"] as String? ?: ""
            // The tap target is the whole container, not just the image, and it passes the
            // thumbnail's map as the selected banner.
            parent.setOnClickListener {
                onClickListener(landing, thumbnail)
            }
        }
    }

    private inner class LandingEmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The view is hidden once at creation, since binding for this holder does nothing.
         */
        init {
            itemView.visibility = View.GONE
        }
    }

    /**
     * The default null banner marks taps on the landing as a whole, such as the single banner or
     * the grid's "View all".
     */
    private fun onClickListener(landing: Landing, selectedBanner: Map<String, Any>? = null) =
        baseLanding.openBannerFromLanding(landing, selectedBanner, mContext)

    /**
     * Item view types are matched against these ordinals, so the order of the constants fixes
     * which numeric viewType picks which layout; reordering or inserting one changes that mapping.
     */
    enum class LandingViewType : Serializable {
        LANDING_EMPTY,
        LANDING_BANNER,
        LANDING_GALLERY,
        LANDING_GRID,
        LANDING_SKU_IMAGES,
        LANDING_THUMBNAILS;
    }
}
