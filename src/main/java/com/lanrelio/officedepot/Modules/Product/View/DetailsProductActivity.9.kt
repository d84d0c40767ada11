package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.emarsys.predict.api.model.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Home.Views.Cells.CarouselProductsAdapter
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletPdpView
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.SpecificationsAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.ZoomImageProductFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    private var presenter: DetailProductPresenter = DetailProductPresenter(this)
    lateinit var binding: ActivityDetailsProductBinding
    private var isClickLayoutFastDelivery = true
    private var specificationsAdapter: SpecificationsAdapter? = null

    // Description of the product
    private var descriptionProduct: String? = null
    private var itemsWebView: String? = null

    // Membership
    private var membershipInfo: MemberShipInfo? = null

    private fun addProductToCartPickUp() {
        // Pickup needs both product availability and the global pickup flag. Either one missing
        // gives the same message.
        if (presenter.getAvailableForPickup()) {
            if (ConfigManager.flagsConfigurations.isPickupEnable) {
                presenter.selectedStoreToAdd()
                // onResume is called directly to refresh the screen after a store is picked for
                // pickup.
                onResume()
            } else {
                showMessage(getString(R.string.error_not_available_pickup))
            }
        } else {
            showMessage(getString(R.string.error_not_available_pickup))
        }
    }

    fun setReviewsOfProduct(product: ProductDetailResponseDTO) {
        ReviewProductView.initInstance(this, binding.includeReviewProduct, product)
    }

    fun setSpecificationsOfProduct(specifications: ArrayList<SpecificationsProduct>) {
        this.specificationsAdapter = SpecificationsAdapter(
            safeResponse = specifications,
            context = this
        )

        with(binding) {
            recyclerViewSpecifications.layoutManager = LinearLayoutManager(
                this@DetailsProductActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerViewSpecifications.adapter = specificationsAdapter
        }
    }

    private fun zoomImageDialog(
        images: ArrayList<ImagesDTO>,
        position: Int
    ) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frameContainer,
            ZoomImageProductFragment.newInstance(
                images,
                this@DetailsProductActivity,
                position
            )
        )
        // This commit is allowed after state is saved, so the zoom fragment can be lost if the
        // activity is restored. Replace keeps at most one fragment in frameContainer.
        fragmentTransaction.commitAllowingStateLoss()

        // The container stays visible until closeZoomImageDialog hides it. The fragment itself is
        // not removed.
        binding.containerZoom.visibility = View.VISIBLE
    }

    fun closeZoomImageDialog() {
        binding.containerZoom.visibility = View.GONE
    }

    /**
     * convert html label as string to spanned
     */
    private fun setTextHTML(html: String): Spanned {
        // A flag of 0 is the legacy HTML mode, where block elements are separated by blank lines.
        return Html.fromHtml(html, 0)
    }

    /**
     * show buttom sheet view for the description and caracteristics of the product
     */
    private fun showBottomSheetDescription() {

        // The sheet opens only when both the item list and the description are non-null. Otherwise
        // nothing is shown.
        doLet(
            itemsWebView,
            descriptionProduct,
        ) { safeItemsWebView, safeDescriptionProduct ->

            val view: View =
                layoutInflater.inflate(R.layout.item_bottom_sheet_description_product, null)

            val dialog = BottomSheetDialog(this)

            view.findViewById<ShapeableImageView>(R.id.btn_down).setOnClickListener {
                dialog.dismiss()
            }

            val textViewDescription: MaterialTextView = view.findViewById(R.id.textViewDescription)
            val textViewItems: MaterialTextView = view.findViewById(R.id.textViewItems)
            textViewDescription.text = setTextHTML(safeDescriptionProduct)
            // The items are wrapped in a list tag so that Html.fromHtml renders them as one list.
            textViewItems.text =
                setTextHTML("<ul>${itemsWebView}</ul>")
            // The items text scrolls inside its own view instead of growing the sheet.
            textViewItems.movementMethod = ScrollingMovementMethod()

            dialog.setContentView(view)
            dialog.show()
        }
    }

    fun setRelatedCarrousel(safeResponse: List<Product>) {
        // An empty list leaves the related title hidden and the recycler without an adapter.
        if (safeResponse.isNotEmpty()) {
            val adapter =
                CarouselProductsAdapter(
                    context = this,
                    safeResponse = ArrayList(safeResponse)
                )
            with(binding) {
                titleRelated.visibility = View.VISIBLE
                recyclerViewRelated.layoutManager =
                    LinearLayoutManager(
                        this@DetailsProductActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                recyclerViewRelated.adapter = adapter
            }
            // In this carousel, opening details and adding a favorite require a session. Without
            // one, sign-in is requested.
            adapter.setOnClickedViewDetailsProduct { product ->
                if (AccountManager.haveSession()) {
                    openProductDetailActivity(product)
                } else {
                    requestSingIn()
                }
            }

            //Favorite
            adapter.setOnClickAddToFavoriteListProduct { product ->
                if (AccountManager.haveSession()) {
                    validateFavoriteProduct(
                        product.productId,
                        product.imageUrl?.toString().orEmpty()
                    )
                } else {
                    requestSingIn()
                }

            }

            // Add to Cart
            adapter.setOnClickedAddToCart { product ->
                if (AccountManager.haveSession()) {
                    getProductDetail(product.productId)
               } else {
                    requestSingIn()
                }
            }
        }
    }

    fun setAlsoBoughtCarrousel(safeResponse: List<Product>){
        if (safeResponse.isNotEmpty()) {
            val adapter =
                CarouselProductsAdapter(
                    context = this,
                    safeResponse = ArrayList(safeResponse)
                )
            with(binding) {
                titleAlsoBought.visibility = View.VISIBLE
                recyclerViewAlsoBought.layoutManager =
                    LinearLayoutManager(
                        this@DetailsProductActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                recyclerViewAlsoBought.adapter = adapter
            }
            // Unlike the related carousel, opening details here needs no session.
            // validateFavoriteProduct checks the session itself.
            adapter.setOnClickedViewDetailsProduct { product ->
                openProductDetailActivity(product)
            }

            //Favorite
            adapter.setOnClickAddToFavoriteListProduct { product ->
                validateFavoriteProduct(
                    product.productId,
                    product.imageUrl.toString()
                )
            }

            // Add to Cart
            adapter.setOnClickedAddToCart { product ->
                if (AccountManager.haveSession()) {
                    getProductDetail(product.productId)
                } else {
                    requestSingIn()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backAction()
        }
        // True is returned for every item, so no menu item reaches other handlers.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backAction()
    }

    private fun backAction() {
        // RESULT_OK is set only when a favorite status changed here. Otherwise the caller gets the
        // default result.
        if (ViewsController.viewControllerProductChangeStatusFavorite) {
            this.setResult(RESULT_OK, Intent())
        }
        this.finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 is handled. Its outcome is read from the ViewsController warranty
        // flags rather than from resultCode or data.
        if (requestCode == 10) {
            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                // The added-to-cart sheet is shown with the warranty applied only after the cart
                // reloads. If the reload fails, only the loader is dismissed.
                ShoppingCartManager.reloadShoppingCart({
                    presenter.showAddedToCartBottomSheet(presenter.getProduct(), true)
                    isClickLayoutFastDelivery = false
                }, {
                    dismissLoader()
                })
            }
            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                presenter.showAddedToCartBottomSheet(presenter.getProduct(), false)
                isClickLayoutFastDelivery = false
            }

            if (ViewsController.viewControllerSnackBarWarrantyError.isNotEmpty()) {
                // The error text is matched by substring. A message saying the product is already
                // in the cart gets the split-repeat error, and any other text is shown as a custom
                // snackbar.
                if (ViewsController.viewControllerSnackBarWarrantyError.contains(
                        "Este producto ya se encuentra en tu carrito"
                    )
                ) {
                    val errorOfSplit = getString(R.string.error_split_repeat)
                    showError(errorOfSplit, false)
                } else {
                    showMessageCustom(
                        ViewsController.viewControllerSnackBarWarrantyError,
                        10,
                        21,
                        19,
                        R.color.light_pink,
                        R.color.dark_red
                    )
                }
            }
        }
    }

    /** MemberShipInfo membership */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        // Each membership update rebuilds the wallet view and the presenter's active state.
        this.membershipInfo = memberShipInfo
        configWalletPdpView()
    }

    fun configWalletPdpView() {
        // The wallet view is shown or hidden before initInstance runs with the current membership,
        // which may be null.
        binding.includeWalletPdpView.root.visibility =
            if (presenter.isWalletAvailable()) View.VISIBLE else View.GONE

        WalletPdpView.initInstance(this,binding.includeWalletPdpView,membershipInfo)
        // Membership counts as active when isActiveMs is true or the status is exactly "cancelada"
        // (case-sensitive). A null membershipInfo makes it false.
        presenter.setActiveMS(membershipInfo?.isActiveMs == true
                || membershipInfo?.statusString == "cancelada")
    }

    private fun openProductDetailActivity(productE: Product) {
        // Blank ids and this one listed id open nothing. The new screen is started for result with
        // request code 9, which onActivityResult does not handle.
        if (productE.productId.isNotEmpty() && productE.productId != "100135851") {
            val intent = Intent(this, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, productE.productId)
            startActivityForResult(intent, 9)
        }
    }


    // Adds the product to favorites, or shows its wish lists if it already is a favorite
    fun validateFavoriteProduct(productId: String, productImageUrl: String) {
        if (AccountManager.haveSession()) {
            // The status listener is registered before the add or list request. Its flag makes
            // backAction return RESULT_OK.
            ViewsController.setOnChangeStatusFavoriteProduct { isFavorite ->
                ViewsController.viewControllerProductChangeStatusFavorite = true
                controllerImageViewIsFavorite(isFavorite as Boolean)
            }

            // An existing favorite opens the wish-list sheet instead of being added again to
            // "Favoritos".
            if (ListFavoritesManager.isFavorite(productId)) {
                ListFavoritesManager.showWishListsBs(
                    this,
                    supportFragmentManager,
                    productId,
                    productImageUrl
                )
            } else {
                ListFavoritesManager.addProductToWishList(this, "Favoritos", productId, productImageUrl)
            }
        } else {
            requestSingIn(true)
        }
    }

    private fun getProductDetail(codeProduct: String) {
        ProductsManager.getProductDetail(codeProduct) { safeDetailProduct, error ->
            if (safeDetailProduct != null) {
                // A missing stock counts as 0. Such a product still goes to the store lookup when
                // availableForPickup is true.
                val stockExistent: Int = safeDetailProduct.stock?.stockLevel ?: 0
                // Adding from a carousel always starts at quantity 1, and the counter on screen is
                // synced to it.
                presenter.setQuantity(quantity = 1)
                binding.textViewCountProduct.text = presenter.getQuantity().toString()

                // Digital "RS" products (matched case-insensitively) and online offers skip the
                // store lookup and go straight to the online add.
                if (safeDetailProduct.codeTypeESD && safeDetailProduct.codeType.equals("RS", true)) {
                    AccountManager.user.shoppingCart?.let { cart ->
                        cart.code
                    }
                    presenter.setProduct(safeDetailProduct)
                    presenter.addDigitalToCartOnline()

                } else if (safeDetailProduct.isOnlineOffer) {
                    AccountManager.user.shoppingCart?.let { cart ->
                        cart.code
                    }
                    presenter.setProduct(safeDetailProduct)
                    presenter.addDigitalToCartOnline()
                } else {
                    if (stockExistent > 0 || safeDetailProduct.availableForPickup) {
                        getAvailableStores(safeDetailProduct)
                    } else {
                        dismissLoader()
                        showError("Lo sentimos, no contamos con inventario")
                    }
                }
            } else {
                dismissLoader()
            }
        }
    }

    // getAvailableStores of the product
    private fun getAvailableStores(safeDetailProduct: ProductDetailResponseDTO) {
        StoresManager.getStoresAvailabilityOfProduct(
            productCode = safeDetailProduct.code.orEmpty(),
            safeLatitud = AccountManager.user.lastLocationUser.latitude.toString(),
            safeLongitud = AccountManager.user.lastLocationUser.longitude.toString()
        ) { storeAvailability, error ->
            dismissLoader()
            if (storeAvailability != null) {
                val safeAvailability = ArrayList(
                    storeAvailability.stores.filter {
                        // A store stays only if haveStock() is true. A missing stockLevel_2 counts
                        // as 1, so those stores pass when haveStock() holds.
                        it.stockInfo?.haveStock() == true && (it.stockInfo?.stockLevel_2 ?: 1) >= 1
                    }
                )
                presenter.setProduct(safeDetailProduct)
                presenter.setStoresAvailable(safeAvailability)
                openDeliveryMethodSelector(false)
            } else {
                openDeliveryMethodSelector(false)
            }
        }
    }

    override fun orderCreated() {
    }

    override fun updatePaymentData() {
    }

    override fun failedCreatedOrder(message: String) {
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
    }

    enum class DeliveryType : Parcelable {
        NORMAL,
        EXPRESS,
        COLLECT;

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The constant's name is the parcel form. Renaming a constant breaks reading parcels
         * written under the old name, and valueOf throws on an unknown name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<DeliveryType> {
            override fun createFromParcel(parcel: Parcel): DeliveryType {
                // A null string fails here through the non-null assertion.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeliveryType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
