/*
 * Fetches the rewards privacy notice through RewardsManager.getPrivacyNotice and displays it. The
 * notice's HTML content goes into a WebView, and its pointsPrivacy entries go into a vertical
 * RecyclerView. A loader is shown before the request. Both the success and the error callbacks
 * pass their UI work as a block to dismissLoader.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy
import com.lanrelio.officedepot.Modules.Rewards.Presenter.PrivacyNoticeRewardsPointsAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.databinding.ActivityPrivacyNoticeRewardsBinding

class PrivacyNoticeRewardsActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyNoticeRewardsBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so binding is already set if getRootLayout is called
        // during it, because a lateinit read before assignment throws.
        binding = ActivityPrivacyNoticeRewardsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(this.EMPTY)
        enableBack()
        prepareRequest()
    }

    private fun prepareRequest() {
        showLoader()
        RewardsManager.getPrivacyNotice({ privacyNotice ->
            dismissLoader {
                // The WebView and the points list are both filled from the same response.
                initWebView(privacyNotice.content)
                prepareNoticePrivacy(privacyNotice.pointsPrivacy)
            }
        }, { error ->
            dismissLoader{
                showError(error.message)
            }
        })
    }

    private fun prepareNoticePrivacy(points: ArrayList<PointPrivacy>) {
        val adapter = PrivacyNoticeRewardsPointsAdapter(this, points)
        binding.rvPoints.apply{
            layoutManager = LinearLayoutManager(this@PrivacyNoticeRewardsActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        // A tap on a point makes the adapter rebind only the row at position pos.
        adapter.onClickFAQs { _, pos ->
            adapter.notifyItemChanged(pos)
        }
    }

    fun initWebView(bodyFormat: String) {
        // A null base URL gives relative links in the HTML no base, and the body is read as UTF-8
        // text/html.
        binding.webView.loadDataWithBaseURL(null, bodyFormat, "text/html", "utf-8", null)
    }
}
