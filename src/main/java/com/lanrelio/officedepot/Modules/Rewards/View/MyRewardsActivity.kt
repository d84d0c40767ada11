/*
 * Hosts MyRewardsCouponsMenuFragment in frameContainer, below a toolbar with back navigation. The
 * binding is inflated before super.onCreate because getRootLayout reads it.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMyRewardsBinding

class MyRewardsActivity : BaseActivity(){

    override fun getRootLayout(): View = binding.root
    private lateinit var binding : ActivityMyRewardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyRewardsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        openFragment(MyRewardsCouponsMenuFragment.newInstance())
    }

    /**
     * replace removes any fragment already in the container. commit runs later and is not added to
     * the back stack, so Back leaves the activity.
     */
    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            val containerId = R.id.frameContainer
            replace(containerId, fragment)
            commit()
        }
    }
}
