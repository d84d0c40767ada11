/*
 * Lets the user rate and review one or more products whose SKUs arrive in the launching intent. On
 * creation it reads the extras and asks for details of every non-empty SKU in one request. Each
 * returned product becomes a QualificationProductItem in productList, which the adapter, the
 * validation and the submit loop all share. Edits made in the list rows are written back into
 * productList by matching productCode, and validateSend then decides whether the send button is
 * enabled. Sending posts one review per item in list order, starting each request from the
 * previous callback, and then replaces the form with a finish screen.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Common.Extension.loadURLImageProductCustomPlaceholder
import com.lanrelio.officedepot.Common.Extension.onCustomRatingBarChangeListener
import com.lanrelio.officedepot.Modules.Orders.Models.ReviewProduct
import com.lanrelio.officedepot.Modules.Product.Presenter.QualificationProductAdapter
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Product.QualificationProductItem
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityQualificationBinding

class QualificationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before super.onCreate, because getRootLayout reads binding.root and any
     * earlier read of this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityQualificationBinding
    private lateinit var qualificationAdapter: QualificationProductAdapter

    /**
     * Stays null when the intent has no DELIVERY_TYPE extra. In that case initUi hides the
     * review-order container and uses the shipping-to-address label.
     */
    private var deliveryType: DetailsProductActivity.DeliveryType? = null
    private var skuList: ArrayList<String> = arrayListOf()
    /**
     * Filled once from the fetch response, then changed in place by the rating and comment
     * callbacks. This same instance is handed to the adapter.
     */
    private val productList = arrayListOf<QualificationProductItem>()

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflation comes first so that binding is already set if anything the base class's
        // onCreate runs calls getRootLayout.
        binding = ActivityQualificationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getExtra()
    }

    /**
     * A missing SKU extra becomes an empty list, which shows an error and finishes at once without
     * any network call. The title counts raw entries, blanks included, so ["A", ""] gets the
     * multiple-products title while only "A" is requested.
     */
    private fun getExtra() {
        deliveryType = intent.getParcelableExtra(DELIVERY_TYPE)
        skuList = intent.getStringArrayListExtra(SKU_LIST) ?: arrayListOf()

        if (skuList.isNotEmpty()) {
            binding.tvTitle.text = getString(if (skuList.size > 1) R.string.label_rate_multiple_products_title else R.string.label_rate_product_title)

            fetchProducts(skuList)
        } else {
            showMessageError(getString(R.string.label_error_product_not_found), 64)
            finish()
        }
    }

    /**
     * Each non-empty SKU becomes one ProductCode in a single request, and blank entries are
     * skipped. The loader shown before the call is dismissed in every branch of the callback.
     */
    private fun fetchProducts(skuList: ArrayList<String>) {
        val requestProductsCode = RequestProductsCode()
        requestProductsCode.productsCode = arrayListOf()
        for (sku in skuList) {
            if (sku.isNotEmpty()) {
                val product = ProductCode()
                product.sku = sku
                requestProductsCode.productsCode?.add(product)
            }
        }
        showLoader()
        // The error argument is not inspected here. When data is null, the loader is dismissed
        // and the screen closes after a message.
        ProductsManager.getProductDetailMassive(requestProductsCode) { data, error ->
            data?.let {
                // Items are appended in the order the response lists its products, and that order
                // drives the previews, the header and the submit sequence.
                for (product in data.products) {
                    productList.add(QualificationProductItem.newItem(product.toProduct()))
                }

                // initUi needs at least one item, because it calls productList.first(), which
                // throws on an empty list.
                if (productList.isNotEmpty()) {
                    initUi()
                    dismissLoader()
                } else {
                    dismissLoader()
                    showMessageError(getString(R.string.message_error_touch_id), 64)
                    // Closing is delayed by 2000 ms so the error message can be seen before the
                    // activity goes away.
                    Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
                }
            } ?: run {
                dismissLoader()
                showMessageError(getString(R.string.message_error_touch_id), 64)
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
            }
        }
    }

    private fun initUi() {
        binding.containerReviewOrder.visibility = if (null != deliveryType) View.VISIBLE else View.GONE
        binding.containerImageProducts.visibility = if (productList.isNotEmpty()) View.VISIBLE else View.GONE


        // Because this when is used as a value, it must cover null and every DeliveryType
        // constant, so adding a constant needs a new branch here. The null and NORMAL branches
        // give the same label and icon.
        var (label, icon) = when (deliveryType) {
            null -> {
                Pair(getString(R.string.label_shipping_to_address), R.drawable.ic_method_delivery_on)
            }

            DetailsProductActivity.DeliveryType.EXPRESS -> {
                Pair(getString(R.string.order_group_name_fast_delivery), R.drawable.ic_delivery_express)

            }

            DetailsProductActivity.DeliveryType.NORMAL -> {
                Pair(getString(R.string.label_shipping_to_address), R.drawable.ic_method_delivery_on)

            }

            DetailsProductActivity.DeliveryType.COLLECT -> {
                Pair(getString(R.string.order_group_name_pickup), R.drawable.ic_method_pickup)
            }
        }
        binding.tvDeliveryType.text = label
        // The icon goes on the start side, and a 0 for the other three sides means no drawable
        // there.
        binding.tvDeliveryType.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)


        var productImages = arrayListOf<String>()

        // Only the first three images are collected, so setPreviewImages always gets one to three
        // entries. For example, five products give three previews.
        productList.forEachIndexed { index, product ->
            if (index < 3) {
                productImages.add(product.image)
            }
        }

        // The header always shows the first fetched product, whatever the total number of
        // products.
        binding.ivProductImage.loadURL(productList.first().image)
        binding.tvProductDescription.text = productList.first().description

        setPreviewImages(productImages)
        initListeners()
        configRecyclerQualification()

    }

    private fun configRecyclerQualification() {
        qualificationAdapter = QualificationProductAdapter(productList)
        binding.rvQualificationForm.run {
            layoutManager = LinearLayoutManager(
                this@QualificationActivity, LinearLayoutManager.VERTICAL, false
            )
            adapter = qualificationAdapter
        }

        // The new rating is copied onto every item with the same productCode, so duplicate codes
        // all change together. Validation then runs again.
        qualificationAdapter.setOnRatingChangeListener {
            for (product in productList) {
                if (product.productCode == it.productCode) {
                    product.rating = it.rating
                }
            }
            validateSend()
        }

        // saveReview copies only the comment from the callback's item. Validation then runs again
        // because the comment is one of the required fields.
        qualificationAdapter.setProductReview {
            saveReview(it)
            validateSend()
        }
    }

    private fun saveReview(review: QualificationProductItem) {
        for (product in productList) {
            if (product.productCode == review.productCode) {
                product.comment = review.comment
            }
        }
    }

    private fun initListeners() {
        // An empty feedback text shows the warning and hides the feedback label, and any other
        // text does the reverse. The validation that follows reads only productList fields.
        binding.ratingBar.onCustomRatingBarChangeListener(this) { newText: String ->
            binding.tvRatingWarning.visibility =
                if (newText.isEmpty()) View.VISIBLE else View.GONE
            binding.tvRatingFeedback.visibility =
                if (newText.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvRatingFeedback.text = newText
            validateSend()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnComeBack.setOnClickListener {
            finish()
        }

        binding.btnSend.setOnClickListener {
            initServiceAddProductReview()
        }
    }

    /**
     * The button is enabled only if every item has a rating of at least 1, a non-empty title and a
     * non-empty comment, so a single failing item disables it. For example, ratings "4" and "0.5"
     * disable it. An empty rating is caught by isEmpty before toFloat runs, but a rating that is
     * not numeric text makes toFloat throw NumberFormatException.
     */
    private fun validateSend() {
        var isEnable = true
        for (product in productList) {
            if (product.rating.isEmpty() || product.rating.toFloat() < 1.0f) isEnable = false
            if (product.title.isEmpty()) isEnable = false
            if (product.comment.isEmpty()) isEnable = false
        }
        if (null == deliveryType) {
            binding.btnSend.isEnabled = isEnable
        } else {
            binding.btnSend.isEnabled = isEnable
        }
    }

    /**
     * One loader covers the whole chain of requests. It is dismissed only when
     * processNextProductReview runs past the last index.
     */
    private fun initServiceAddProductReview() {
        showLoader()
        processNextProductReview(0)

    }

    /**
     * The requests run one after another through the callbacks. With three items, indexes 0, 1 and
     * 2 are sent, and index 3 reaches the finish branch. A failed request shows an error but does
     * not stop the chain, so the finish screen appears even if some reviews failed.
     */
    private fun processNextProductReview(index: Int) {
        if (index >= productList.size) {
            // All reviews processed
            dismissLoader()
            showFinishScreen()

            return
        }

        val item = productList[index]
        // A null email is sent as an empty string.
        val email = AccountManager.user.email ?: ""
        // The arguments are positional: productCode, email, comment, rating, title.
        val review = ReviewProduct(item.productCode, email, item.comment, item.rating, item.title)

        ProductsManager.addReviewProduct(review) { data, error ->
            error?.let {
                showMessageError(getString(R.string.message_error_touch_id), 64)
            }

            processNextProductReview(index + 1)
        }
    }

    /**
     * Exactly one item selects the singular text and the one-product container. Any other count
     * selects the plural text and the multi-product container. The send button is swapped for the
     * come-back button, which finishes the activity.
     */
    private fun showFinishScreen() {
        binding.containerReviewForm.visibility = View.GONE
        binding.containerFinishScreen.visibility = View.VISIBLE
        binding.tvReceiveCommentsAbout.text = if (productList.size == 1) {
            getString(R.string.label_we_receive_your_comments_singular)
        } else {
            getString(R.string.label_we_receive_your_comments_plural)
        }
        binding.containerFinishSomeProducts.visibility =
            if (productList.size > 1) View.VISIBLE else View.GONE
        binding.containerFinishOneProduct.visibility =
            if (productList.size == 1) View.VISIBLE else View.GONE
        binding.btnSend.visibility = View.GONE
        binding.btnComeBack.visibility = View.VISIBLE
    }

    /**
     * The margins of the form previews and the finish-screen previews are set separately for one,
     * two or three images, while unused slots are hidden. For example, with two images the first
     * gets dp_4 at the start and dp_35 at the end, and the second gets the mirror values.
     */
    private fun setPreviewImages(productImages: ArrayList<String>) {
        when (productImages.size) {
            1 -> {
                setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_4)
                binding.imgProductOne.loadURLImageProductCustomPlaceholder(productImages[0])
                binding.imgProductOne.visibility = View.VISIBLE
                binding.imgProductTwo.visibility = View.GONE
                binding.imgProductThree.visibility = View.GONE

                setImageMargins(binding.imgFinishProductOne, R.dimen.dp_4, R.dimen.dp_4)
                binding.imgFinishProductOne.loadURLImageProductCustomPlaceholder(productImages[0])
                binding.imgFinishProductOne.visibility = View.VISIBLE
                binding.imgFinishProductTwo.visibility = View.GONE
                binding.imgFinishProductThree.visibility = View.GONE
            }

            2 -> {
                setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_35)
                binding.imgProductOne.loadURLImageProductCustomPlaceholder(productImages[0])
                setImageMargins(binding.imgProductTwo, R.dimen.dp_35, R.dimen.dp_4)
                binding.imgProductTwo.loadURLImageProductCustomPlaceholder(productImages[1])
                binding.imgProductOne.visibility = View.VISIBLE
                binding.imgProductTwo.visibility = View.VISIBLE
                binding.imgProductThree.visibility = View.GONE

                setImageMargins(binding.imgFinishProductOne, R.dimen.dp_4, R.dimen.dp_81)
                binding.imgFinishProductOne.loadURLImageProductCustomPlaceholder(
                    productImages[0]
                )
                setImageMargins(binding.imgFinishProductTwo, R.dimen.dp_81, R.dimen.dp_4)
                binding.imgFinishProductTwo.loadURLImageProductCustomPlaceholder(
                    productImages[1]
                )
                binding.imgFinishProductOne.visibility = View.VISIBLE
                binding.imgFinishProductTwo.visibility = View.VISIBLE
                binding.imgFinishProductThree.visibility = View.GONE
            }

            3 -> {
                setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_70)
                binding.imgProductOne.loadURLImageProductCustomPlaceholder(productImages[0])
                setImageMargins(binding.imgProductTwo, R.dimen.dp_4, R.dimen.dp_4)
                binding.imgProductTwo.loadURLImageProductCustomPlaceholder(productImages[1])
                setImageMargins(binding.imgProductThree, R.dimen.dp_70, R.dimen.dp_4)
                binding.imgProductThree.loadURLImageProductCustomPlaceholder(productImages[2])
                binding.imgProductOne.visibility = View.VISIBLE
                binding.imgProductTwo.visibility = View.VISIBLE
                binding.imgProductThree.visibility = View.VISIBLE

                setImageMargins(binding.imgFinishProductOne, R.dimen.dp_4, R.dimen.dp_162)
                binding.imgFinishProductOne.loadURLImageProductCustomPlaceholder(
                    productImages[0]
                )
                setImageMargins(binding.imgFinishProductTwo, R.dimen.dp_4, R.dimen.dp_4)
                binding.imgFinishProductTwo.loadURLImageProductCustomPlaceholder(
                    productImages[1]
                )
                setImageMargins(binding.imgFinishProductThree, R.dimen.dp_162, R.dimen.dp_4)
                binding.imgFinishProductThree.loadURLImageProductCustomPlaceholder(
                    productImages[2]
                )
                binding.imgFinishProductOne.visibility = View.VISIBLE
                binding.imgFinishProductTwo.visibility = View.VISIBLE
                binding.imgFinishProductThree.visibility = View.VISIBLE
            }
        }
    }

    /**
     * start and end are dimension resource IDs, not pixel values. Each is converted with
     * getDimensionPixelSize. The cast requires the view's parent to be a ConstraintLayout, and
     * assigning layoutParams back makes the new margins take effect.
     */
    private fun setImageMargins(imageView: ShapeableImageView, start: Int, end: Int) {
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = resources.getDimensionPixelSize(start)
        layoutParams.marginEnd = resources.getDimensionPixelSize(end)
        imageView.layoutParams = layoutParams
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
