/*
 * Builds the banking promotions screen from three CMSManager fetches chained in a fixed order:
 * banners, then bank data, then coupons. Each callback clears its list in CMSManager.imagesHome,
 * refills it, and on its last item sets up that section's view before starting the next fetch. An
 * empty or null result skips the section but still moves on. The loader shown at the start is
 * dismissed at the coupon stage. The adapters receive the shared CMSManager lists themselves, not
 * copies.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion.Views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.BankingPromotion.Presenter.BankingBannerPagerAdapter
import com.lanrelio.officedepot.Modules.BankingPromotion.Presenter.BankingCouponsAdapter
import com.lanrelio.officedepot.Modules.BankingPromotion.Presenter.BankingDataAdapter
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityHomeBankingPromotionsBinding
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class BankingPromotionsActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBankingPromotionsBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads this lateinit binding, and reading it before assignment throws, so
        // inflating before super.onCreate keeps that call valid if the base class makes it.
        binding = ActivityHomeBankingPromotionsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        initLabel()
        loadBannersFromFirebase()
    }

    private fun initLabel() {
        // getColor's Int results are concatenated into the font color attributes;
        // FROM_HTML_MODE_LEGACY turns the font and b tags into styled spans.
        val labelHtml = "<font color=" + getColor(R.color.black) + ">${getString(R.string.label_banking_take_advantage)} </font>" +
                "<font color=" + getColor(R.color.dark_red) + "><b>${getString(R.string.label_banking)} </b></font>"
        binding.textViewBankingCoupons.text = HtmlCompat.fromHtml(labelHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun loadBannersFromFirebase() {
        // The loader stays up across all three chained fetches.
        showLoader()
        CMSManager.getBankingBannersFromFirebase { res, err ->
            var counter = 0
            CMSManager.imagesHome.imagesBankingBannerHeader.clear()
            // A null result is handled like an empty one.
            if (res?.isNotEmpty() == true) {
                res.forEach {
                    counter += 1
                    CMSManager.imagesHome.imagesBankingBannerHeader.add(it)
                    validateCounter(counter, res.size)
                }
            } else {
                // With no banners the pager is never given an adapter, but the chain still
                // continues to bank data.
                loadBankingDataFromFirebase()
            }

        }
    }

    private fun validateCounter(counter: Int, sizeArray: Int) {
        if (counter == sizeArray) {
            initBankingBanners()
            loadBankingDataFromFirebase()
        }
    }

    // region Banking banners
    private fun initBankingBanners() {
        val autoPager = findViewById<AutoScrollViewPager>(R.id.viewPager_banking_promotion)
        autoPager.adapter =
            BankingBannerPagerAdapter(CMSManager.imagesHome.imagesBankingBannerHeader,
                autoPager,
                this)
        // The pager advances by itself at this interval once startAutoScroll begins the cycle.
        autoPager.interval = 5000
        autoPager.startAutoScroll()
    }
    // endregion

    private fun loadBankingDataFromFirebase() {
        CMSManager.getBankingDataFromFirebase { res, err ->
            var counter = 0
            // The list is cleared before refilling, so a repeated fetch replaces the entries
            // instead of appending duplicates.
            CMSManager.imagesHome.bankingDataHeader.clear()
            if (res?.isNotEmpty() == true) {
                res.forEach {
                    counter += 1
                    CMSManager.imagesHome.bankingDataHeader.add(it)
                    validateDataCounter(counter, res.size)
                }
            } else {
                loadBCouponsDataFromFirebase()
            }

        }
    }

    private fun validateDataCounter(counter: Int, sizeArray: Int) {
        if (counter == sizeArray) {
            // These views become visible only when there is bank data, so an empty result leaves
            // the section hidden.
            binding.textViewMonthInterest.visibility = View.VISIBLE
            binding.recyclerBanking.visibility = View.VISIBLE
            initDataBanking()
            loadBCouponsDataFromFirebase()
        }
    }

    private fun initDataBanking() {
        // Three columns: for example, 7 banks fill rows of 3, 3 and 1.
        binding.recyclerBanking.layoutManager = GridLayoutManager(this, 3)
        val adapter = BankingDataAdapter(CMSManager.imagesHome.bankingDataHeader, this)
        binding.recyclerBanking.adapter = adapter
        adapter.setOnClickDataBank {
            // A bank with null or empty bottomSheetContent ignores the tap.
            if (it.bottomSheetContent?.isNotEmpty() == true) {
                val fragment =
                    BottomSheetDataBanking.newInstance(Bundle(), it.bottomSheetContent)
                // Lets the user dismiss the sheet by going back or tapping outside it.
                fragment.isCancelable = true
                fragment.show(supportFragmentManager, "BottomSheetDataBanking")
            }
        }
    }

    private fun loadBCouponsDataFromFirebase() {
        CMSManager.getBankingCouponsFromFirebase { res, err ->
            var counter = 0
            CMSManager.imagesHome.bankingCouponsHeader.clear()
            if (res?.isNotEmpty() == true) {
                res.forEach {
                    counter += 1
                    CMSManager.imagesHome.bankingCouponsHeader.add(it)
                    validateCouponsCounter(counter, res.size)
                }
            } else {
                // This is where the loader closes when there are no coupons; otherwise
                // initCouponsBanking closes it.
                dismissLoader()
            }
        }
    }

    private fun validateCouponsCounter(counter: Int, sizeArray: Int) {
        if (counter == sizeArray) {
            binding.textViewBankingCoupons.visibility = View.VISIBLE
            initCouponsBanking()
        }
    }

    private fun initCouponsBanking() {
        // The coupon list is built inside the block given to dismissLoader, which ties list setup
        // to loader dismissal.
        dismissLoader {
            binding.recyclerBankingCoupons.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = BankingCouponsAdapter(CMSManager.imagesHome.bankingCouponsHeader, this)
            binding.recyclerBankingCoupons.adapter = adapter
            adapter.setOnClickCouponsBank {
                // Only a coupon with a non-empty code is copied; after copying, a confirmation
                // message shows the code.
                if (it.coupon?.isNotEmpty() == true) {
                    val coupon = it.coupon
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("cupón", coupon)
                    clipboard.setPrimaryClip(clip)
                    showMessageCustom(
                        "Código copiado: $coupon",
                        64, 14, 11, R.color.background_add_to_cart, R.color.action_add_to_cart
                    )
                }
            }
        }
    }
}
