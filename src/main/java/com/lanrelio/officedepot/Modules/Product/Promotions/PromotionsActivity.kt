/*
 * Shows the landings of one promotion campaign. The campaign id and title come from intent extras.
 * The campaign is looked up by that id, then its landings are fetched into
 * PromotionsManager.landings, copied here, sorted by index and shown through LandingAdapter. A
 * failed campaign lookup, the back button and the toolbar home button all lead to intentBackHome.
 */
package com.lanrelio.officedepot.Modules.Product.Promotions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.Campaign
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Landing
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityPromotionsBinding

import java.util.Date

class PromotionsActivity : BaseActivity() {

    // viewBinding
    private lateinit var binding: ActivityPromotionsBinding

    // Promotions
    private var currentDate: Date? = null
    /**
     * A local copy of PromotionsManager.landings, so sorting does not reorder the shared list.
     */
    private var currentLandings = arrayListOf<Landing>()

    // var
    private var campaignSelectedId = ""
    private var campaignTitle = ""
    /**
     * Taken from the campaign the lookup returns, not from the extra, and passed to
     * LandingAdapter.
     */
    private var currentCampaignId = ""

    override fun getRootLayout(): View = binding.root
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPromotionsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Dismissed only in the landings callbacks, through the dialog that dismissLoader hands to
        // its block.
        showLoader()

        // Must run before actionBarOn, which reads campaignTitle, and before
        // checkCampaignAvailability, which uses campaignSelectedId.
        getExtras()
        setDate()
        actionBarOn()
        enableBack()
        binding.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                baseContext,
                R.color.white
            )
        )
        checkCampaignAvailability(campaignSelectedId)
    }

    fun getExtras() {
        campaignTitle = intent.getStringExtra("CampaignName") ?: "Promociones"
        // Missing extras fall back to fixed defaults, so the lookup below always receives a
        // non-null id.
        campaignSelectedId = intent.getStringExtra("idCampaign") ?: "noID"
    }

    private fun checkCampaignAvailability(campaignId: String) {
        PromotionsManager.getCampaignById(campaignId, { currentCampaign: Campaign ->
            currentCampaignId = currentCampaign.id
            PromotionsManager.getLandings(
                currentCampaign.id,
                { dismissLoader { run { it.dismiss(); showLandings() } } },
                { error: ErrorDTO ->
                    dismissLoader {
                        run {
                            showError(error.message)
                            it.dismiss()
                        }
                    }
                })

        }, {
            // If the campaign cannot be fetched, the screen is closed and Home is shown.
            intentBackHome()
        })
    }

    private fun actionBarOn() {
        // The built-in title is blanked, and the text goes into the custom toolbarTitle view
        // instead.
        binding.toolbar.setTitle(EMPTY)
        binding.toolbarTitle.text = campaignTitle
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setDate() {
        currentDate = Date()
    }

    private fun showLandings() {
        currentLandings.clear()
        for (landing in PromotionsManager.landings) {
            currentLandings.add(landing)
        }


        if (currentLandings.size > 1) {
            // Landings are ordered by ascending index, for example indexes 3, 1, 2 become 1, 2, 3.
            // A list of zero or one landing is left as it is.
            currentLandings.sortBy { it.index }
        }

        binding.rvPromotions.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )

        binding.rvPromotions.adapter = LandingAdapter(
            currentCampaignId,
            currentLandings,
            this,
            supportFragmentManager
        )
        // Tells RecyclerView that the list's size does not depend on its adapter contents.
        binding.rvPromotions.setHasFixedSize(true)
    }

    override fun onBackPressed() {
        // super finishes this activity, and intentBackHome then starts Home as well.
        super.onBackPressed()
        intentBackHome()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            intentBackHome()
        }
        // Returns true for every menu item, so no item is passed on to the default handling.
        return true
    }

    private fun intentBackHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing HomeActivity instance
        // in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
