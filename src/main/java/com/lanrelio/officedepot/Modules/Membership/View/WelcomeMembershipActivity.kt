/*
 * Shows a thank-you title screen, where both the back button and the view-membership button simply
 * finish the activity.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityWelcomeMembershipBinding

class WelcomeMembershipActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeMembershipBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so getRootLayout can return binding.root
        // whenever BaseActivity asks for it. Reading the lateinit before this point throws.
        binding = ActivityWelcomeMembershipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews(){
        binding.tvTitle.text = getString(R.string.thanks_for_your_shop)

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Like the back button, this only finishes the activity and starts nothing new.
        binding.btnViewMyMembership.setOnClickListener {
            finish()
        }
    }
}
