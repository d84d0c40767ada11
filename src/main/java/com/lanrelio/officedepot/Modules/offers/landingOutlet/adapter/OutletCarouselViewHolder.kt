/*
 * Binds one outlet carousel row: a banner whose copy and title come from the carousel name, a
 * background image, a view-more button and a nested horizontal product list. initFrom stores the
 * activity first because both the product list setup and the Glide load do nothing while it is
 * null. The view-more callback reads the banner title at click time, so it gets the text setTitle
 * chose rather than the raw carousel name.
 */
package com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletCarouselDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOutletCarouselBinding

import java.util.ArrayList

class OutletCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding and context are taken from the item view once per holder and reused for every
     * later bind.
     */
    private val binding = ItemOutletCarouselBinding.bind(itemView)
    private val context = binding.root.context

    /**
     * Assigned only in initializeRecyclerView, and only when an activity is present.
     */
    private lateinit var productAdapter: OutletCarouselProductsAdapter
    private var mActivity: OffersActivity? = null

    fun initFrom(
        carousel: OutletCarouselDTO,
        viewMoreOnClickListener: (banner: OutletCarouselDTO, title: String) -> Unit,
        productOnClickListener: (product: ProductDetailResponseDTO) -> Unit,
        activity: OffersActivity? = null,
        position :Int
    ) {
        mActivity = activity

        // A null name skips setTitle, and a null product list skips the nested list setup.
        carousel.name?.let { setTitle(it) }
        carousel.products?.let { initializeRecyclerView(it, productOnClickListener) }

        binding.btnViewMore.setOnClickListener {
            // For a carousel named Del10al50 this passes "10% al 50% de descuento".
            viewMoreOnClickListener(carousel, binding.tvBannerTitle.text.toString())
        }
        mActivity?.let{
            Glide.with(it).load(R.drawable.banner_outlet_background).error(R.drawable.banner_blanco).into(binding.ivBannerOutletBackground)
        }

    }

    private fun initializeRecyclerView(productList: ArrayList<ProductDetailResponseDTO>, productOnClickListener: (product: ProductDetailResponseDTO) -> Unit) {
        // Each call builds a new adapter and a new horizontal LinearLayoutManager, so nothing
        // carries over from the carousel this holder showed before.
        mActivity?.let{ safeActivity ->
            productAdapter = OutletCarouselProductsAdapter(productList, productOnClickListener,safeActivity)
            binding.rvOutletCarouselProducts.apply {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(safeActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    // Picks the banner copy and title from keywords in the carousel name
    private fun setTitle(title: String) {
        // The checks run in order and ignore case. A name containing both Vendido and Buscado gets
        // the Vendido texts, and a name matching none gets the generic texts.
        if (title.contains("Vendido", true)) {
            binding.tvBannerCopy.text = context.getString(R.string.label_outlet_banner_copy_vendido)
            binding.tvBannerTitle.text = context.getString(R.string.label_outlet_banner_title_vendido)
            return
        }
        if (title.contains("Buscado", true)) {
            binding.tvBannerCopy.text = context.getString(R.string.label_outlet_banner_copy_buscado)
            binding.tvBannerTitle.text = context.getString(R.string.label_outlet_banner_title_buscado)
            return
        }
        // Only this branch derives the title from the name itself. All other branches use fixed
        // strings.
        if (title.contains("0al", true)) {
            binding.tvBannerCopy.text = context.getString(R.string.label_outlet_banner_copy_0al)
            binding.tvBannerTitle.text = formattedTitle(title)
            return
        }

        binding.tvBannerCopy.text = context.getString(R.string.label_outlet_banner_copy_generic_1)
        binding.tvBannerTitle.text = context.getString(R.string.label_outlet_banner_title_generic_1)
    }

    private fun formattedTitle(title: String): String {
        // Group 1 is the starting percentage and group 2 the ending one. For Del10al50 they are 10
        // and 50.
        val regex = "Del(\\d+)al(\\d+)".toRegex()
        val result = regex.find(title)
        val discountInit = result?.groups?.get(1)?.value
        val discountEnd = result?.groups?.get(2)?.value

        return "$discountInit% al $discountEnd% de descuento"
    }
}
