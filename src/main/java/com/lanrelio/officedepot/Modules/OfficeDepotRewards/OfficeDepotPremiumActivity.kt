/*
 * Shows the premium membership landing screen, which is filled only after a chain of asynchronous
 * steps. onCreate asks MembershipPresenter for membership info. The memberShipInto callback
 * records isPremium and parses the products from the launching intent's JSON extra, then fetches
 * FAQs from CMSManager, and that callback builds the views and dismisses the loader. The monthly
 * and annual buttons send the matching product as JSON to the checkout activity and close this
 * screen. FAQ expansion state lives in the isSelected flags of faqsList, a list the activity
 * shares with FaqsWidgetAdapter.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.strikeThrough
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Membership.TypeRecurrenceMembership
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityOfficeDepotPremiumBinding

class OfficeDepotPremiumActivity : BaseActivity(), MembershipInterface {
    private lateinit var binding: ActivityOfficeDepotPremiumBinding

    override fun getRootLayout() = binding.root

    private val membershipPresenter = MembershipPresenter(this)

    private var isShowBs: Boolean = false
    private var isPremium: Boolean = false

    private var faqsList: ArrayList<FAQ> = arrayListOf()
    private var membershipProductsList: List<MembershipProductsDTOItem>? = null

    private lateinit var faqsWidgetAdapter: FaqsWidgetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that getRootLayout, which reads the
        // lateinit binding, does not throw if BaseActivity reaches it during its own onCreate.
        binding = ActivityOfficeDepotPremiumBinding.inflate(this.layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Starts the chain that ends in initViews, which is the only place nsv and containerBs are
        // made visible.
        membershipPresenter.getMembershipInfo()
    }

    /**
     * Runs only after FAQs arrive, because initRvFaqs needs a filled faqsList and
     * initMembershipProducts needs the parsed membershipProductsList.
     */
    private fun initViews() {
        initRvFaqs()
        initMembershipProducts()
        initListeners()

        binding.nsv.visibility = View.VISIBLE
        binding.containerBs.visibility = View.VISIBLE
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnGetMonthly.setOnClickListener { openCheckoutPremium(TypeRecurrenceMembership.MONTHLY) }
        binding.btnGetMonthlyBottom.setOnClickListener { openCheckoutPremium(TypeRecurrenceMembership.MONTHLY) }

        binding.btnGetYearly.setOnClickListener { openCheckoutPremium(TypeRecurrenceMembership.ANNUAL) }
        binding.btnGetYearlyBottom.setOnClickListener { openCheckoutPremium(TypeRecurrenceMembership.ANNUAL) }
        binding.btnTermsAndConditions.setOnClickListener { getTermsAndConditions("termsAndConditionsRewards") }

        // isShowBs starts false, so the monthly/yearly option container starts hidden.
        binding.containerGetMonthlyYearly.visibility = if (isShowBs) View.VISIBLE else View.GONE

        // Load arrow to right of get premium now
        val drawIconTop = ContextCompat.getDrawable(this, R.drawable.ic_arrow_up)
        val drawIconBottom = ContextCompat.getDrawable(this, R.drawable.ic_arrow_down)

        // Each tap toggles the container. For example, the first tap sets isShowBs to true, shows
        // the container and swaps in the down arrow, and a second tap hides it and restores the up
        // arrow.
        binding.btnGetPremiumNow.setOnClickListener {
            isShowBs = !isShowBs
            binding.containerGetMonthlyYearly.visibility = if (isShowBs) View.VISIBLE else View.GONE
            binding.btnGetPremiumNow.setCompoundDrawablesWithIntrinsicBounds(null, null, if (isShowBs) drawIconBottom else drawIconTop, null)
        }
    }

    private fun initRvFaqs() = with(binding.includeWidgetFaqs) {
        if (faqsList.isNotEmpty()) {
            root.visibility = View.VISIBLE

            this@OfficeDepotPremiumActivity.faqsWidgetAdapter = FaqsWidgetAdapter(faqsList)
            rvExpandableFaqs.layoutManager = LinearLayoutManager(this@OfficeDepotPremiumActivity, LinearLayoutManager.VERTICAL, false)
            rvExpandableFaqs.adapter = this@OfficeDepotPremiumActivity.faqsWidgetAdapter

            // Works as an accordion: it toggles the tapped FAQ, closes any other open one, and
            // then rebinds only the rows that changed.
            this@OfficeDepotPremiumActivity.faqsWidgetAdapter.setOnClickItemFaq { faq ->
                var previousIndex = -1
                var currentIndex = -1

                faqsList.forEachIndexed { index, item ->
                    if (item.question == faq.question) {
                        item.isSelected = !item.isSelected
                        currentIndex = index
                    } else {
                        // Example: with item 1 open and item 3 tapped, item 1 is cleared and
                        // previousIndex becomes 1, item 3 opens with currentIndex 3, and then rows
                        // 3 and 1 are rebound.
                        if (item.isSelected) previousIndex = index
                        item.isSelected = false
                    }
                }

                if (currentIndex > -1) this@OfficeDepotPremiumActivity.faqsWidgetAdapter.notifyItemChanged(currentIndex)
                if (previousIndex > -1) this@OfficeDepotPremiumActivity.faqsWidgetAdapter.notifyItemChanged(previousIndex)
            }
        } else {
            root.visibility = View.GONE
        }
    }

    /**
     * A null list does nothing. Each product's recurrence description is compared with the monthly
     * and annual label strings, and products that match neither are skipped. If two products share
     * a label, the later one overwrites the texts.
     */
    private fun initMembershipProducts() = membershipProductsList?.forEach {
        val typeRecurrence = it.getTypeRecurrenceDescriptionLandingBlack(this)

        when (typeRecurrence) {
            getString(R.string.land_page_monthly) -> {
                binding.tvNameMonthly.text = typeRecurrence
                binding.tvNameMonthlyBottom.text = getString(R.string.label_odp_monthly)

                binding.tvPriceMonthly.text = it.price.formatMXN
                binding.tvPriceMonthlyBottom.text = it.price.formatMXN
            }

            getString(R.string.land_page_annual) -> {
                binding.tvNameYearly.text = typeRecurrence
                binding.tvNameYearlyBottom.text = getString(R.string.label_odp_yearly)

                // Only the strike-through style is applied to the annual subtotal fields; their
                // text is not set here.
                binding.tvPriceYearlySubtotal.strikeThrough()
                binding.tvPriceYearlySubtotalBottom.strikeThrough()

                binding.tvPriceYearly.text = it.price.formatMXN
                binding.tvPriceYearlyBottom.text = it.price.formatMXN
            }
        }
    }

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        // isPremium is true when the info exists and isActiveMs is true, or when statusString is
        // "cancelada". Null info gives false.
        isPremium = (memberShipInfo != null && memberShipInfo.isActiveMs) || memberShipInfo?.statusString == "cancelada"

        initServiceMembershipProducts()
    }

    override fun orderCreated() {}
    override fun failedCreatedOrder(message: String) {}
    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {}
    override fun updatePaymentData() {}

    private fun initServiceMembershipProducts() {
        // TypeToken keeps the generic element type for Gson. If the extra is missing, fromJson
        // returns null, which leaves membershipProductsList null and makes initMembershipProducts
        // skip.
        val jsonMembershipProducts = intent.getStringExtra(MEMBERSHIP_PRODUCTS_LIST)
        val type = object : TypeToken<List<MembershipProductsDTOItem>>() {}.type
        this.membershipProductsList = Gson().fromJson(jsonMembershipProducts, type)

        initServiceFaqs()
    }

    private fun initServiceFaqs() {
        // The loader stays up until the CMS callback and is dismissed only after initViews has
        // run.
        showLoader()

        CMSManager.getFaqsFromOfficeDepotRewards("OfficeDepotPremiumFAQs") { itemsFaqs ->
            this.faqsList = itemsFaqs

            // faqsList is replaced before initViews so that the adapter is built on the fetched
            // list, which it then shares with the click handler.
            initViews()

            dismissLoader()
        }
    }

    private fun openCheckoutPremium(recurrence: TypeRecurrenceMembership) {
        val intent = Intent(this, OfficeDepotPremiumCheckoutActivity::class.java)

        // Picks the first product whose recurrenceMembership string equals the enum constant name,
        // MONTHLY or ANNUAL. If none matches, Gson serialises null and the extra becomes the
        // string "null".
        val membershipProduct = membershipProductsList?.firstOrNull { it.recurrenceMembership == recurrence.name }
        val jsonMembershipProduct = Gson().toJson(membershipProduct)
        intent.putExtra(TYPE_MS, jsonMembershipProduct)

        startActivity(intent)
        // This screen closes after starting checkout, so going back from checkout does not return
        // here.
        finish()
    }
}
