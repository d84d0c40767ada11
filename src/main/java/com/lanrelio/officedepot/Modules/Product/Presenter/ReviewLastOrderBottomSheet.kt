/*
 * Runs a bottom sheet that asks the user to rate and review products from a finished order. With
 * one product, or with no delivery type, the same layout moves through two steps: a star rating,
 * then a written review. The review is sent through ProductsManager, and a finish screen then
 * closes the sheet on its own. With several products, the sheet shows up to three preview images
 * and hands the product codes to QualificationActivity. The listeners share isRating, mProduct and
 * hasBeenQualified, and the dismiss callback receives hasBeenQualified.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Common.Extension.onCustomRatingBarChangeListener
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Orders.Models.ReviewProduct
import com.lanrelio.officedepot.Modules.Orders.Views.QualificationActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity.DeliveryType
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Product.QualificationProductItem
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetReviewLastOrderBinding

class ReviewLastOrderBottomSheet : BottomSheetDialogFragment() {

  /*
  ---------------------------------------
    Global Variables
  ---------------------------------------
   */

  private lateinit var binding: BottomSheetReviewLastOrderBinding
  /**
   * Passed to the dismiss callback. It becomes true after a saved review, after
   * QualificationActivity is launched, or after a skip during the review step.
   */
  private var hasBeenQualified: Boolean = false
  /**
   * True during the rating step of the single-product flow. The next button sets it to false, and
   * nothing sets it back.
   */
  private var isRating: Boolean = true
  /**
   * Starts as a no-op, so dismissing before setOnDismiss is called reports nothing.
   */
  private var onDismissDialog: (Boolean) -> Unit = {}
  /**
   * Set only by newInstance. While it is null, the rating listener is not attached and the
   * activity launch does nothing.
   */
  private var mContext: Context? = null

  /**
   * Gathers the code, image, description, rating and comment that initService sends for the
   * single-product review.
   */
  private var mProduct: QualificationProductItem = QualificationProductItem()
  private var isOneProduct: Boolean = false
  private var deliveryType: DeliveryType? = null
  /**
   * Only newInstance fills this list; otherwise it stays empty.
   */
  private var productList: ArrayList<Product> = arrayListOf()

  /*
  ---------------------------------------
    Lifecycle
  ---------------------------------------
   */

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The window resizes for the soft keyboard so the review field stays reachable, and the whole
    // UI is built before the root view is returned.
    binding = BottomSheetReviewLastOrderBinding.inflate(inflater, container, false)
    dialog?.window?.setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    )
    validateMultipleProducts()
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Keeps the saved state bundle non-empty
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    super.onSaveInstanceState(outState);
  }

  /*
  ---------------------------------------
    Actions
  ---------------------------------------
   */

  private fun validateMultipleProducts() {
    // For example, no delivery type with five products gives the single-product flow using the
    // first product. A delivery type with one product also gives it.
    isOneProduct =  deliveryType == null || productList.size <= 1
    if (isOneProduct) {
      val product = productList.firstOrNull()
      // With an empty list or null product fields, the item is built from empty strings.
      mProduct = QualificationProductItem(product?.code ?: "", product?.URL ?: "", product?.name ?: "")
    }
    // The UI must be set up before the listeners, because validateNext and the click handlers read
    // the flags this method sets.
    initUI()
    initListeners()
  }

  /**
   *  Shows the rating or review form for a single product,
   *  or the preview of several products otherwise.
   */
  private fun initUI() {
    if (isOneProduct) {
      binding.apply {
        containerInclude.visibility = View.VISIBLE
        containerSomeProducts.visibility = View.GONE
        // Stays disabled until validateNext sees a rating of at least one star or a non-empty
        // comment.
        btnNext.isEnabled = false
        btnNext.text = if (isRating) this@ReviewLastOrderBottomSheet.getString(R.string.label_send_enviar)
        else getString(R.string.finish)
        includeItemQualification.apply {
          viewDividerTop.visibility = View.GONE
          containerRating.visibility = if (isRating) View.VISIBLE else View.GONE
          containerReviewForm.visibility = if (isRating) View.GONE else View.VISIBLE

          ivProductImage.loadURL(mProduct.image)
          tvProductDescription.text = mProduct.description
          mContext?.let {
            ratingBar.onCustomRatingBarChangeListener(it) {
              // An empty feedback string shows the rating warning instead of the feedback text.
              tvRatingWarning.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
              tvRatingFeedback.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
              tvRatingFeedback.text = it
              // The rating is stored as text, so four stars are stored as "4.0".
              mProduct.rating = this.ratingBar.rating.toString()
              validateNext()
            }
          }
          tilUserName.editText?.setText(AccountManager.user.name ?: "")
          tilReviewComment.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
              mProduct.comment = editable?.toString() ?: ""
              validateNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
          })

        }
      }
    } else {
      binding.apply {
        containerInclude.visibility = View.GONE
        containerSomeProducts.visibility = View.VISIBLE
        initProductImages()
        // The multi-product preview needs no input, so the button works at once.
        btnNext.isEnabled = true
        btnNext.text = getString(R.string.label_review_my_order)
      }
    }
  }

  /**
   * Only the first three product URLs are kept. For example, five products give three images, and
   * an empty list gives none.
   */
  private fun initProductImages() {
    val imagesArray = ArrayList<String>()
    var count = 0
    productList.forEach { product ->
      if (count < 3) {
        imagesArray.add(product.URL)
      }
      count++
    }
    setPreviewImages(imagesArray)
  }

  private fun initListeners() {
    binding.btnSkipReview.setOnClickListener {
      if (isOneProduct) {
        // A skip during the rating step reports false. A skip from the review step, after a rating
        // was chosen, reports true.
        hasBeenQualified = !isRating
        showFinishScreen()
      } else {
        dismiss()
      }
    }

    // In the single-product flow, the first press moves from rating to review by rebuilding the
    // UI. The second press sends the review.
    binding.btnNext.setOnClickListener {
      if (isOneProduct) {
        if (isRating) {
          isRating = false
          initUI()
        } else {
          initService()
        }
      } else {
        goToQualificationActivity()
      }
    }

  }

  /**
   * Does nothing in the multi-product flow, where the button is always enabled.
   */
  private fun validateNext() {
    if (isOneProduct) {
      if (isRating) {
        binding.btnNext.isEnabled = binding.includeItemQualification.ratingBar.rating >= 1f
      } else {
        binding.btnNext.isEnabled = mProduct.comment.length > 0
      }
    }
  }

  private fun goToQualificationActivity() {
    val arrayList = ArrayList<String>()
    productList.forEach {
      // Null codes are passed as empty strings, so the list has one entry per product.
      arrayList.add(it.code ?: "")
    }
    val intentQualification = Intent(mContext, QualificationActivity::class.java).apply {
      // This branch runs only when isOneProduct is false, which means deliveryType is not null
      // here.
      putExtra(Validator.DELIVERY_TYPE, deliveryType as Parcelable)
      putExtra(Validator.SKU_LIST, arrayList)
    }
    mContext?.startActivity(intentQualification)
    // The order counts as qualified as soon as the activity is started, whatever happens in it.
    hasBeenQualified = true
    dismiss()
  }

  private fun initService() {
    // A null email or user name is sent as an empty string.
    val product = ReviewProduct(
      mProduct.productCode,
      AccountManager.user.email ?: "",
      mProduct.comment,
      mProduct.rating,
      AccountManager.user.name ?: ""
    )

    // A failed request shows its message and leaves the form open, so it can be sent again or
    // skipped; only a saved review shows the finish screen and counts as qualified.
    ProductsManager.addReviewProduct(product) { _, error ->
      if (error != null) {
        context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
        return@addReviewProduct
      }
      hasBeenQualified = true
      showFinishScreen()
    }
  }

  /**
   * Hides the form, the preview, the divider and the buttons, leaving only the finish screen.
   */
  private fun showFinishScreen() =
     binding.run {
       containerInclude.visibility = View.GONE
       containerSomeProducts.visibility = View.GONE
       containerFinishScreen.visibility = View.VISIBLE
       dividerBottom.visibility = View.GONE
       containerButtons.visibility = View.GONE
      // Closes the sheet 2000 ms after the finish screen appears, on the main thread, also when
      // the app went to the background by then; a sheet already gone is left as it is.
      Handler(Looper.getMainLooper()).postDelayed({
        if (isAdded) dismissAllowingStateLoss()
      }, 2000)
    }

  /**
   * Sets the margins and images for one, two or three previews. Two images use dp_4/dp_81 and
   * dp_81/dp_4. Three use dp_4/dp_162, dp_4/dp_4 and dp_162/dp_4. Any other count, such as zero,
   * leaves the image views as the layout defines them.
   */
  private fun setPreviewImages(productImages: ArrayList<String>) {
    when (productImages.size) {
      1 -> {
        binding.apply {
          imgFinishProductOne.setImageMargins(R.dimen.dp_4, R.dimen.dp_4)
          imgFinishProductOne.loadURLFavoriteProduct(productImages[0])
          imgFinishProductOne.visibility = View.VISIBLE
          imgFinishProductTwo.visibility = View.GONE
          imgFinishProductThree.visibility = View.GONE
        }
      }
      2 -> {
        binding.apply {
          imgFinishProductOne.setImageMargins(R.dimen.dp_4, R.dimen.dp_81)
          imgFinishProductOne.loadURLFavoriteProduct(productImages[0])
          imgFinishProductTwo.setImageMargins(R.dimen.dp_81, R.dimen.dp_4)
          imgFinishProductTwo.loadURLFavoriteProduct(productImages[1])
          imgFinishProductOne.visibility = View.VISIBLE
          imgFinishProductTwo.visibility = View.VISIBLE
          imgFinishProductThree.visibility = View.GONE
        }
      }
      3 -> {
        binding.apply {
          imgFinishProductOne.setImageMargins(R.dimen.dp_4, R.dimen.dp_162)
          imgFinishProductOne.loadURLFavoriteProduct(productImages[0])
          imgFinishProductTwo.setImageMargins(R.dimen.dp_4,R.dimen.dp_4)
          imgFinishProductTwo.loadURLFavoriteProduct(productImages[1])
          imgFinishProductThree.setImageMargins(R.dimen.dp_162, R.dimen.dp_4)
          imgFinishProductThree.loadURLFavoriteProduct(productImages[2])
          imgFinishProductOne.visibility = View.VISIBLE
          imgFinishProductTwo.visibility = View.VISIBLE
          imgFinishProductThree.visibility = View.VISIBLE
        }
      }
      else -> Unit
    }
  }

  /**
   * Reads both margins as pixel sizes from dimension resources and assigns layoutParams again so
   * the new margins take effect. The cast throws if the image's parent is not a ConstraintLayout.
   */
  private fun ShapeableImageView.setImageMargins(startMargin: Int, endMargin: Int) {
    val param = this.layoutParams as ConstraintLayout.LayoutParams
    param.marginStart = this@ReviewLastOrderBottomSheet.resources.getDimensionPixelSize(startMargin)
    param.marginEnd = this@ReviewLastOrderBottomSheet.resources.getDimensionPixelSize(endMargin)
    this.layoutParams = param
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Runs for dismiss, for dismissAllowingStateLoss and for a user swipe, so the callback is told
    // in every case.
    super.onDismiss(dialog)
    onDismissDialog(hasBeenQualified)
  }

  /**
   * Replaces any earlier callback; only the last one set is called.
   */
  fun setOnDismiss(onDismiss: (Boolean) -> Unit) {
    onDismissDialog = onDismiss
  }

  /*
  ---------------------------------------
    Static companions
  ---------------------------------------
   */

  companion object {

    /**
     * The delivery type, list and context are stored in plain fields, not in the arguments bundle.
     * If the system recreates the fragment, they come back as their defaults.
     */
    @JvmStatic
    fun newInstance(
      bundle: Bundle,
      context: Context,
      deliveryType: DeliveryType? = null,
      productList: ArrayList<Product>
    ) =
      ReviewLastOrderBottomSheet().apply {
        arguments = bundle
        mContext = context
        this.deliveryType = deliveryType
        this.productList = productList
      }
  }
}
