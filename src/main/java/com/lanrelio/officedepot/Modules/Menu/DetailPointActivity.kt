/*
 * Shows one point's title and HTML body, both read from the launching intent's extras, on a screen
 * with a toolbar and a back action.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.databinding.ActivityDetailPointBinding

class DetailPointActivity : BaseActivity() {
    private lateinit var binding: ActivityDetailPointBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDetailPointBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getExtras()
    }

    private fun getExtras() {
        // A missing extra falls back to EMPTY rather than null, so setData always receives two
        // strings.
        val title = intent.getStringExtra(TITLE) ?: EMPTY
        val content = intent.getStringExtra(CONTENT_POINT) ?: EMPTY
        setData(content, title)
    }

    private fun setData(content: String, title: String) {
        binding.titlePoint.text = title
        // With a null base URL, the content is rendered as text/html in UTF-8, and no history URL
        // is recorded.
        binding.webViewDetailPoint.loadDataWithBaseURL(
            null,
            content,
            "text/html",
            "utf-8",
            null
        )

    }

}
