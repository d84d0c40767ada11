package com.lanrelio.officedepot.Modules.Search.Views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySearchBinding
import java.util.ArrayList

class SearchActivity : BaseActivity() {

  private lateinit var binding: ActivitySearchBinding
  private var searchAdapter: SearchAdapter? = null
  private var validateTitle = false
  private var productDetail: ProductDetailResponseDTO? = null
  private var productClickedFavorite: Product = Product()
  var isCarouselVisible = true

  private var isPopularCategoryClickEvent = false
  private var isGettingData = false

  private var intentSource = EMPTY

  /**
   * Fonstrucción de categorias principales con iconos
   */
  private fun createFlexboxChipsForPopularCategories() = with(binding) {
    val popularCategoriesLabels = listOf(
      Pair(R.drawable.categories_papeleria, "Papel"),
      Pair(R.drawable.categories_oficina, "Oficina"),
      Pair(R.drawable.categories_libros_viajes, "Libros y viajes"),
      Pair(R.drawable.categories_impresion, "Impresión"),
      Pair(R.drawable.categories_muebles, "Muebles"),
      Pair(R.drawable.categories_escolar, "Escolar")
    )
    // Clearing first keeps chips from being duplicated if this runs again.
    flexboxPopularCategories.removeAllViews()

    val strokeColor = ContextCompat.getColor(root.context, R.color.light)
    val backgroundColor = ContextCompat.getColor(root.context, android.R.color.white)
    val textColor = ContextCompat.getColor(root.context, R.color.text_color_secondary)

    // Create all corners for the chip
    val allCornersRadius = resources.getDimension(R.dimen.dp_8)
    // One shape model is shared by every chip.
    val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, allCornersRadius).build()

    for ((imageResId, productName) in popularCategoriesLabels) {
      val chip = Chip(root.context).apply {
        text = productName
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setChipIconResource(imageResId)
        chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        isChipIconVisible = true
        iconStartPadding = 8f
        textStartPadding = 16f
        textEndPadding = 16f
        setShapeAppearanceModel(shapeAppearanceModel)
        setChipBackgroundColor(ColorStateList.valueOf(backgroundColor))
        chipStrokeWidth = resources.getDimension(R.dimen.dp_1)
        setChipStrokeColor(ColorStateList.valueOf(strokeColor))
        setTextColor(textColor)
        isCheckable = false
        isClickable = true
        setOnClickListener {
          // The flag is set before the search action is dispatched, so the search handling can
          // tell a category tap apart from typed text.
          isPopularCategoryClickEvent = true
          etSearch.setText(productName)
          // This dispatches the search action as if the keyboard's search key had been pressed.
          etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
      }
      flexboxPopularCategories.addView(chip)
    }
  }

