/*
 * Lets the user pick one protection plan for a product, then either adds the product with that
 * plan to the cart or attaches the plan to a product already in the cart. getExtra picks the mode
 * from intent extras and ProductsManager.productDetail and fills the list. setDataToRecyclerView
 * wires the adapter's tap handler so that a tap marks a single plan as selected, stores it in
 * warrantySelected and relabels the button. The button listener then dispatches by shoppingType to
 * one cart request, or to addOnlyWarranty when a cart entry is being edited. Each path reports its
 * outcome through the ViewsController flags, which onCreate clears first, and most paths end by
 * finishing the screen.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductWarranties
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityWarrantiesBinding

class WarrantiesActivity : BaseActivity() {
    private lateinit var binding: ActivityWarrantiesBinding
    private var productDetail: ProductDetailResponseDTO? = null
    private var codeWarrantyApplied: String? = null
    private var productCart: Product? = null
    private var warrantySelected: ProductWarranties? = null
    /**
     * Read once, when the activity object is constructed, from the signed-in user's cart; a cart
     * created after that is not seen here. Null or empty when the user has no cart.
     */
    private var currentCart: String? = AccountManager.user.shoppingCart?.code
    var shoppingType: ShoppingType? = null
    /**
     * Defaults to 1 and is replaced by the "Quantity" extra; it is multiplied by the product price
     * when the local cart total is recomputed after a successful add.
     */
    var quantity = 1
    /**
     * Set only in getExtra, when the shown product already has a cart entry carrying a warranty
     * code; after that, every tap labels the button as an update.
     */
    private var productPreviouslyAddedWithWarranty: Boolean = false
    private var storeLocationName = ""
    /**
     * Taken from the WARRANTY_QTY extra, 0 when absent, and handed unchanged to the adapter.
     */
    private var warrantiesQty: Int? = 0

    /**
     * Reading binding before onCreate assigns it throws UninitializedPropertyAccessException, so
     * the binding is inflated before super.onCreate runs.
     */
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityWarrantiesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the shared outcome flags so a value left by an earlier screen is not read as this
        // screen's result; each exit below sets at most one of them again.
        ViewsController.viewControllerSnackBarWarrantyApplied = false
        ViewsController.viewControllerSnackBarWarrantyNotApplied = false
        ViewsController.viewControllerSnackBarWarrantyError = ""

        initToolbar(EMPTY)
        enableBack()
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(baseContext, R.color.white))
        // Listeners are attached before the list is filled, so the button already responds while
        // it still shows its layout text.
        initListener()
        getExtra()
    }

    private fun getExtra() {
        productDetail = ProductsManager.productDetail

        val list = ArrayList<ProductWarranties>()

        productCart = intent.getSerializableExtra("PRODUCT_DATA") as? Product
        // The same "ShoppingType" key is read twice. getStringExtra yields null when the stored
        // value is not a String, and the as? cast yields null when it is not a ShoppingType, so at
        // most one of the two gets a value.
        codeWarrantyApplied = intent.getStringExtra("ShoppingType")
        shoppingType = intent.getSerializableExtra("ShoppingType") as? ShoppingType
        storeLocationName = intent.getStringExtra("StoreNameLocation").orEmpty()
        // An empty or missing extra falls back to the name of the store currently held by
        // ShoppingCartManager.
        if (storeLocationName.isEmpty()) storeLocationName = ShoppingCartManager.storeLocation.name
        warrantiesQty = intent.getIntExtra("WARRANTY_QTY", 0)
        quantity = intent.getIntExtra("Quantity", 1)

        // PRODUCT_DATA means a cart entry is being edited; its applied code, if it has one, starts
        // out selected. Otherwise the product detail is shown for a fresh add.
        if (!codeWarrantyApplied.isNullOrEmpty() || productCart != null) {
            // Only PRODUCT_DATA fills the list in this branch. With an applied code but no cart
            // product, for example code "X" alone, the list stays empty and the recycler never
            // gets an adapter.
            if (productCart != null) {
                val code = codeWarrantyApplied
                // The button starts enabled, so the user can confirm the current plan without
                // tapping a row.
                binding.btnAddProtection.apply {
                    text = getString(R.string.continue_label)
                    isEnabled = true
                }

                for (warranties in productCart!!.productWarranties) {
                    // Only the plan whose code equals the applied code starts selected; when there
                    // is no applied code, every plan with a non-null code starts unselected.
                    warranties.selected = warranties.code == code
                    list.add(warranties)
                }
                setDataToRecyclerView(list)
            }
        } else if (productDetail != null) {
            // A non-null result means the cart already holds this product with a warranty, which
            // switches later labels to the update text.
            if (haveWarrantyApplied() != null) {

                // The new list holds the same plan objects as the product detail, so selection
                // flags set later are written onto ProductsManager.productDetail's plans.
                for (warranties in productDetail!!.productWarranties) {
                    list.add(warranties)
                }
                productPreviouslyAddedWithWarranty = true
                setDataToRecyclerView(list)
            } else {
                // The detail's own list is passed directly, so the tap handler clears and sets
                // flags on that shared list.
                setDataToRecyclerView(productDetail!!.productWarranties)
            }
        }
    }

    private fun setDataToRecyclerView(productWarranties: ArrayList<ProductWarranties>) {
        val adapter = WarrantiesAdapter(productWarranties, this, warrantiesQty)

        binding.rvWarranties.apply {
            layoutManager = LinearLayoutManager(this@WarrantiesActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        // Clears every row, then marks the tapped plan. For example, with three plans, tapping the
        // second after the first leaves only the second selected and stores it in
        // warrantySelected.
        adapter.setOnClickWarranty { warranty ->
            for (warranties in productWarranties) {
                warranties.selected = false
            }
            warranty.selected = true
            warrantySelected = warranty

            // A full redraw, because both the previously selected row and the new row change.
            adapter.notifyDataSetChanged()

            // The update label is chosen when the product was already in the cart with a warranty
            // or when an applied code was passed in; otherwise the add label is used. Any tap
            // replaces the initial continue text.
            if (productPreviouslyAddedWithWarranty) {
                binding.btnAddProtection.text = getString(R.string.label_update_protection)
            } else {
                if (codeWarrantyApplied == null) {
                    binding.btnAddProtection.text = getString(R.string.label_add_protection)
                } else {
                    binding.btnAddProtection.text = getString(R.string.label_update_protection)
                }
            }

            binding.btnAddProtection.isEnabled = true
        }
    }

    /**
     * Finds the first cart entry whose non-null product code equals the detail's code and returns
     * that entry's warranty code. Returns null when there is no detail, no cart, no matching entry
     * or no warranty on the entry; callers only test it for null.
     */
    private fun haveWarrantyApplied(): String? {
        var code: String? = null

        productDetail?.let { detail ->

            AccountManager.user.shoppingCart?.entries?.firstOrNull { it.product?.code != null && it.product?.code == detail.code }?.let { itemEntries ->
                code = itemEntries.warranty?.code
            }
        }

        return code
    }

    private fun initListener() {
        binding.btnAddProtection.setOnClickListener {
            // The check compares the button's current text with label_continue; on a match it goes
            // to checkout and skips every cart request.
            if (binding.btnAddProtection.text == getString(R.string.label_continue)) {
                openDirections()
                return@setOnClickListener
            }

            // DIGITAL and a null shoppingType fall into the empty branch and send nothing here.
            // When both productDetail and productCart are set, this block and the one below both
            // run.
            productDetail?.let {
                when (shoppingType) {
                    ShoppingType.DELIVERY -> addToCurrentShoppingCart()
                    ShoppingType.PICKUP -> addProductToCartPickUp()
                    ShoppingType.FAST_DELIVERY -> addProductToFastDelivery()
                    else -> {}
                }
            }

            productCart?.let {
                // With a plan chosen, only the warranty request is sent and the listener returns.
                // With none chosen, the screen reports "applied" and closes with RESULT_OK without
                // contacting the server.
                warrantySelected?.let {
                    addOnlyWarranty()
                    return@setOnClickListener
                }

                ViewsController.viewControllerSnackBarWarrantyApplied = true

                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }

        binding.mtvTermsAndConditions.setOnClickListener {
            // The two links open terms and privacy through getTermsAndConditions, each with its
            // own key.
            getTermsAndConditions("termsAndConditionsRewards")
        }

        binding.mtvPrivacy.setOnClickListener {
            getTermsAndConditions("privacy")
        }
    }

    private fun addToCurrentShoppingCart() {
        // Both the product detail and the cart code are handed to doLet, which supplies them as
        // non-null parameters inside the block.
        doLet(productDetail, currentCart) { product, currentCart ->
            var storeName: String? = if (ShoppingCartManager.storeLocation.displayName.isEmpty()) {
                null
            } else {
                ShoppingCartManager.storeLocation.name
            }

            if (shoppingType == ShoppingType.DELIVERY || shoppingType == ShoppingType.DIGITAL) {
                storeName = null
            }

            // The analytics event is logged before the request, so it is recorded even when the
            // add later fails.
            OfficeAnalitycs.addtoCart(product, quantity)
            // With an empty cart code nothing is requested and no loader is shown.
            if (currentCart.isNotEmpty()) {
                showLoader()
                // The omnichannel request needs both the product's own flag and the remote
                // configuration flag; otherwise the plain add is used.
                if (product.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled) {
                    // Location is sent as text, and an empty warranty code stands for "no plan".
                    ShoppingCartManager.addProductInOmniChannel(product.code ?: "", quantity, currentCart, warrantySelected?.code ?: "", AccountManager.getPostalCodeHeader(), AccountManager.user.lastLocationUser.latitude.toString(), AccountManager.user.lastLocationUser.longitude.toString(), onSuccess = {
                        dismissLoader()
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            // Counters are updated locally from the cart's allTotalItems rather
                            // than reloaded from the server.
                            AccountManager.user.shoppingCart?.let {
                                it.totalItems = it.allTotalItems + quantity
                            }
                            updateShoppingCount()
                            AccountManager.user.shoppingCart?.let {
                                // Adds price times quantity plus the plan price to totalPrice. For
                                // example, totalPrice 100.0, price 20.0, quantity 2 and a plan of
                                // 5.0 give 145.0; missing prices count as 0.0.
                                it.totalAmount = (it.totalPrice?.value ?: 0.0) + (product.price?.value ?: 0.0) * quantity + (warrantySelected?.price?.value ?: 0.0)
                            }
                            if (warrantySelected != null) {
                                ViewsController.viewControllerSnackBarWarrantyApplied = true
                            } else {
                                ViewsController.viewControllerSnackBarWarrantyNotApplied = true
                            }

                            val returnIntent = Intent()
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            // Any other status keeps the screen open and only shows a message.
                            val errorMessage = getString(R.string.shoppingcart_add_view_notHave)
                            showMessage(errorMessage)
                        }
                    }, onFailure = {
                        dismissLoader()
                        when {
                            // An expired token asks for sign-in, and a stock error is shown in
                            // place. A specific fixed message text from the server gets the
                            // omnichannel error, and anything else is stored in the error flag
                            // before closing.
                            it?.type == "InvalidTokenError" -> requestSingIn()
                            it?.type == "InsufficientStockError" -> {
                                val errorMessage = getString(R.string.InsufficientStockError)
                                showError(errorMessage)
                            }
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                                val errorMessage = getString(R.string.add_to_cart_error_omnichannel)
                                showMessageError(errorMessage, 15)
                            }
                            else -> {
                                // Messages containing "out of stock" are replaced by the localized
                                // not-available text; other messages are passed through, and a
                                // null message becomes empty.
                                ViewsController.viewControllerSnackBarWarrantyError = if ((it?.message ?: "").contains("out of stock")) getString(R.string.label_error_products_not_available) else it?.message ?: ""
                                finish()
                            }
                        }
                    })
                } else {
                    // The delivery mode is sent only when no store name is sent, and an empty
                    // string is sent otherwise.
                    ShoppingCartManager.addProduct(product.code ?: "", quantity, currentCart, storeName, warrantySelected?.code ?: "", if (storeName.isNullOrEmpty()) product.shippingData?.deliveryMode ?: "" else "", onSuccess = {
                        dismissLoader()
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            val itemsCount = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                            AccountManager.user.shoppingCart?.let {
                                it.totalItems = itemsCount + quantity
                            }
                            if (warrantySelected != null) {
                                ViewsController.viewControllerSnackBarWarrantyApplied = true
                            } else {
                                ViewsController.viewControllerSnackBarWarrantyNotApplied = true
                            }
                            AccountManager.user.shoppingCart?.let {
                                it.totalAmount = (it.totalPrice?.value ?: 0.0) + (product.price?.value ?: 0.0) * quantity + (warrantySelected?.price?.value ?: 0.0)
                            }
                            val returnIntent = Intent()
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            val errorMessage = getString(R.string.shoppingcart_add_view_notHave)
                            showMessage(errorMessage)
                        }
                    }, onFailure = {
                        dismissLoader()
                        when {
                            it?.type == "InvalidTokenError" -> {
                                requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                val errorMessage = getString(R.string.InsufficientStockError)
                                showError(errorMessage)
                            }
                            else -> {
                                ViewsController.viewControllerSnackBarWarrantyError = if ((it?.message ?: "").contains("out of stock")) getString(R.string.label_error_products_not_available) else it?.message ?: ""
                                finish()
                            }
                        }
                    })
                }
            }
        }
    }

    private fun addProductToCartPickUp() {
        // Without product detail the method returns without any request or feedback.
        val productToAdd = productDetail ?: return

        // Without a session the product is kept only in the local cart. addOnLocal receives just
        // quantity and product, so the chosen plan only decides which flag is set.
        if (!AccountManager.haveSession()) {
            ShoppingCartManager.localShoppingCar.addOnLocal(quantity, productToAdd)
            if (warrantySelected != null) {
                ViewsController.viewControllerSnackBarWarrantyApplied = true
            } else {
                ViewsController.viewControllerSnackBarWarrantyNotApplied = true
            }
            val returnIntent = Intent()
            setResult(RESULT_OK, returnIntent)
            finish()
            return
        } else {
            // This code is read before the pickup call runs, and an empty string stands for a
            // missing cart.
            val currentCart = AccountManager.user.shoppingCart?.code ?: ""

            showLoader()

            // Two chained requests: the cart is first prepared for pickup at the named store, and
            // only inside that call's success handler is the product added.
            ShoppingCartManager.makeShoppingCartToPickUp(storeLocationName, onSuccess = {
                ShoppingCartManager.addProduct(productToAdd.code ?: "", quantity, currentCart, storeLocationName, warrantySelected?.code
                        ?: "", if (storeLocationName.isEmpty()) productToAdd.shippingData?.deliveryMode ?: "" else "", onSuccess = {
                    dismissLoader()

                    val items = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                    AccountManager.user.shoppingCart?.let {
                        it.totalItems = items + quantity
                    }

                    AccountManager.user.shoppingCart?.let {
                        // Same local total formula as in addToCurrentShoppingCart: old total, plus
                        // price times quantity, plus the plan price.
                        it.totalAmount = (it.totalPrice?.value ?: 0.0) + (productToAdd.price?.value ?: 0.0) * quantity + (warrantySelected?.price?.value ?: 0.0)
                    }

                    updateShoppingCount()

                    if (warrantySelected != null) {
                        ViewsController.viewControllerSnackBarWarrantyApplied = true
                    } else {
                        ViewsController.viewControllerSnackBarWarrantyNotApplied = true
                    }

                    val returnIntent = Intent()
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }, onFailure = {
                    dismissLoader()
                    when {
                        // This branch matches on the error's type, not its message. It shows a
                        // fixed message, then closes after 1000 ms on the main looper so the
                        // message can be seen first.
                        it?.type == "is currently out of stock" -> {
                            showError("El producto está actualmente agotado, seleccione otra tienda")
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                finish()
                            }, 1000)
                        }
                        else -> {
                            ViewsController.viewControllerSnackBarWarrantyError = if ((it?.message ?: "").contains("out of stock")) getString(R.string.label_error_products_not_available) else it?.message ?: ""
                            finish()
                        }
                    }
                })
            }, {
                dismissLoader()
                // A failure while preparing the pickup cart is shown only when its type is
                // non-empty, and the screen stays open either way.
                if (it.type != "") {
                    showError(it.message)
                }
            })
        }
    }

    private fun addOnlyWarranty() {
        // Needs both the cart product passed in PRODUCT_DATA and a cart code; the plan is attached
        // to the entry found by getPositionOfProductOnCart.
        doLet(productCart, currentCart) { product, currentCart ->
            showLoader()

            // The only caller shown here invokes this with warrantySelected set, so a real plan
            // code is sent.
            ShoppingCartManager.addWarrantyToProduct(currentCart, getPositionOfProductOnCart(product), warrantySelected?.code
                    ?: "", onSuccess = {
                dismissLoader()
                if (warrantySelected != null) {
                    ViewsController.viewControllerSnackBarWarrantyApplied = true
                } else {
                    ViewsController.viewControllerSnackBarWarrantyNotApplied = true
                }

                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }, onFailure = {
                dismissLoader()
                when {
                    // Same failure mapping as the omnichannel add: sign-in, stock error shown in
                    // place, fixed-message omnichannel error, or store the message and close.
                    it?.type == "InvalidTokenError" -> requestSingIn()
                    it?.type == "InsufficientStockError" -> {
                        val errorMessage = getString(R.string.InsufficientStockError)
                        showError(errorMessage)
                    }
                    it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                        val errorMessage = getString(R.string.add_to_cart_error_omnichannel)
                        showMessageError(errorMessage, 15)
                    }
                    else -> {
                        ViewsController.viewControllerSnackBarWarrantyError = if ((it?.message ?: "").contains("out of stock")) getString(R.string.label_error_products_not_available) else it?.message ?: ""
                        finish()
                    }
                }
            })
        }
    }

    // Index of the last cart entry whose product code matches, 0 if none does.
    private fun getPositionOfProductOnCart(product: Product): Int {
        // Index 0 is both the default and a valid position. For example, entries [A, B, A]
        // searched for A give 2, and a product absent from the cart targets the first entry.
        var position = 0

        AccountManager.user.shoppingCart?.entries?.forEachIndexed { index, entry ->
            if (entry.product?.code != null && entry.product?.code == product.code) {
                position = index
            }
        }

        return position
    }

    private fun addProductToFastDelivery() {
        // As with pickup, no product detail means nothing is sent.
        val productToAdd = productDetail ?: return

        // A product without a code sends no request.
        productToAdd.code?.let { code ->
            ShoppingCartManager.addProductToFS(code, quantity, currentCart
                    ?: "", ShoppingCartManager.storeIDFastDelivery, AccountManager.getPostalCodeHeader(), warrantySelected?.code
                    ?: "", onSuccess = {
                dismissLoader()
                if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                    dismissLoader()
                    val itemsCount = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                    AccountManager.user.shoppingCart?.let {
                        it.totalItems = itemsCount + quantity
                    }
                    AccountManager.user.shoppingCart?.let {
                        it.totalAmount = (it.totalPrice?.value ?: 0.0) + (productToAdd.price?.value ?: 0.0) * quantity + (warrantySelected?.price?.value ?: 0.0)
                    }
                    updateShoppingCount()
                    if (warrantySelected != null) {
                        ViewsController.viewControllerSnackBarWarrantyApplied = true
                    } else {
                        ViewsController.viewControllerSnackBarWarrantyNotApplied = true
                    }
                    val returnIntent = Intent()
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    val errorMessage = getString(R.string.shoppingcart_add_view_notHave)
                    // A non-success status keeps the screen open and shows a message styled with
                    // the pink and dark-red colors.
                    showMessageCustom(errorMessage, 10, 21, 19, R.color.light_pink, R.color.dark_red)
                }
            }, onFailure = {
                dismissLoader()
                when {
                    it?.type == "InvalidTokenError" -> requestSingIn()
                    it?.type == "InsufficientStockError" -> {
                        // Unlike the other adds, a stock error here closes the screen and passes
                        // the no-stock text through the error flag.
                        ViewsController.viewControllerSnackBarWarrantyError = getString(R.string.no_stock_label)
                        finish()
                    }
                    it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                        val errorMessage = getString(R.string.add_to_cart_error_omnichannel)
                        showMessageError(errorMessage, 15)
                    }
                    else -> {
                        ViewsController.viewControllerSnackBarWarrantyError = if ((it?.message ?: "").contains("out of stock")) getString(R.string.label_error_products_not_available) else it?.message ?: ""
                        finish()
                    }
                }
            })
        }
    }

    private fun openDirections() {
        val intent = Intent(this, PaymentCheckOutActivity::class.java)
        // Passes ShoppingCartManager.deliveryMethods under the SHOPPINGTYPE key. Finishing right
        // after startActivity means pressing back from checkout does not return here.
        intent.putExtra(SHOPPINGTYPE, ShoppingCartManager.deliveryMethods)
        startActivity(intent)
        finish()
    }

    /**
     * Sets productDetail on a directly constructed object, but getExtra reassigns productDetail
     * from ProductsManager.productDetail, so this value is replaced once onCreate runs on the
     * instance.
     */
    fun newInstance(productDetail: ProductDetailResponseDTO? = null): WarrantiesActivity {
        val fragment = WarrantiesActivity()
        fragment.productDetail = productDetail
        return fragment
    }
}
