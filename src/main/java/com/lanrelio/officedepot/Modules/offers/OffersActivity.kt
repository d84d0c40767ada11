/*
 * Hosts a two-page offers screen, with an outlet page and a flash-offers page in a ViewPager and
 * matching tabs, plus toolbar buttons for search and the shopping cart. onCreate inflates the
 * binding, sets the toolbar, refreshes the cart badge, reads the starting tab from the intent,
 * wires the buttons and then builds the pager. getExtra must run before addFragments, because
 * addFragments reads the tab index that getExtra stores. The badge is refreshed again on every
 * onResume.
 */
package com.lanrelio.officedepot.Modules.offers

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.offers.landingFlashOffers.FlashOffersFragment
import com.lanrelio.officedepot.Modules.offers.landingOutlet.OutletFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityOffersBinding

/**
 * These titles are passed to the adapter with each fragment, and the adapter's getPageTitle shows
 * them after an icon.
 */
private const val TITLE_LANDING_OUTLET = "landingOutlet"
private const val TITLE_LANDING_FLASH_OFFERS = "landingFlashOffers"

class OffersActivity : BaseActivity() {
     private lateinit var binding: ActivityOffersBinding
     override fun getRootLayout(): View {
          return binding.root
     }

     private lateinit var pagerAdapter: OffersViewPageAdapter
     /**
      * Index of the page to open first: 0 for outlet and 1 for flash offers. It stays 0 when the
      * intent carries no extra.
      */
     private var tabSelected: Int = 0

     /**
      * Tab icons by page position; the order must match the order in which addFragments adds the
      * fragments.
      */
     private val tabIcons = intArrayOf(
          R.drawable.ic_offers_outlet,
          R.drawable.ic_offers_flash_offers
     )

     override fun onCreate(savedInstanceState: Bundle?) {
          // The binding is inflated before super.onCreate so that getRootLayout, which reads the
          // lateinit binding, does not throw if the base class calls it during onCreate.
          binding = ActivityOffersBinding.inflate(layoutInflater)
          super.onCreate(savedInstanceState)
          setContentView(binding.root)

          val title = getString(R.string.toolbar_title_offers)
          initToolbar(title)
          enableBack()

          updateShoppingCartCount()
          getExtra()
          initListeners()
          addFragments()
     }

     override fun onResume() {
          super.onResume()
          updateShoppingCartCount()
     }

     /**
      * Without a session the count comes from the local cart. The badge shows only for a
      * signed-in user with a count above zero.
      */
     private fun updateShoppingCartCount() {
          var cartItemCount = AccountManager.user.shoppingCart?.allTotalItems ?: 0
          if (!AccountManager.haveSession()) {
               cartItemCount = ShoppingCartManager.localSize
          }
          // For example, a signed-in user with 3 items sees a badge reading "3", while 0 items
          // hides the badge.
          if (AccountManager.haveSession() && cartItemCount > 0) {
               binding.btnShoppingCart.carBadge.visibility = View.VISIBLE
               binding.btnShoppingCart.shoppingCartItemsCount.text =
                    cartItemCount.toString()
          } else {
               binding.btnShoppingCart.carBadge.visibility = View.GONE
          }
     }

     private fun getExtra() {
          tabSelected = intent.getIntExtra(TAB_SELECTED, 0)
     }

     private fun initListeners() {
          val shoppingCart = AccountManager.user.shoppingCart
          binding.apply {
               btnShoppingCart.carBadge.visibility =
                    if (shoppingCart?.allTotalItems == 0 || !AccountManager.haveSession()) View.GONE else View.VISIBLE

               btnSearch.root.setOnClickListener {
                    goToSearchActivity()
               }

               btnShoppingCart.shoppinCart.setOnClickListener {
                    val intent = Intent(
                         this@OffersActivity,
                         ShoppingCartActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
               }
          }
     }

     private fun addFragments() {
          pagerAdapter = OffersViewPageAdapter(
               supportFragmentManager,
               this,
               tabIcons,
          )

          // Pages are added in a fixed order, outlet at position 0 and flash offers at position 1,
          // and tabIcons and the adapter's title and image arrays rely on that order.
          pagerAdapter.addFragment(
               OutletFragment.newInstance(this),
               TITLE_LANDING_OUTLET
          )

          binding.apply {
               pagerAdapter.addFragment(
                    FlashOffersFragment.newInstance(this@OffersActivity),
                    TITLE_LANDING_FLASH_OFFERS
               )

               viewPagerOffers.adapter = pagerAdapter
               // With autoRefresh set to true, the TabLayout rebuilds its tabs whenever the
               // adapter reports a data change.
               tabsOffers.setupWithViewPager(binding.viewPagerOffers, true)

               // This call must come before the custom views are assigned below, because it calls
               // notifyDataSetChanged, which rebuilds the tabs and would drop any custom view
               // already set.
               pagerAdapter.setTabSelected(tabSelected)

               // Each tab gets a custom view with its title and icon, and its underline is visible
               // only at the tabSelected position.
               repeat(binding.tabsOffers.tabCount) { position ->
                    tabsOffers.getTabAt(position)?.let {
                         it.customView = pagerAdapter.getTabView(position)
                    }
               }

               viewPagerOffers.currentItem = tabSelected

               // The listener is added after currentItem is set, so the first selection does not
               // reach it. From then on it shows the underline of the newly selected tab and hides
               // the underline of the old one.
               tabsOffers.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                         tab?.customView?.findViewById<View>(R.id.tabLine)!!.visibility =
                              View.VISIBLE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                         tab?.customView?.findViewById<View>(R.id.tabLine)!!.visibility =
                              View.GONE
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
               })
          }
     }

     /**
      * No extra is added when carouselTitle is null, and the only call in this class passes none.
      */
     private fun goToSearchActivity(
          carouselTitle: String? = null,
     ) {
          val intent = Intent(
               this, SearchActivity::class.java
          )

          if (carouselTitle != null) {
               intent.putExtra(
                    SEARCH_FROM_OUTLET,
                    carouselTitle
               )
          }

          startActivity(intent)
     }
}
