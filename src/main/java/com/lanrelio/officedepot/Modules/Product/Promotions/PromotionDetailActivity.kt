/*
 * Shows the products of one promotion banner in a campaign. The campaign id, banner id, banner
 * image URL and title come from intent extras, and they are read again on every resume. The banner
 * id goes to PromotionsManager, which fills its shared productsPromotion list with product codes.
 * Each code is then fetched through ProductsManager, and the results are shown in a vertical list
 * through PromotionProductsAdapter.
 */
package com.lanrelio.officedepot.Modules.Product.Promotions

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityPromotionDetailBinding

import java.util.ArrayList

class PromotionDetailActivity : BaseActivity(){

    private lateinit var binding: ActivityPromotionDetailBinding
    private lateinit var idBannerPromotion: String
    private lateinit var urlBannerPromotion: String
    private var currentCampaignId: String = ""

    /**
     * Reads the lateinit binding, so calling it before onCreate assigns binding throws
     * UninitializedPropertyAccessException.
     */
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
    // Inflated before super.onCreate so that getRootLayout already has a binding if it is called
    // during the base setup.
    binding = ActivityPromotionDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar starts with EMPTY as its title and gets the promotion name once getExtra
        // runs.
        initToolbar(EMPTY)
        enableBack()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen fetches the promotion products again
        // and reloads the banner.
        getExtra()

    }

    private fun getExtra(){
        // Missing extras become empty strings, and getProductsPromotion treats an empty id as
        // nothing to load.
        currentCampaignId = intent.getStringExtra(CAMPAIGN_ID).orEmpty()
        idBannerPromotion = intent.getStringExtra(ID_PROMOTION).orEmpty()
        urlBannerPromotion = intent.getStringExtra(URL_PROMOTION).orEmpty()

        if(idBannerPromotion != null && urlBannerPromotion != null){
            getProductsPromotion(idBannerPromotion)
            Glide.with(this)
                .load(urlBannerPromotion)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.banner_blanco)
                .into(binding.ivPromotion)
        }

        initToolbar(intent.getStringExtra(NAME_PROMOTION).orEmpty())
    }

    /**
     * Every path dismisses the loader shown here: on failure, on an empty product list, on missing
     * ids, or once product details arrive in getItems.
     */
    private fun getProductsPromotion(id: String){
        showLoader()

        if(currentCampaignId.isNotEmpty() && id.isNotEmpty()){
            PromotionsManager.getProductsPromotion(
                currentCampaignId,
                id,
                onSuccess = {
                    if(PromotionsManager.productsPromotion.isNotEmpty()){
                        getItems()
                    }else{
                        dismissLoader()
                    }
                },
                onFailure = {
                    dismissLoader()
                    showError(it.message)
                }
            )
        }else{
            dismissLoader()
        }
    }

    private fun getItems(){
        var listItems = arrayListOf<ProductDetailResponseDTO>()
        // Starts one detail request for each product code and collects the results in a single
        // list shared by all the callbacks.
        PromotionsManager.productsPromotion.forEach { code ->
            ProductsManager.getProductDetail(code) { result, _ ->
                result?.let { listItems.add(result) }
                dismissLoader()
                // Runs after every response, so the adapter is rebuilt with the items gathered so
                // far. With three codes, the list is set three times, holding up to 1, 2 and then
                // 3 items.
                initDiscounts(listItems)
            }
        }
    }

    private fun initDiscounts(listItems: ArrayList<ProductDetailResponseDTO>) {
        binding.rvPromotionsProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvPromotionsProducts.adapter = PromotionProductsAdapter(
            listItems,
            this
        )
    }

}
