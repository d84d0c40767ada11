/*
 * Loads and shows the signed-in user's rewards wallet: tier styling, point balance, loyalty ID,
 * redeemable coupons, FAQs, and buttons that open the membership landing or subscription
 * management. Each resume runs one chain. validateSession calls the presenter, memberShipInto sets
 * the tier flags and fetches wallet points, initServiceMembershipProducts loads prices,
 * initServiceFaqs loads FAQs, and initViews fills and reveals the content. Each step starts only
 * from the previous step's callback, so every field initViews reads is set before it runs. Without
 * a session, only the sign-in container is shown.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Product.View.CustomTypefaceSpan
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.Extension.setMembershipText
import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Membership.View.ManageSuscriptionActivity
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItemMenu
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsMenuAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentOfficeDepotRewardsBinding

/**
 * Acts as the presenter's MembershipInterface callback; of its methods, only memberShipInto does
 * work here.
 */
class OfficeDepotRewardsFragment : BaseFragment(), MembershipInterface {

    private lateinit var binding: FragmentOfficeDepotRewardsBinding
    /**
     * Built at construction with this fragment as its callback, so results of getMembershipInfo
     * arrive in memberShipInto.
     */
    private var membershipPresenter: MembershipPresenter = MembershipPresenter(this)
    /**
     * Null when no membership came back; initCardGet uses null to pick the "get" rather than the
     * "reactivate" wording and to show tvQuestion.
     */
    private var membershipInfo: MemberShipInfo? = null
    private lateinit var couponsAdapter: CouponsRewardsMenuAdapter
    private lateinit var faqsWidgetAdapter: FaqsWidgetAdapter
    /**
     * Snapshot of RewardsManager.allMyCoupons taken in initRvCoupons each time the views are
     * built.
     */
    private var couponList: ArrayList<EntitlementCoupon>? = null
    /**
     * Formatted lowest non-quarterly product price; it stays empty until products load or if the
     * list is empty.
     */
    private var minMembershipPrice = ""
    /**
     * Cleared at the start of every FAQ load, so repeated resumes don't append duplicates; the
     * click handler also changes each item's isSelected.
     */
    private val faqsList: ArrayList<FAQ> = ArrayList()

    /**
     * Serialized to JSON for the premium landing; it keeps its previous value when the product
     * request fails.
     */
    private var membershipProductsList: List<MembershipProductsDTOItem>? = null

    /**
     * Taken from the loyalty coupons call, with 0.0 used when that call returns no result.
     */
    private var accumulatedWalletPoints = 0.0

