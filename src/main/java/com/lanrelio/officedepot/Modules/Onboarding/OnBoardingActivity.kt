/*
 * Runs a swipeable onboarding flow in one of two variants, chosen from an int extra, and hosts one
 * OnBoardingFragment per page through OnBoardingPagerAdapter, with a dots indicator. onCreate
 * builds the binding and picks the type, then sets up the pager and listeners. For ServiCentro it
 * then restyles the footer; for OfficeDepot it jumps straight to Home when a saved session exists.
 * A page-change listener keeps currentIndex in step with the pager and updates the footer buttons
 * for each page. The quit, start and next buttons record visited flags in shared preferences
 * before moving the pager or closing.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityOnBoardingBinding

class OnBoardingActivity: BaseActivity() {

    private lateinit var binding: ActivityOnBoardingBinding
    private lateinit var pagerAdapter: OnBoardingPagerAdapter
    /**
     * Mirrors the pager's selected page: it is written only in onPageSelected, and read by the
     * next button and setBottomEndServicentro.
     */
    private var currentIndex = 0
    private var type = OnBoardingType.OfficeDepot

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads this lateinit binding, so it is inflated before super.onCreate;
        // reading it before assignment would throw.
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra defaults to 0 and gives OfficeDepot, while any nonzero value, such as 1
        // or 7, gives ServiCentro.
        type = if (intent.getIntExtra("OnBoardingType", 0) == 0) OnBoardingType.OfficeDepot else OnBoardingType.ServiCentro
        initRemoteConfiguration()
        // The type must be set before this call, because the adapter's page count and each
        // fragment's content depend on it.
        initAdapter()
        initListeners()
        if (type == OnBoardingType.ServiCentro) {
            applyViewsOnActivityForSC()
        } else {
            loadSession()
        }
    }

    private fun loadSession() {
        // When a stored session is found, onboarding is skipped: Home opens and this activity
        // finishes, so the pager built above is never used.
        AccountManager.loadSession(this)
        AccountManager.loadInterests(this)
        if (AccountManager.haveSession()) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private fun initAdapter() {
        binding.apply {
            pagerAdapter = OnBoardingPagerAdapter(supportFragmentManager, type)
            mPager.adapter = pagerAdapter
            dotsIndicator.setViewPager(mPager)
        }
    }

    fun initListeners() {
        binding.apply {
            quitOnboarding.setOnClickListener {
                if (type == OnBoardingType.ServiCentro) {
                    setOnBoardingSCAsVisited()
                    finish()
                    ConfigManager.saveShowServicentro(this@OnBoardingActivity)
                } else {
                    setOnBoardingHomeAsVisited()
                    // OfficeDepot has three pages, so ViewPager clamps index 3 to the last page
                    // (index 2), where the fragment shows its sign-in and guest actions.
                    mPager.setCurrentItem(3, true)
                }
            }
            startFromOnboarding.setOnClickListener {
                if (type == OnBoardingType.ServiCentro) {
                    setOnBoardingSCAsVisited()
                    finish()
                    ConfigManager.saveShowServicentro(this@OnBoardingActivity)
                } else {
                    setOnBoardingHomeAsVisited()
                    mPager.setCurrentItem(3, true)
                }
            }
            onboardingNext.setOnClickListener {
                // A visited flag is written only when the button shows the finish text; in every
                // case the pager then advances one page, even right after finish() in the
                // ServiCentro branch.
                if (onboardingNext.text == getString(R.string.finish)) {
                    if (type == OnBoardingType.ServiCentro) {
                        setOnBoardingHomeAsVisited()

                        finish()

                        ConfigManager.saveShowServicentro(this@OnBoardingActivity)
                    } else {
                        setOnBoardingSCAsVisited()
                    }
                }
                mPager.setCurrentItem(currentIndex + 1, true)
            }
            mPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    when(type){
                        // On OfficeDepot's last page (index 2), the quit button and the footer are
                        // hidden, leaving only the fragment's own sign-in and guest buttons.
                        OnBoardingType.OfficeDepot -> setEndOnboarding(currentIndex != 2)
                        OnBoardingType.ServiCentro -> {
                            // ServiCentro re-applies the centered footer on each page change, then
                            // swaps quit for start on page index 4, its fifth and last page.
                            applyViewsOnActivityForSC()
                            setBottomEndServicentro()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    private fun setBottomEndServicentro() {
        binding.apply {
            when (currentIndex) {
                4 -> {
                    quitOnboarding.visibility = View.GONE
                    startFromOnboarding.visibility = View.VISIBLE
                }
                else -> {
                    quitOnboarding.visibility = View.VISIBLE
                    startFromOnboarding.visibility = View.GONE
                }
            }
        }
    }

    private fun applyViewsOnActivityForSC() {
        binding.apply {
            onboardingNext.visibility = View.GONE
            // The existing params are changed and assigned back so the dots lay out again,
            // centered; the cast requires the dots to sit inside a RelativeLayout.
            dotsIndicator.layoutParams = (dotsIndicator.layoutParams as RelativeLayout.LayoutParams).also {
                it.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
    }

    private fun setOnBoardingSCAsVisited() {
        getSharedPreferences(ONBOARDINGSTATE, Context.MODE_PRIVATE)?.edit()?.let { editor ->
            editor.putBoolean("onBoardingSCVisited", true)
            // commit writes synchronously, so the flag is stored before the callers go on to call
            // finish().
            editor.commit()
        }
    }

    private fun setOnBoardingHomeAsVisited() {
        getSharedPreferences(ONBOARDINGSTATE, Context.MODE_PRIVATE)?.edit()?.let { editor ->
            editor.putBoolean("onBoardingHomeVisited", true)
            editor.commit()
        }
    }

    /**
     * Shows or hides the quit button and the footer together; false uses GONE, so neither takes up
     * layout space.
     */
    fun setEndOnboarding(isEnable: Boolean) {
        val visibility = if(isEnable) View.VISIBLE else View.GONE
        binding.quitOnboarding.visibility = visibility
        binding.relativeFooter.visibility = visibility
    }


}
