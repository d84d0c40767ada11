/*
 * Hosts MyRewardsCouponsMenuFragment in frameContainer with back navigation enabled, like
 * MyRewardsActivity. It also tints the toolbar's navigation icon white. As there, the binding is
 * inflated before super.onCreate because getRootLayout reads it.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMyRewardsMenuBinding

class MyRewardsMenuActivity : BaseActivity() {

    override fun getRootLayout(): View = binding.root
    private lateinit var binding : ActivityMyRewardsMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyRewardsMenuBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        // Placed after enableBack. navigationIcon is null-checked, so nothing is tinted when the
        // toolbar has no icon.
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(baseContext, R.color.white))
        openFragment(MyRewardsCouponsMenuFragment.newInstance())
    }

    private fun openFragment(fragment: Fragment) {
        // The transaction is not added to the back stack, and calling openFragment again replaces
        // whatever fragment is in frameContainer.
        supportFragmentManager.beginTransaction().apply {
            val containerId = R.id.frameContainer
            replace(containerId, fragment)
            commit()
        }
    }
}
