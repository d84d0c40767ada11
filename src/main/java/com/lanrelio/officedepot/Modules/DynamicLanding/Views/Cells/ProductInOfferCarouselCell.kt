/*
 * Shows a titled horizontal carousel of offer products fetched by SKU, or hides the section when
 * the model lists none. initFrom starts fetchProducts, which calls
 * ProductsManager.getProductDetailMassive and passes the returned DTOs unchanged to configGrid.
 * configGrid sets up an OffersDayProductsAdapter. Apart from "view all", which opens the parent
 * activity's grid with the SKU list and title, this cell wires no click callbacks itself.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionOfferProductsCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.OffersDayProductsAdapter
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.ItemDynamicSectionsImagesBinding

class ProductInOfferCarouselCell(itemView: View, val parentViewContainer: DynamicLandingActivity): DynamicBaseHolder(itemView) {

    val binding: ItemDynamicSectionsImagesBinding = ItemDynamicSectionsImagesBinding.bind(itemView)
    private lateinit var gridAdapter: OffersDayProductsAdapter

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is DynamicSectionOfferProductsCarouselModel){
            // Null and empty SKU lists both lead to the hidden section.
            if(!model.cms.products.isNullOrEmpty()){
                binding.labelTitle.text = model.cms.title
                model.cms.products?.let { products ->
                    fetchProducts(products, context)
                    binding.btnViewAll.underlinedText()
                    // "View all" gets the raw SKU list, empty strings included, while the fetch
                    // drops them.
                    binding.btnViewAll.setOnClickListener {
                        parentViewContainer.openSimpleGridActivity(
                            skuList = products,
                            toolbarTitle = model.cms.title.orEmpty() ,
                            context = context
                        )
                    }
                }
            } else {
                binding.exclusiveMasterContent.visibility = View.GONE
            }
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------------------------------------------------------------
    // MARK: - Metodos genericos -
    // ------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------------------------------------------------------------

    // fetchProducts:
    // Busca los productos con la función getProductDetailMassive
    private fun fetchProducts(products: ArrayList<String>, context: Context) {
        val productList = arrayListOf<ProductDetailResponseDTO>()
        val requestPostModel = RequestProductsCode()
        requestPostModel.productsCode = ArrayList()
        // Blank SKUs are skipped, so ["X", "", "Y"] requests two products. An all-blank list still
        // sends a request with no codes.
        products.forEach {
            if (it.isNotEmpty()) {
                val productCodeForRequest = ProductCode()
                productCodeForRequest.sku = it
                requestPostModel.productsCode?.add(productCodeForRequest)
            }
        }
        // Unlike ProductCarouselCell, there is no request-identity check: any non-null response is
        // rendered when it arrives. The error argument is not read, so a failed fetch leaves the
        // view as it was.
        ProductsManager.getProductDetailMassive(requestPostModel) { productDetailResponse, errorException ->
            if (productDetailResponse != null) {
                // The response DTOs are kept as they are. The offers adapter takes
                // ProductDetailResponseDTO, not Product.
                productDetailResponse.products.forEach {
                    productList.add(it)
                }
                configGrid(productList, context)
            }
        }
    }

    // configGrid:
    // Muestra los productos en el list
    private fun configGrid(productList: ArrayList<ProductDetailResponseDTO>, context: Context) {
        // A new adapter replaces the previous one on each response. It receives only the context
        // and the list.
        gridAdapter = OffersDayProductsAdapter(context, productList)

        binding.rvContent.adapter = gridAdapter
        // Resetting the layout manager on every response returns the carousel to its first item.
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

}
