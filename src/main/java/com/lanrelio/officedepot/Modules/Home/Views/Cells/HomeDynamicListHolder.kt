/*
 * Binds a home row of three shortcuts. Shipping methods is delegated to the parent activity. The
 * favorites shortcut opens the favorites list when a session exists and the login screen
 * otherwise. The categories shortcut brings the bottom navigation bar back into view and switches
 * it to the search tab. Shipping methods and categories depend on parentViewContainer and do
 * nothing while it is null.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeDynamicListModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.HomeDynamicListBinding

class HomeDynamicListHolder(itemView: View, var parentViewContainer: HomeActivity? = null ) : HomeBaseHolder(itemView) {
    private val binding = HomeDynamicListBinding.bind(itemView)
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        // The cast throws ClassCastException for any other model type, so this holder must only be
        // bound with a HomeDynamicListModel.
        model as HomeDynamicListModel

        binding.lnShippingMethods.setOnClickListener {
            parentViewContainer?.openShippingMethods(context)
        }

        binding.lnODFav.setOnClickListener {
            if (AccountManager.haveSession()) {
                context.startActivity(Intent(context, FavoritesListActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        binding.lnCategories.setOnClickListener {
            // If the bar's layout params are not CoordinatorLayout params, or its behavior is not
            // HideBottomViewOnScrollBehavior, the safe casts give null and the slide-up is
            // skipped, but the tab is still selected.
            val layoutParams = parentViewContainer?.binding?.bottomNavigationView?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = layoutParams?.behavior as? HideBottomViewOnScrollBehavior<View>
            parentViewContainer?.binding?.bottomNavigationView?.let { bottomNavigationView ->
                behavior?.slideUp(bottomNavigationView)
            }

            // Setting selectedItemId fires the bar's item-selected listener as if the user had
            // tapped the search tab.
            parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_search
        }
    }
}
