/*
 * Screen that follows registration and offers two ways forward. The "later" label acts only when
 * the launching intent set the registerActivity extra. The continue button opens
 * InterestsActivity, marked as part of the same register flow, and closes this screen.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.databinding.ActivityRepresentProductBinding

class RepresentProductActivity : BaseActivity() {

    private lateinit var binding: ActivityRepresentProductBinding

    override fun getRootLayout(): View = binding.root

    private var redirectFromRegister = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate because getRootLayout reads it, so it must
        // be ready if the base class calls that during creation.
        binding = ActivityRepresentProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getExtras()
        initListeners()
    }

    private fun getExtras() {
        // A missing extra gives false, and then tapping the later label does nothing.
        redirectFromRegister = intent.getBooleanExtra("registerActivity", false)
    }

    private fun initListeners() {
        binding.labelLater.setOnClickListener {
            if (redirectFromRegister) {
                openHomewhithMessage()
            }
        }
        binding.btnContinueCenterPreference.setOnClickListener {
            val intent = Intent(this, InterestsActivity::class.java)
            // Passes the register flag on using the same key that getExtras reads here.
            intent.putExtra("registerActivity", true)
            startActivity(intent)
            finish()
        }
    }
}