  /**
   * Esta función es la encargada de configurar el RecyclerView
   */
  private fun configureRV(productList: ArrayList<Product> = ArrayList()) = with(binding) {
    searchAdapter = SearchAdapter(context = this@SearchActivity)
    rvGridProducts.layoutManager =
      GridLayoutManager(this@SearchActivity, 2)
    rvGridProducts.adapter = searchAdapter
    searchAdapter?.setNewProductList(productList)

    searchAdapter?.setOnClickItem { onClickItem(it) }

    searchAdapter?.setOnClickAddToCartProduct { onClickAddToCartProduct(it) }

    searchAdapter?.setOnClickAddToFavoriteListProduct { onClickAddToFavoriteListProduct(it) }

    rvGridProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This fires once scrolling stops at the bottom, so a page is requested per stop and not
        // per scroll frame.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // Si no puede scrolear mas por debajo
          if (!recyclerView.canScrollVertically(130) && !isGettingData()) {
            if (isLastItemDisplaying()) {
              getNextPage()
              return
            }
          }
        }
      }
    })
  }

  /**
   * Abrimos el detalle del producto que seleccionó el usuario.
   *
   * @param product Product
   */
  private fun onClickItem(product: Product) {
    // A missing code is registered as an empty string.
    EmarsysManager.registerProduct(product.code ?: "")
    val intent = Intent(this, DetailsProductActivity::class.java)
    intent.putExtra(CODE_PRODUCT, product.code)
    // Request code 9 identifies the result returned from the detail screen.
    startActivityForResult(intent, 9)
  }

  /**
   * Evento que ocurre al tratar de añadir un producto al carrito directamente desde la lista de búsqueda.
   * Revisamos si hay una sesión activa para hacer una llamada al detalle del producto solicitado y
   * así poder agregarlo a la sesión del usuario.
   *
   * @param productClicked Product
   */
  private fun onClickAddToCartProduct(productClicked: Product) {
    // Clearing the detail keeps a previously fetched product from being used for this one.
    productDetail = null
    if (AccountManager.haveSession()) {
      productClicked.code?.let { getProductDetail(it) }
    } else {
      requestSingIn(true)
    }
  }

  /**
   * Evento que ocurre al tratar de agregar un producto a una lista de favoritos desde el buscador.
   * Si no existe sesión activa ofrecemos los tipos de inicio de sesión que tenemos disponibles.
   *
   * @param product Product
   */
  private fun onClickAddToFavoriteListProduct(product: Product) {
    if (AccountManager.haveSession()) {
      // The product is kept for the favorite-status callback.
      productClickedFavorite = product
      // A status change redraws the whole list so that favorite icons update.
      ViewsController.setOnChangeStatusFavoriteProduct {
        searchAdapter?.notifyDataSetChanged()
      }

      // A product that is not yet a favorite goes straight into "Favoritos". Otherwise, the sheet
      // for choosing lists is shown.
      if (!ListFavoritesManager.isFavorite(product.code ?: "")) {
        ListFavoritesManager.addProductToWishList(
          this,
          "Favoritos",
          product.code ?: "",
          product.getURL()
        )
      } else {
        ListFavoritesManager.showWishListsBs(
          this,
          this.supportFragmentManager,
          product.code ?: "",
          product.getURL()
        )
      }
    } else {
      requestSingIn(true)
    }
  }

  /**
   * Este evento obtiene los datos correspondientes de la búsqueda, provenientes de otras partes de la app.
   */
  private fun getCorrespondingExtra() {
    // The extras are checked in order, and each later non-empty one overrides the earlier ones.
    // intentSource ends up holding the outlet extra, which may be empty. Focus is requested only
    // when the home extra is absent, and any later matching extra clears it again.
    intentSource = intent.getStringExtra(SEARCH_FROM_HOME) ?: ""
    if (intentSource.isEmpty()) {
      validateTitle = false
      setFocusRequest()

    }
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraFromHome()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(SEARCH_FROM_HOME_BRAND) ?: ""
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraByBrandsFromHome()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(NAME_SUBCATEGORY) ?: ""
    if (intentSource.isNotEmpty()) {
      // The title is validated only on the subcategory path, and only when FROM_MAIL is true.
      validateTitle = intent.getBooleanExtra(FROM_MAIL, false)
      getExtra()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(SEARCH_FROM_OUTLET) ?: ""
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraFromOutlet()
      lostFocusRequest()
    }
  }

  private fun setFocusRequest(): Unit = with(binding) {
    searchBarHome.requestFocus()
  }

  private fun lostFocusRequest() = with(binding) {
    searchBarHome.clearFocus()
  }

  /**
   * Ajusta la altura del contenedor a la del carrusel visible y lo oculta si no hay ninguno visible.
   */
  private fun setContainerCarouselHeight(shouldResetMargin: Boolean = true) {
    with(binding) {
      val layoutParams = containerSubcategories.layoutParams

      // Ajustando altura del container
      layoutParams.height = when {
        // The subcategory carousel takes precedence when both are visible.
        rvSubcategoriesCarousel.isVisible -> rvSubcategoriesCarousel.layoutParams.height
        rvSubSubcategoriesCarousel.isVisible -> rvSubSubcategoriesCarousel.layoutParams.height
        else -> 1
      }

      // Ajustando margen superior sobre el container
      if (shouldResetMargin) (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0

      containerSubcategories.layoutParams = layoutParams
      // A height of 1 marks "no carousel". The container shows only when one of the carousels gave
      // it a real height.
      containerSubcategories.isVisible = (layoutParams.height > 1)
      // This is set to true even when the container ends up hidden.
      isCarouselVisible = true
    }
  }

  /**
   * Oculta los subcategorias al hacer scroll hacia abajo.
   */
  private fun hideSubcategoriesOnScroll() = with(binding) {
    // The height must be set before the listener below is built, because the listener reads it
    // once. Passing false keeps the current top margin instead of resetting it.
    setContainerCarouselHeight(false)
    rvGridProducts.addOnScrollListener(HideSubcategoriesOnScrollListener(binding))
  }

  private lateinit var valueAnimator: ValueAnimator
  private var isAnimating = false

  /**
   * Animaciones del carrusel.
   */
  private fun animateHeight(fromHeight: Int, toHeight: Int, duration: Long = 200) = with(binding) {
    // Each call builds a new animator, and the field keeps only the latest one.
    valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
      addUpdateListener { animation ->
        val height = animation.animatedValue as Int
        val layoutParams = containerSubcategories.layoutParams as ViewGroup.MarginLayoutParams
        // The animated value becomes the top margin, not the height. A negative margin slides the
        // container up and out of view.
        layoutParams.topMargin = height
        containerSubcategories.layoutParams = layoutParams
      }
    }
    valueAnimator.setDuration(duration)
    valueAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        // isAnimating stays true from the start of the animation until it ends.
        isAnimating = true
      }

      override fun onAnimationEnd(animation: Animator) {
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })

    valueAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        isAnimating = false
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
    valueAnimator.start()
  }

  /**
   * Animaciones de visibilidad para cvContentRibbon.
   *
   * @param show Boolean.
   */
  fun animateCvContentRibbonVisibility(show: Boolean) {
    if (show) {
      binding.cvContentRibbon.apply {
        // Alpha is zeroed before the view becomes visible so that it does not flash at full
        // opacity.
        alpha = 0f // Start with 0 opacity
        visibility = View.VISIBLE
        // The listener is cleared so that a pending fade-out listener cannot set GONE after this
        // fade-in.
        animate()
          .alpha(1f) // Animate to full opacity
          .setDuration(200) // Animation duration
          .setListener(null)
      }
    } else {
      binding.cvContentRibbon.apply {
        animate()
          .alpha(0f) // Animate to zero opacity
          .setDuration(200) // Animation duration
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
              visibility = View.GONE // Set visibility to GONE after animation ends
            }

            // A cancelled fade-out also ends as GONE, so the ribbon is never left visible at
            // partial opacity.
            override fun onAnimationCancel(animation: Animator) {
              visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
          })
      }
    }
  }

  /**
   * Extensión de comportamiento al scrolear y animar el carrusel.
   *
   * @property binding Binding de la UI.
   */
  inner class HideSubcategoriesOnScrollListener(private val binding: ActivitySearchBinding) : RecyclerView.OnScrollListener() {
    /**
     * The range is fixed when the listener is built: from 0 down to minus the container height.
     * For example, a container 120 px tall slides between top margins 0 and -120. Later height
     * changes do not update it.
     */
    private val maxTopMargin = -binding.containerSubcategories.layoutParams.height
    private val minTopMargin = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      with(binding) {
        // dy > 0 means the content moved up, so the carousel hides, and dy < 0 brings it back. The
        // flag flips as soon as the animation starts, so later scroll events in the same direction
        // do not restart it.
        if (dy > 0 && isCarouselVisible) {
          // Realizando animación
          animateHeight(minTopMargin, maxTopMargin)
          isCarouselVisible = false
        } else if (dy < 0 && !isCarouselVisible) {
          animateHeight(maxTopMargin, minTopMargin)
          isCarouselVisible = true
        }
      }

    }
  }
}
