/*
 * A list cell that shows the back-to-school flash offers held in
 * CMSManager.flashOffersBackToSchool. On each bind it fetches product details for the configured
 * SKUs and shows them in a horizontal grid. Unless the offer is permanent, it also starts a
 * per-second countdown to the offer's end date. The countDownTimer field carries the running timer
 * between binds, so initFrom cancels it before starting another. Tapping a product opens its
 * detail screen, and the favorite action goes through ListFavoritesManager or, without a session,
 * to the login screen.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Common.Items.SimpleProductGridAdapter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.CellFlashOffersBackToSchoolBinding
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit

class SchoolFlashOffersCell(itemView: View, var parentViewContainer: BackToSchoolFragment?) : SchoolBaseHolder(itemView), OfficeConstants {
    val binding = CellFlashOffersBackToSchoolBinding.bind(itemView)
    private lateinit var gridAdapter: SimpleProductGridAdapter
    /**
     * Holds the timer from the latest bind so that a reused cell can stop it before another timer
     * starts writing into the same text views.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        // Cancelled before anything else because the holder is recycled, and an old timer would
        // keep overwriting the labels.
        countDownTimer?.cancel()
        if (CMSManager.flashOffersBackToSchool?.products?.isNotEmpty() == true)
            CMSManager.flashOffersBackToSchool?.products?.let { fetchProducts(it, context) }
        if (CMSManager.flashOffersBackToSchool?.permanent == true)
            binding.lnFlashTimer.visibility = View.GONE
        else {
            binding.lnFlashTimer.visibility = View.VISIBLE
            val endDate = CMSManager.flashOffersBackToSchool?.endDate
            // The end date is read through its toString text, so that text must hold an English
            // weekday, month name, day, time, zone name and year in this order, or parse throws.
            val formatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            endDate?.let {
                val zoneDate: ZonedDateTime = ZonedDateTime.parse(it.toString(), formatter)
                val localDate = zoneDate.toLocalDateTime()
                // Both dates go through the same format so their difference ignores sub-second parts
                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                val formattedEndDate = localDate.format(formatter)
                val startDate = LocalDateTime.parse(LocalDateTime.now().format(formatter), formatter)
                val endDate = LocalDateTime.parse(formattedEndDate, formatter)
                // Both values are whole-second LocalDateTimes, so this difference is a multiple of
                // 1000 ms.
                val timeFFBetweenStartDateAndEndDate = ChronoUnit.MILLIS.between(startDate, endDate)
                val daysBetweenStartDateAndEndDate = ChronoUnit.DAYS.between(startDate, endDate)
                countDown(timeFFBetweenStartDateAndEndDate, daysBetweenStartDateAndEndDate)
            }
        }
    }

    /**
     * Blank SKUs are dropped from the request. The grid is only built when the response is
     * non-null, so a failed call leaves the previous adapter, if any, in place.
     */
    private fun fetchProducts(skuList: ArrayList<String>, context: Context) {
        val productList = arrayListOf<Product>()
        val request = RequestProductsCode()
        request.productsCode = arrayListOf()
        skuList.forEach { sku ->
            if (sku.isNotEmpty()) {
                request.productsCode?.add(ProductCode().apply {
                    this.sku = sku
                })
            }
        }
        // Products are added in the order the response lists them.
        ProductsManager.getProductDetailMassive(request) { resultDetailsMassive, _ ->
            if (resultDetailsMassive != null) {
                resultDetailsMassive.products.forEach { product ->
                    productList.add(product.toProduct())
                }
                configGrid(productList, context)
            }
        }
    }

    /**
     * A new adapter replaces the old one on every successful fetch, and the horizontal
     * LinearLayoutManager makes the grid scroll sideways as a single row.
     */
    private fun configGrid(productList: ArrayList<Product>, context: Context) {
        gridAdapter = SimpleProductGridAdapter(
            context,
            productList,
            true,
            onClickItem = { product -> productDetail(product, context) },
            onClickAddToFavorite = { product -> addFavoriteProduct(product) },
            onClickAddToCart = { }
        )
        binding.rvProductList.adapter = gridAdapter
        binding.rvProductList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun productDetail(product: Product, context: Context) {
        // A null code is registered as an empty string, while the intent extra below carries the
        // null itself.
        EmarsysManager.registerProduct(product.code ?: "")
        val intent = Intent(context, DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, product.code)
        context.startActivity(intent)
    }

    /**
     * Does nothing when the cell has no parent fragment, because every branch needs its activity
     * or fragment manager.
     */
    private fun addFavoriteProduct(product: Product) {
        if (parentViewContainer != null) {
            if (AccountManager.haveSession()) {
                // A product not yet favorited goes straight to the list named "Favoritos". An
                // existing favorite opens the wish-list sheet instead.
                if (!ListFavoritesManager.isFavorite(product.code ?: "")) {
                    ListFavoritesManager.addProductToWishList(
                        parentViewContainer!!.requireActivity(),
                        "Favoritos",
                        product.code ?: "",
                        product.URL
                    )
                } else {
                    ListFavoritesManager.showWishListsBs(
                        parentViewContainer!!.requireActivity(),
                        parentViewContainer!!.childFragmentManager,
                        product.code ?: "",
                        product.URL
                    )
                }
                // Registered on every tap, after the list call, so that a later status change
                // redraws the hearts through the current gridAdapter.
                ViewsController.setOnChangeStatusFavoriteProduct {
                    gridAdapter.notifyDataSetChanged()
                }
            } else {
                // Without a session, login opens with a flag asking it to return to this screen.
                val mIntent = Intent(parentViewContainer!!.requireContext(), LoginActivity::class.java)
                mIntent.putExtra("return previously screen", true)
                parentViewContainer!!.startActivity(mIntent)
            }
        }
    }

    private fun countDown(timeBetweenStartDateAndEndDate: Long, daysBetweenStartDateAndEndDate: Long) {
        // Ticks once per second until the computed span runs out.
        val timer = object : CountDownTimer(timeBetweenStartDateAndEndDate, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each field subtracts the larger units already counted. For example, 90,061,000
                // ms gives 90061 s − 1501 min × 60 = 1 s, 25 h − 24 = 1 h, 1501 min − 1500 = 1 min
                // and 1 day.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                // The day count is recomputed on each tick, like the other fields.
                binding.tvTimeDays.text = TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toString()
                binding.tvTimeHours.text = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))).toString()
                binding.tvTimeMinutes.text = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toString()
                binding.tvTimeSeconds.text = seconds.toString()
            }

            override fun onFinish() {}
        }
        timer.start()
        countDownTimer = timer
    }
}
