/*
 * Shows the detail of a scanned product, received as a serialized DTO in the launching intent, and
 * adds a chosen quantity of it to the shared box-express list held by ProductsManager.
 * getRootLayout reads binding, so onCreate assigns binding before anything else runs. getExtra
 * then either paints the screen or finishes when the extra is missing. Both add buttons run the
 * same merge-or-append walk: a list entry with the same code has its quantity raised, and
 * otherwise addNewProduct appends a new entry. The toolbar basket badge is bound in
 * onCreateOptionsMenu and refreshed from ProductsManager.boxExpress.totalItems in onResume and
 * after each add.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.View

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Models.ArrayProductsBoxExpress
import com.lanrelio.officedepot.Modules.Product.Presenter.ViewPagerProductAdapter
import com.lanrelio.officedepot.Modules.Product.View.DescriptionProductActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailBarCodeResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySimpleDetailProductBinding

class SimpleDetailProductActivity : BaseActivity() {

    private lateinit var binding: ActivitySimpleDetailProductBinding
    /**
     * Stays null until onCreateOptionsMenu binds it; every write uses a safe call, so badge
     * updates made before the menu exists are skipped.
     */
    var basketCount: TextView? = null


    var responseProductDTO: ProductDetailBarCodeResponseDTO? = null
    /**
     * Holds the list read from ProductsManager when the activity is built; the adds and quantity
     * changes below mutate that list object.
     */
    var boxExpress = ProductsManager.boxExpress.arrayProductsBoxExpress

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySimpleDetailProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getExtra()
        ProductsManager.boxExpress.showOnboarding = false

        onClickViewMore()
        onClickQuantityProduct()
        onClickListener()
    }

    override fun onResume() {
        super.onResume()
        val totalItems = ProductsManager.boxExpress.totalItems
        basketCount?.text = if (totalItems == 0) "0" else totalItems.toString()
    }

    private fun getExtra() {
        // The extra is cast without a check, so it must be a ProductDetailBarCodeResponseDTO.
        intent.getSerializableExtra(RESPONSE_DETAIL_PRODUCT)?.let {
            responseProductDTO = it as ProductDetailBarCodeResponseDTO
        }
        // With no DTO the activity finishes without painting, though onCreate still goes on to
        // wire the listeners.
        responseProductDTO?.let {
            paintDetailProduct()
        } ?: finish()
    }

    private fun onClickListener() {
        // Increases the quantity when the product is already in the box, otherwise adds it
        binding.productDetailAddBox.setOnClickListener {
            // index counts the items visited and isAdded stops further matching once the code is
            // found. Example: for codes [A, B] and product B, B's quantity grows by the counter.
            // For product C, the last item gives index == size with no match, so a new entry is
            // appended.
            var isAdded = false
            var index = 0

            if (boxExpress.size > 0) {
                boxExpress.forEach { item ->
                    index++
                    if (!isAdded) {
                        isAdded = (responseProductDTO?.code ?: "") == item.code

                        if (isAdded) {
                            // The counter text is parsed as an Int; its value is kept by
                            // onClickQuantityProduct.
                            val count = binding.tvCountProduct.text.toString().toInt()
                            val totalItems = ProductsManager.boxExpress.totalItems + count
                            item.quantity = (item.quantity ?: 0) + count
                            val price = responseProductDTO?.price?.value ?: 0.0
                            basketCount?.text = if (totalItems == 0) "0" else totalItems.toString()
                            // The shown total is the box's current totalAmount plus the DTO price
                            // times the counter; for example 100.0 + 25.5 × 2 = 151.0.
                            showMessageSnack(ProductsManager.boxExpress.totalAmount + (price * count))

                        } else {
                            if (index == boxExpress.size) {
                                addNewProduct()
                                return@setOnClickListener
                            }
                        }

                    }
                }
            } else {
                addNewProduct()
            }
        }


        // Swaps itself for the regular add button, so later taps use productDetailAddBox, then
        // runs the same merge-or-append walk.
        binding.startBoxExpress.setOnClickListener {
            binding.startBoxExpress.visibility = View.GONE
            binding.productDetailAddBox.visibility = View.VISIBLE

            var isAdded = false
            var index = 0

            if (boxExpress.size > 0) {
                boxExpress.forEach { item ->
                    index++
                    if (!isAdded) {
                        isAdded = (responseProductDTO?.code ?: "") == item.code

                        if (isAdded) {
                            val count = binding.tvCountProduct.text.toString().toInt()
                            val totalItems = ProductsManager.boxExpress.totalItems + count
                            item.quantity = (item.quantity ?: 0) + count
                            val price = responseProductDTO?.price?.value ?: 0.0
                            basketCount?.text = if (totalItems == 0) "0" else totalItems.toString()
                            showMessageSnack(ProductsManager.boxExpress.totalAmount + (price * count))

                        } else {
                            if (index == boxExpress.size) {
                                addNewProduct()
                                return@setOnClickListener
                            }
                        }

                    }
                }

            } else {
                addNewProduct()
            }
        }
    }

    /**
     * Builds the entry from the DTO, using "" or 0.0 for missing fields. The image is the URL of
     * the first image that passes getImagesFinal, or "" if none does.
     */
    private fun addNewProduct() {
        val price = responseProductDTO?.price?.value ?: 0.0


        val count = binding.tvCountProduct.text.toString().toInt()
        val totalItems = ProductsManager.boxExpress.totalItems + count
        val imagesFinal = responseProductDTO?.images?.filter { it.getImagesFinal() }
        val item = ArrayProductsBoxExpress().apply {
            code = responseProductDTO?.code ?: ""
            name = responseProductDTO?.name ?: ""
            this.price = price
            quantity = count
            image = imagesFinal?.firstOrNull()?.getURL() ?: ""
        }
        basketCount?.text = if (totalItems == 0) "0" else totalItems.toString()
        // The snackbar total is computed from totalAmount before the new item is added to the
        // list.
        showMessageSnack(ProductsManager.boxExpress.totalAmount + (price * count))
        boxExpress.add(item)
    }

    private fun showMessageSnack(totalPrice: Double) {
        val contextView = findViewById<View>(android.R.id.content)
        // The resource string is a format pattern that receives the total, formatted by
        // twoDecimalsFormatSignedWithMXN.
        val message = String.format(getString(R.string.box_express_add_success), totalPrice.twoDecimalsFormatSignedWithMXN())
        val snack = Snackbar.make(contextView, message, Snackbar.LENGTH_SHORT).apply {
            setBackgroundTint(ContextCompat.getColor(this@SimpleDetailProductActivity, R.color.light_pink))
            setActionTextColor(ContextCompat.getColor(this@SimpleDetailProductActivity, R.color.cherry_red))
            setTextColor(ContextCompat.getColor(this@SimpleDetailProductActivity, R.color.cherry_red))
            // The snackbar action opens BasketExpressActivity.
            setAction(getString(R.string.shoppingcart_add_view)) {
                startActivity(Intent(this@SimpleDetailProductActivity, BasketExpressActivity::class.java))
            }
        }
        snack.show()
    }

    private fun paintDetailProduct() {
        binding.nestedSimpleProductDetail.visibility = View.VISIBLE
        val isBoxExpress = ProductsManager.boxExpress.isBoxExpress

        binding.toolbar.title = getString(R.string.addCodeToolbar)
        binding.containerCountProduct.visibility = View.VISIBLE
        binding.skuProduct.text = responseProductDTO?.code
        // Exactly one of the two add buttons is shown: the add button once the box is active, the
        // start button otherwise.
        binding.productDetailAddBox.visibility = if (isBoxExpress) View.VISIBLE else View.GONE
        binding.startBoxExpress.visibility = if (isBoxExpress) View.GONE else View.VISIBLE

        binding.tvTitleProduct.text = responseProductDTO?.name
        // A missing price leaves just " MXN".
        binding.tvPriceProduct.text = (responseProductDTO?.price?.formattedValue ?: "") + " MXN"
        setPreviewImages()
        // The specifications row is hidden when there is no long description.
        responseProductDTO?.longDescription?.let {
            description(responseProductDTO?.longDescription.toString())
            binding.layoutSpecifications.visibility = View.VISIBLE
        } ?: run { binding.layoutSpecifications.visibility = View.GONE }
    }

    private fun description(longDescriptionProduct: String) {
        // The long description is split on '^' into at least five parts: title, HTML description,
        // pipe-separated items, slogan and specifications. For example "T^D^a|b^S^spec". With
        // fewer parts nothing is loaded and the specifications row has no click listener.
        val array = longDescriptionProduct.split("^")
        if (array.size >= 5) {
            binding.webViewTitle.loadDataWithBaseURL(null, "<center>${array[0]}</center>", "text/html", "utf-8", null);
            binding.webViewDescription.loadDataWithBaseURL(null, array[1], "text/html", "utf-8", null);
            binding.webViewSlogan.loadDataWithBaseURL(null, " <center><strong>\"${array[3]}\"</strong></center>", "text/html", "utf-8", null);
            loadItems(array[2])
            val itemsSpecifications = array[4]
            onClickSpecifications(itemsSpecifications)
        }
    }

    private fun loadItems(items: String) {
        // The regex "[|]" matches a literal pipe. Pieces that equal a single space or EMPTY are
        // dropped, so "a| |b" becomes <li>a</li><li>b</li>.
        val arrayItem = items.split("[|]".toRegex())
        var listItems = EMPTY
        for (item in arrayItem)
            if (item != " " && item != EMPTY) {
                listItems = "$listItems<li>$item</li>"
            }

        binding.webViewItems.loadDataWithBaseURL(null, "<ul>$listItems</ul>", "text/html", "utf-8", null);
    }


    /**
     * Passes the fifth description part unchanged to DescriptionProductActivity under
     * SPECIFICATIONS_PRODUCT.
     */
    private fun onClickSpecifications(itemsSpecifications: String) {
        binding.layoutSpecifications.setOnClickListener {
            startActivity(Intent(this@SimpleDetailProductActivity, DescriptionProductActivity::class.java).apply {
                putExtra(SPECIFICATIONS_PRODUCT, itemsSpecifications)
            })
        }
    }

    /**
     * "View more" shows the item list and the slogan. "View less" hides them again, and only one
     * of the two links is visible at a time.
     */
    private fun onClickViewMore() {
        binding.tvViewMoreDescription.setOnClickListener {
            binding.webViewItems.visibility = View.VISIBLE
            binding.webViewSlogan.visibility = View.VISIBLE
            binding.tvViewMoreDescription.visibility = View.GONE
            binding.tvViewLessDescription.visibility = View.VISIBLE
        }

        binding.tvViewLessDescription.setOnClickListener {
            binding.webViewItems.visibility = View.GONE
            binding.webViewSlogan.visibility = View.GONE
            binding.tvViewMoreDescription.visibility = View.VISIBLE
            binding.tvViewLessDescription.visibility = View.GONE
        }
    }


    private fun onClickQuantityProduct() {

        // count starts from the counter's current text and is shared by both button closures,
        // which change this local rather than reading the text again.
        var count = binding.tvCountProduct.text.toString().toInt()
        binding.tvCountProduct.text = count.toString()

        binding.btnAddProduct.setOnClickListener {
            count += 1
            binding.tvCountProduct.text = count.toString()
            binding.productDetailAddBox.isEnabled = true
            binding.startBoxExpress.isEnabled = true
        }

        binding.btnDeleteProduct.setOnClickListener {
            // Decrementing stops at 0 and disables both add buttons, and incrementing enables them
            // again. For example 1 → 0 disables them, then 0 → 1 enables them.
            count -= 1
            if (count <= 0) {
                count = 0
                binding.productDetailAddBox.isEnabled = false
                binding.startBoxExpress.isEnabled = false
            }
            binding.tvCountProduct.text = count.toString()
        }
    }

    /**
     * Only images that pass getImagesFinal are paged, with the dots indicator attached to the
     * pager. When the DTO has no image list, the pager gets no adapter.
     */
    private fun setPreviewImages() {
        val imagesFinal = responseProductDTO?.images
        imagesFinal?.let { images ->
            val imagesModel = images.filter { it.getImagesFinal() }
            val adapter = ViewPagerProductAdapter(this, ArrayList(imagesModel))
            binding.viewPagerProduct.adapter = adapter
            binding.dotsIndicatorProduct.setDotTint(ContextCompat.getColor(this, R.color.dotsIndicator))
            binding.dotsIndicatorProduct.setDotTintRes(R.color.dotsIndicator)
            binding.dotsIndicatorProduct.attachViewPager(binding.viewPagerProduct)
        }
    }


    /**
     * Hides the delete item. It takes the basket item's action view as the tap target that opens
     * the basket, and reads the badge TextView from it, then seeds the badge with the current
     * total.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.box_express_menu, menu)
        val itemDelete = menu.findItem(R.id.delete_basket)
        itemDelete?.isVisible = false

        val actionView = menu.findItem(R.id.box_express_basket).actionView
        actionView?.setOnClickListener { startActivity(Intent(this, BasketExpressActivity::class.java)) }
        basketCount = actionView?.findViewById(R.id.basket_items_count)
        val totalItems = ProductsManager.boxExpress.totalItems
        basketCount?.let { txt ->
            txt.text = if (totalItems == 0) "0" else totalItems.toString()
        }
        // Returning true makes the menu show.
        return true
    }

}