    /**
     * Every branch of memberShipInto sets exactly one of isPremium and isExpired to true.
     */
    private var isPremium = false
    private var isExpired = false
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfficeDepotRewardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the membership, points,
        // products and FAQs.
        validateSession()
    }

    private fun validateSession() {
        if (AccountManager.haveSession()) {

            // Both containers stay hidden behind the loader until initViews posts the reveal of
            // containerParent.
            showLoader()
            shouldOpenModalKnowNew(requireActivity(), childFragmentManager)
            // Asynchronous; the flow continues in memberShipInto.
            membershipPresenter.getMembershipInfo()
            binding.containerNotHaveSession.visibility = View.GONE
            binding.containerParent.visibility = View.GONE
        } else {
            binding.containerNotHaveSession.visibility = View.VISIBLE
            binding.containerParent.visibility = View.GONE
            binding.startSessionRewards.setOnClickListener { requestSingIn() }
        }
    }


    /**
     * Last step of the load chain; the context guard skips all view work when the fragment has no
     * context by the time the callbacks finish.
     */
    private fun initViews() {
        context?.also {
            initRvCoupons()
            initRvFaqs()
            initListeners()

            //Init DATA upper wallet
            initCardGet()
            binding.tvWelcomeName.text = getString(R.string.label_odr_welcome_name, AccountManager.user.firstName)

            // Uses the membership ID when it is non-empty, otherwise RewardsManager.loyaltyUid;
            // for example, a null idMembership becomes "" and falls through to loyaltyUid.
            val idMembership = membershipInfo?.idMembership ?: ""
            if (idMembership.isNotEmpty()) {
                binding.tvIdUser.text =
                    getString(
                        R.string.label_odr_id_user,
                        membershipInfo?.idMembership ?: ""
                    )
            } else binding.tvIdUser.text =
                getString(R.string.label_odr_id_user, RewardsManager.loyaltyUid)


            // Premium gets white and gray text, a wallet_premium drawable tint and the premium
            // background; classic uses black throughout.
            if(isPremium) {
                binding.tvWelcomeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvYourSaldoWallet.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvTotalSaldoWallet.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvTotalSaldoWallet.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    requireContext(),
                    R.color.wallet_premium
                )))
                binding.tvIdUser.setTextColor(ContextCompat.getColor(requireContext(), R.color.medium_gray))
                binding.tvOdrInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.medium_gray))
                binding.containerWelcome.setBackgroundResource(R.drawable.img_bg_wallet_premium)
            } else {
                binding.tvWelcomeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvYourSaldoWallet.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvTotalSaldoWallet.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvTotalSaldoWallet.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )))
                binding.tvIdUser.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvOdrInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.containerWelcome.setBackgroundResource(R.drawable.img_bg_wallet_classic)
            }

            binding.ivIconHeader.setImageResource(if(isPremium)
                R.drawable.ic_wallet_premium_bs else R.drawable.ic_wallet_classic_bs)

            binding.rectangleHeader.setImageResource(if(isPremium)
                R.drawable.rectangle_header_premium else R.drawable.rectangle_header_classic)

            binding.ivWalletPointsSteps.setImageResource(if(isPremium)
                R.drawable.image_wallet_points_steps_premium else R.drawable.image_wallet_points_steps_classic)

            binding.tvTotalSaldoWallet.text = accumulatedWalletPoints.twoDecimalsFormat()

            // Posting to the view queues the reveal behind the updates above, so containerParent
            // appears and the loader closes only after texts and images are set.
            binding.ivWalletPointsSteps.post {
                binding.containerParent.visibility = View.VISIBLE
                dismissLoader()
            }
        }
    }


    /**
     * The manage button and the get-membership card are mutually exclusive, because one shows when
     * isExpired is false and the other when it is true.
     */
    private fun initCardGet() {
        if (context == null) return
        
        binding.btnAdmonMembership.text = membershipInfo?.statusMembershipBtn
        binding.btnAdmonMembership.visibility = if (!isExpired) View.VISIBLE else View.GONE
        binding.containerGetMembership.visibility = if (isExpired) View.VISIBLE else View.GONE
        
        // Styles the "aquí." substring inside the card title; if the title string lacks it, only
        // the base font and color are applied.
        setStyledText(binding.btnHere, getString(R.string.label_odr_card_title), "aquí.", R.font.montserrat_medium,R.color.brownish_grey,R.font.montserrat_bold,R.color.colorPrimary)
        binding.tvQuestion.visibility = if (membershipInfo == null) View.VISIBLE else View.GONE
        binding.btnGetMembership.text =
            getString(if (membershipInfo == null) R.string.label_odr_card_get_membership else R.string.label_odr_card_reactive_membership)
        binding.btnGetMembership.underlinedText()
        binding.tvSubscribeOrReactive.setMembershipText(membershipInfo != null, minMembershipPrice)
    }

    /**
     * Builds one spannable in which the whole text gets the base font and color, then the first
     * occurrence of target gets its own font, color and an underline. Example: a 20-character
     * baseText with target "aquí." at index 15 gets the target spans over 15..20.
     */
    private fun setStyledText(
        textView: MaterialTextView,
        baseText: String,
        target: String,
        baseFont: Int,
        baseColor: Int,
        targetFont: Int,
        targetColor: Int
    ) {
        // Crear un SpannableStringBuilder con el texto completo
        val spannableString = SpannableStringBuilder(baseText)

        // Fuentes personalizadas
        val baseTypeface = ResourcesCompat.getFont(requireContext(), baseFont)!!
        // The !! throws if either font resource can't be loaded.
        val targetTypeface = ResourcesCompat.getFont(requireContext(), targetFont)!!

        // Aplicar fuente y color al texto base
        spannableString.setSpan(
            CustomTypefaceSpan("", baseTypeface), 0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), baseColor)),
            0,
            baseText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Encontrar la posición del target
        val startIndex = baseText.indexOf(target)
        // For a missing target this is -1 + length, but it is only used inside the guard below.
        val endIndex = startIndex + target.length

        if (startIndex != -1) {
            // Aplicar fuente y color al texto objetivo
            spannableString.setSpan(
                CustomTypefaceSpan("", targetTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Agregar estilo de subrayado
            spannableString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // The target color is added after the base color span over the same range, so it takes
            // effect there.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), targetColor)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Establecer el texto en el TextView
        textView.text = spannableString
    }


    /**
     * Both the title link and the get or reactivate button open the same premium landing.
     */
    private fun initListeners() {
        context?.also { ctx ->
            binding.btnHere.setOnClickListener { openLandingPremiumView() }
            binding.btnGetMembership.setOnClickListener { openLandingPremiumView() }

            binding.btnAdmonMembership.setOnClickListener {
                startActivity(Intent(ctx, ManageSuscriptionActivity::class.java))
            }
            binding.btnQr.setOnClickListener {
                openIdLoyalty(ctx)
            }
            binding.btnTermsAndConditions.setOnClickListener {
                // The CMS key for the rewards terms is passed as a literal.
                getTermsAndConditions("termsAndConditionsRewards")
            }
        }



    }

    /**
     * Only redeemable coupons are listed; a null or all-unredeemable list shows the empty-coupons
     * container instead.
     */
    private fun initRvCoupons() {
        couponList = RewardsManager.allMyCoupons



        val listCouponItems: ArrayList<CouponItemMenu> = arrayListOf()
        couponList?.forEach { coupon ->
            if (coupon.redeemable) {
                listCouponItems.add(
                    CouponItemMenu(
                        coupon
                    )
                )
            }

        }

        if (listCouponItems.isNotEmpty()) {
            // When the context is missing here, neither container's visibility is changed.
            context?.also {
                binding.containerEmptyCoupons.visibility = View.GONE
                couponsAdapter = CouponsRewardsMenuAdapter(
                    coupons = ArrayList(listCouponItems),
                    context = it
                )
                binding.rvCouponsActive.visibility = View.VISIBLE
                binding.rvCouponsActive.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCouponsActive.adapter = couponsAdapter
            }
        } else {
            binding.containerEmptyCoupons.visibility = View.VISIBLE
            binding.rvCouponsActive.visibility = View.GONE
        }
    }

    private fun initRvFaqs() {
        binding.includeWidgetFaqs.also {
            // An empty FAQ list hides the whole widget.
            if (faqsList.isNotEmpty()) {
                context?.also { ctx ->
                    it.root.visibility = View.VISIBLE
                    faqsWidgetAdapter = FaqsWidgetAdapter(faqsList = faqsList)
                    binding.includeWidgetFaqs.rvExpandableFaqs.layoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                    binding.includeWidgetFaqs.rvExpandableFaqs.adapter = faqsWidgetAdapter

                    // Accordion behavior matched by question text: the clicked item toggles and
                    // any other open item closes. For example, with item 2 open, clicking item 4
                    // opens 4, closes 2 and refreshes both rows; clicking 4 again closes it and
                    // leaves lastSelected at -1.
                    faqsWidgetAdapter.setOnClickItemFaq { faqItem ->
                        var lastClicked = -1
                        var lastSelected = -1

                        faqsList.forEachIndexed { index, faq ->
                            if (faq.question == faqItem.question) {
                                faq.isSelected = !faq.isSelected
                                lastClicked = index
                            } else {
                                if (faq.isSelected) lastSelected = index
                                faq.isSelected = false
                            }
                        }
                        if (lastClicked > -1) faqsWidgetAdapter.notifyItemChanged(lastClicked)
                        if (lastSelected> -1) faqsWidgetAdapter.notifyItemChanged(lastSelected)
                    }
                }

            } else it.root.visibility = View.GONE
        }

    }

    private fun openLandingPremiumView() {
        val intent = Intent(requireContext(), OfficeDepotPremiumActivity::class.java)
        // Gson writes a null list as the JSON text "null".
        val jsonList = Gson().toJson(membershipProductsList)
        intent.putExtra(MEMBERSHIP_PRODUCTS_LIST, jsonList)
        startActivity(intent)
    }

    /**
     * Rewards FAQs always load; premium FAQs are appended after them only for a membership whose
     * button isn't "Renovar membresía", the same test memberShipInto uses to rule out premium.
     */
    private fun initServiceFaqs() {
        faqsList.clear()
        CMSManager.getFaqsFromOfficeDepotRewards("OfficeDepotRewardsFAQs") {
            faqsList.addAll(it)
            if(membershipInfo == null || membershipInfo?.statusMembershipBtn == "Renovar membresía" ){
                initViews()
            }else
                CMSManager.getFaqsFromOfficeDepotRewards("OfficeDepotPremiumFAQs") {
                    faqsList.addAll(it)
                    initViews()
                }
        }

    }

    /**
     * Empty, because checkout callbacks from the interface have no effect on this screen.
     */
    override fun updatePaymentData() {}

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {}

    override fun orderCreated() {}
    override fun failedCreatedOrder(message: String) {}

    /**
     * Sets the tier flags. A null membership or a "Renovar membresía" status means not premium and
     * expired. An active membership is premium. An inactive one is premium only when statusString
     * is "cancelada"; otherwise it counts as expired.
     */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        membershipInfo = memberShipInfo

        if ((memberShipInfo != null) && (memberShipInfo.statusMembershipBtn != "Renovar membresía")){
            if (!memberShipInfo.isActiveMs) {
                if (membershipInfo?.statusString != "cancelada") {
                    isPremium = false
                    isExpired = true
                } else {
                    isPremium = true
                    isExpired = false
                }
            }else {
                isPremium = true
                isExpired = false

            }
        }else {
            isPremium = false
            isExpired = true
        }
        // The chain continues whether or not an error is reported; a missing result leaves the
        // balance at 0.0.
        RewardsManager.getCouponsLoyaltyAvailable { coupons, error ->
            accumulatedWalletPoints = coupons?.totalWalletPoints ?: 0.0
            initServiceMembershipProducts()
        }
    }



    /**
     * Drops QUARTERLY products and takes the lowest price.value. For example, monthly 99,
     * quarterly 249 and yearly 999 leave monthly and yearly, so the monthly formatMXN becomes
     * minMembershipPrice. Failure still continues to the FAQs, keeping the previous list and
     * price.
     */
    private fun initServiceMembershipProducts() {
        MembershipManager.getMembershipProducts(onSucess = {
            membershipProductsList = it?.filter { it.recurrenceMembership != "QUARTERLY" }
            this.minMembershipPrice = membershipProductsList?.minByOrNull { it.price.value }?.price?.formatMXN ?: ""
            initServiceFaqs()
        }, onFailure = {
            initServiceFaqs()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = OfficeDepotRewardsFragment().apply { arguments = Bundle() }
    }
}
