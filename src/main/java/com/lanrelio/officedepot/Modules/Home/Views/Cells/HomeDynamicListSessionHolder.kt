/*
 * Binds a horizontal row of four shortcut cards built from CMSManager.listProductsDynamic, and
 * hides the row when that list is empty. Each card pairs a localized label with a product from the
 * list. Taps are dispatched by comparing the card's name with the same strings. Two cards open a
 * grid screen in the parent activity, "my lists" opens favorites or login depending on the
 * session, and "see again" opens product details through homeAdapter. The list is read again on
 * every initFrom, so the row matches its contents at bind time.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.HomeDynamicListSessionBinding

/**
 * parentViewContainer may be null, in which case the two grid shortcuts do nothing when tapped.
 */
class HomeDynamicListSessionHolder(
    itemView: View,
    val homeAdapter: HomeAdapter,
    var parentViewContainer: HomeActivity? = null
) : HomeBaseHolder(itemView) {
    val binding = HomeDynamicListSessionBinding.bind(itemView)
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)

        binding.rvDynamicList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // With five products the cards take indices 0, 3, 4 and 0; with a single product lastIndex
        // - 1 is -1, coerced to 0, so all four cards show that one product.
        if (CMSManager.listProductsDynamic.isNotEmpty()) {
            // The "see again" entry uses the second to last product, or the only one when there is just one
            val listDynamic : ArrayList<DynamicListItem> = arrayListOf(
                DynamicListItem(context.getString(R.string.label_last_you_see),CMSManager.listProductsDynamic.first()),
                DynamicListItem(context.getString(R.string.label_see_you_again),CMSManager.listProductsDynamic[(CMSManager.listProductsDynamic.lastIndex - 1).coerceAtLeast(0)]),
                DynamicListItem(context.getString(R.string.label_see_you_recent),CMSManager.listProductsDynamic.last()),
                DynamicListItem(context.getString(R.string.my_lists),CMSManager.listProductsDynamic.first())
            )

            binding.rvDynamicList.visibility = View.VISIBLE
            val adapter = CarouselProductsDynamicListAdapter(context, listDynamic)
            binding.rvDynamicList.adapter = adapter

            // The branches are matched by string equality in this order; if two labels had the
            // same text in some locale, the first matching branch would win.
            adapter.setOnClickedViewDetailsProduct { itemDynamicList: DynamicListItem ->
                when(itemDynamicList.name) {
                    context.getString(R.string.label_last_you_see) -> {
                        parentViewContainer?.openSimpleGridActivity(context.getString(R.string.label_last_you_see),context)
                    }
                    context.getString(R.string.my_lists) -> {
                        if (AccountManager.haveSession()) {
                            context.startActivity(Intent(context, FavoritesListActivity::class.java))
                        } else {
                            context.startActivity(Intent(context, LoginActivity::class.java))
                        }
                    }
                    context.getString(R.string.label_see_you_again) -> {
                        // A card whose productDetail is null, or an unset homeAdapter callback,
                        // makes the tap a no-op.
                        itemDynamicList.productDetail?.let { homeAdapter.onClickViewDetailsProductHome?.invoke(it) }
                    }
                    context.getString(R.string.label_see_you_recent) -> {
                        parentViewContainer?.openSimpleGridActivity(context.getString(R.string.label_see_you_recent),context)
                    }
                }
            }
        } else {
            binding.rvDynamicList.visibility = View.GONE
        }
    }
}
