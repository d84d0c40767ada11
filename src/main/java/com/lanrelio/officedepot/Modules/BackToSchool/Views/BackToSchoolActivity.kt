/*
 * Hosts the back-to-school screen. It builds the view binding, sets the toolbar title and cart
 * badge, and wires back, search and cart clicks. It then places BackToSchoolFragment in the frame
 * container. Because getRootLayout reads the lateinit binding, the binding must exist before the
 * base class runs.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityBackToSchoolBinding

class BackToSchoolActivity : BaseActivity() {
    private lateinit var binding: ActivityBackToSchoolBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate. If the base class reads getRootLayout
        // before this line, the lateinit binding would throw.
        binding = ActivityBackToSchoolBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(R.string.label_back_to_school)
        updateShoppingCartCount()

        enableOnClicks()
        // The activity passes itself to the fragment factory. replace means any fragment already
        // in the container is swapped out.
        openFragment(BackToSchoolFragment.newInstance(this))
    }

    private fun enableOnClicks() {
        binding.searchBack.setOnClickListener {
            finish()
        }
        binding.icSearch.setOnClickListener {
            startActivity(
                Intent(baseContext, SearchActivity::class.java)
            )
        }
        binding.shoppingCart.root.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShoppingCartActivity::class.java
                )
            )
        }
    }

    private fun updateShoppingCartCount() {
        // When signed in, the count is the user cart's total, or 0 if there is no cart. Without a
        // session, the count is the local cart size instead.
        var count = AccountManager.user.shoppingCart?.allTotalItems ?: 0
        if (!AccountManager.haveSession()) {
            count = ShoppingCartManager.localSize
        }
        // The badge is shown only with a session and a positive count; for example, 3 items shows
        // "3". Otherwise the badge is left as the layout set it.
        if (AccountManager.haveSession() && count > 0) {
            binding.shoppingCart.carBadge.visibility = View.VISIBLE
            binding.shoppingCart.shoppingCartItemsCount.text = "$count"
        }
    }

    fun openFragment(fragment: Fragment) {
        // Any exception while starting or committing the transaction, such as committing after
        // state has been saved, is printed and swallowed. The container then stays empty.
        try {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameContainer, fragment)
            transaction.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
