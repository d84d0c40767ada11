/*
 * Binds a home-screen section of flash-offer products: for a FlashOfferProductModel it hides the
 * section when the product list is empty and builds a new vertical list adapter over the products.
 * It sets up two ways to navigate. A product code from the adapter's callback opens
 * DetailsProductActivity, and the underlined view-all button opens OffersActivity with tab index
 * 1. Both are launched from the item view's context.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Home.Presenter.FlashOfferProductModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.offers.HomeSectionFlashOfferAdapter
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.HomeSectionFlashOffersBinding

class HomeFlashOfferHolder(itemView: View) : HomeBaseHolder(itemView) {
    /**
     * The binding is made once per holder. mContext comes from its root and serves every Intent
     * and the layout manager, while initFrom's context argument only goes to the superclass.
     */
    private val binding = HomeSectionFlashOffersBinding.bind(itemView)
    private val mContext = binding.root.context
    /**
     * Reassigned on every bind of a FlashOfferProductModel, so the adapter always wraps the
     * current model's products.
     */
    private lateinit var flashProductsAdapter: HomeSectionFlashOfferAdapter
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        // Models of any other type leave the views as they were.
        if (model is FlashOfferProductModel) {
            binding.root.visibility = if (model.products.isEmpty()) View.GONE else View.VISIBLE
            binding.btnFlashOfferViewAll.apply {
                // OR-ing keeps the existing flags, so repeated binds give the same result.
                paintFlags = binding.btnFlashOfferViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { viewAllFlashOffers() }
            }

            flashProductsAdapter = HomeSectionFlashOfferAdapter(model.products) { openProduct(it) }
            binding.rvFlashProductInHome.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                adapter = flashProductsAdapter
            }
        }
    }

    private fun viewAllFlashOffers() {
        Intent(mContext, OffersActivity::class.java).apply {
            putExtra(Validator.TAB_SELECTED, 1)
        }.run { mContext.startActivity(this) }
    }

    private fun openProduct(code: String) {
        Intent(mContext, DetailsProductActivity::class.java).apply {
            putExtra(AccountManager.CODE_PRODUCT, code)
        }.run { mContext.startActivity(this) }
    }
}
