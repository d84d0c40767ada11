/*
 * Sets up the price-list screen: onCreate inflates the layout, gives the toolbar its title and
 * back navigation, then puts a ListOfPricesFragment into the frame container through openFragment.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R

class ListOfPriceActivity : BaseActivity() {

    lateinit var toolbar: androidx.appcompat.widget.Toolbar

    override fun getRootLayout(): View {
        return findViewById(R.id.main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicentro_prices)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.list_prices)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        openFragment(ListOfPricesFragment.newInstance())
    }

    fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment currently fills frameContainer instead of stacking a
        // new one on top, and the transaction is not added to the back stack.
        transaction.replace(R.id.frameContainer, fragment)
        transaction.commit()
    }

}
