/*
 * A static screen with a toolbar titled by label_doubts_about_pickup and a back action.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityInstructionsHowPickupBinding

/**
 * Explains how picking up in store works; opened from the cart's "how pickup" row.
 */
class InstructionsHowPickupActivity : BaseActivity() {
    private lateinit var binding: ActivityInstructionsHowPickupBinding

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, since getRootLayout returns this binding's root and
        // reading the lateinit earlier would throw.
        binding = ActivityInstructionsHowPickupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.label_doubts_about_pickup))
        enableBack()
    }
}
