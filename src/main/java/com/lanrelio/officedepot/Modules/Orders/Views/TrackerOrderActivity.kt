/*
 * Shows an order's tracking page in a WebView. onCreate inflates the binding before super.onCreate
 * and sets it as the content view; getExtras then reads the URL_TRACK_ORDER extra, and setData
 * loads that URL with JavaScript enabled. A missing extra falls back to EMPTY, which is passed to
 * loadUrl as it is.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.databinding.ActivityTrackerOrderBinding

class TrackerOrderActivity : BaseActivity() {

    private lateinit var binding: ActivityTrackerOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = ActivityTrackerOrderBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getExtras()

    }

    private fun getExtras() {
        val urlExtra = intent.getStringExtra(URL_TRACK_ORDER) ?: EMPTY
        setData(urlExtra)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setData(tracking: String) {

        binding.webViewTrackingOrder.settings.javaScriptEnabled = true
        binding.webViewTrackingOrder.loadUrl(tracking)

    }

    /**
     * Returns the binding root, which is available only after onCreate has inflated it.
     */
    override fun getRootLayout(): View? {
        return binding.root
    }


}
