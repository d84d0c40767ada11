/*
 * Binds a flash-offers section of the dynamic landing list. It loads the section banner, keeps
 * only SKUs whose end date is still ahead, requests those products in one batch call and shows
 * them in a vertical list inside the cell. initFrom drives the flow, fetchProducts fills the list
 * asynchronously, and configGrid builds the adapter from the response. isConfig, boundModel and
 * currentRequest are shared state: they stop a rebind of the same model from fetching again and
 * stop an older response from replacing a newer one.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionFlashOfferAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionFlashOffersModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Network.Models.DynamicLandingCMS.DynamicProductFlashOfferModel
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDynamicSectionsFlashOfferBinding

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class FlashOffersCell(itemView: View, val parentViewContainer: DynamicLandingActivity) : DynamicBaseHolder(itemView) {
    val binding: ItemDynamicSectionsFlashOfferBinding = ItemDynamicSectionsFlashOfferBinding.bind(itemView)
    /**
     * Raw offers from the last bound model; fetchProducts reads start and end dates from it when
     * its response arrives, so it must still hold the offers of that bind.
     */
    var flashProductsList = arrayListOf<DynamicProductFlashOfferModel>()
    private lateinit var flashProductsAdapter: DynamicSectionFlashOfferAdapter
    /**
     * Becomes true only in configGrid, so it stays false until a product response has actually
     * been shown.
     */
    var isConfig = false
    /**
     * Compared by identity, so an equal but newly built model instance still triggers a fetch.
     */
    private var boundModel: DynamicItemModel? = null
    /**
     * The latest request sent; a response is applied only if it belongs to this exact object.
     */
    private var currentRequest: RequestProductsCode? = null

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        // Nothing is bound when the image URL is null or empty, even if the model carries offers.
        if (model is DynamicSectionFlashOffersModel) {
            val imageURL = model.cms.image
            if (!imageURL.isNullOrEmpty()) {
                getBackgroundImage(context, model.cms.image)
                flashProductsList = model.cms.productsFlashOffer ?: arrayListOf()
                if (flashProductsList.isNotEmpty()) {
                    binding.exclusiveMasterContent.visibility = View.VISIBLE
                    val productList = arrayListOf<String>()
                    val productListSimpleGrid = arrayListOf<String>()
                    binding.labelTitle.text = model.cms.title

                    // Offers with a null SKU or an end date that is not in the future are skipped
                    // for both lists. For example, with five valid offers the fetched list gets
                    // the first three SKUs and the view-all list gets all five.
                    flashProductsList.forEach { item ->
                        if (item.sku != null) {
                            if (productList.size < 3 && validateDate(item.endDate)) {
                                productList.add(item.sku)
                            }
                            if (validateDate(item.endDate)) {
                                productListSimpleGrid.add(item.sku)
                            }
                        }
                    }
                    // The fetch is skipped only when a response has been applied and the same
                    // model instance is bound again.
                    if (!isConfig || boundModel !== model) {
                        boundModel = model
                        fetchProducts(productList, context)
                    }
                    // Uses the raw offer count, not the number of SKUs that passed the date
                    // filter.
                    binding.btnViewAll.visibility = if (flashProductsList.count() >= 3) View.VISIBLE else View.GONE
                    binding.btnViewAll.underlinedText()
                    binding.btnViewAll.setOnClickListener {
                        // The view-all screen gets every unexpired SKU, not just the three fetched
                        // here.
                        parentViewContainer.openSimpleGridActivity(productListSimpleGrid, (model).cms.title ?: "", context)
                    }
                } else {
                    binding.exclusiveMasterContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The same blank banner drawable is used while loading and on failure.
     */
    private fun getBackgroundImage(context: Context, image: String?): ViewTarget<ImageView, Drawable> {
        return Glide.with(context)
            .load(image)
            .placeholder(R.drawable.banner_blanco)
            .error(R.drawable.banner_blanco)
            .into(binding.bannerImage)
    }

    /**
     * Empty SKUs are left out of the request; the request object is recorded before the call so
     * its callback can check whether it is still current.
     */
    private fun fetchProducts(skuList: ArrayList<String>, context: Context) {
        val productListCode = arrayListOf<DynamicProductDetailFlashOffer>()
        val requestProductsCode = RequestProductsCode()
        currentRequest = requestProductsCode
        requestProductsCode.productsCode = arrayListOf()
        skuList.forEach { productSku ->
            if (productSku.isNotEmpty()) {
                val productCode = ProductCode()
                productCode.sku = productSku
                requestProductsCode.productsCode?.add(productCode)
            }
        }
        ProductsManager.getProductDetailMassive(requestProductsCode) { response, _ ->
            if (response != null && currentRequest === requestProductsCode) {
                response.products.forEach { product ->
                    val model = DynamicProductDetailFlashOffer(
                        productDetail = product,
                        startDate = flashProductsList.firstOrNull { it.sku == product.code }?.startDate,
                        endDate = flashProductsList.firstOrNull { it.sku == product.code }?.endDate,
                    )
                    // Products with no matching offer, or an offer missing either date, are
                    // dropped.
                    if (model.startDate != null && model.endDate != null) {
                        productListCode.add(model)
                    }
                }
                // Called even when every product was dropped, which leaves the list with an empty
                // adapter.
                configGrid(productList = productListCode, context = context)
            }
        }
    }

    private fun configGrid(productList: ArrayList<DynamicProductDetailFlashOffer>, context: Context) {
        // A new adapter and layout manager are installed on each call, replacing whatever the list
        // showed before.
        isConfig = true
        flashProductsAdapter = DynamicSectionFlashOfferAdapter(productList = productList) { product ->
            parentViewContainer.showProductDetail(product, context)
        }
        binding.apply {
            rvContent.adapter = flashProductsAdapter
            rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }
}

/**
 * Both the current time and the end date are formatted with one pattern and parsed back, so any
 * sub-second part is dropped before comparing. A null end date falls back to a fixed text date.
 * For example, an end date one second after now gives 1000 ms and true; an equal second gives 0
 * and false.
 */
private fun validateDate(endDate: Date?): Boolean {
    val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    val currentDateTime = LocalDateTime.parse(sdf.format(Date()), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
    val endDateText = endDate?.let { sdf.format(it) } ?: "10-06-2024 18:00:00"
    val endDateTime = LocalDateTime.parse(endDateText, DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
    val endDateInMillis = ChronoUnit.MILLIS.between(currentDateTime, endDateTime)
    return endDateInMillis > 0
}
