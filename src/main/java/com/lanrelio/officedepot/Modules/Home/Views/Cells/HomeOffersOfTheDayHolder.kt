/*
 * Binds an offer-of-the-day row: the title loaded with the collection, its products in a
 * horizontal OffersDayProductsAdapter, and "view all" opening the same SKUs in
 * SimpleProductGridActivity.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOfferDayProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.OffersDayProductsAdapter
import com.lanrelio.officedepot.databinding.ItemOffersOfTheDayBinding

class HomeOffersOfTheDayHolder(itemView: View) : HomeBaseHolder(itemView), OfficeConstants {
    val binding = ItemOffersOfTheDayBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        // Any other model type gets only the base binding. The title, list and listener then keep
        // whatever an earlier bind left.
        if (model is HomeOfferDayProductsModel) {
            // Only the first title entry is used. An empty title list gives an empty string, which
            // also becomes the grid's toolbar title.
            val title = model.title.firstOrNull() ?: ""
            binding.titleOffersDay.text = title
            binding.recyclerViewProductsOfferDay.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A new adapter is made on every bind, so a recycled holder always shows the current
            // model's products.
            binding.recyclerViewProductsOfferDay.adapter = OffersDayProductsAdapter(context, model.products)
            binding.viewAllOffers.setOnClickListener {
                val skuList = arrayListOf<String>()
                // Products without a code are skipped. For example, 5 products with one null code
                // send 4 SKUs, so the grid can list fewer items than the row.
                model.products.forEach { product -> product.code?.let { skuList.add(it) } }
                val intent = Intent(context, SimpleProductGridActivity::class.java)
                // SKU_LIST and TOOLBAR_TITLE come from OfficeConstants, which this holder
                // implements.
                intent.putStringArrayListExtra(SKU_LIST, skuList)
                intent.putExtra(TOOLBAR_TITLE, title)
                context.startActivity(intent)
            }
        }
    }
}
