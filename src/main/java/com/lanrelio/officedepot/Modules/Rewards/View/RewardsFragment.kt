/*
 * Shows a signed-in user's loyalty rewards and membership, a membership sign-up landing when there
 * is nothing to list, or a login prompt when there is no session. On each resume it checks the
 * session and fires two asynchronous requests, one for membership info and one for rewards
 * information. Each request sets its own flag and calls finishRequestOrQuestion, which acts only
 * once both flags are set. That join picks between the rewards list built by initRewards and the
 * registration view from prepareViewRegisterMS. Results are copied into the shared
 * AccountManager.user and RewardsManager objects. The fragment also receives loading, error and
 * reload callbacks from the membership registration flow it starts.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Membership.Adapter.BenefitsLandingBlackAdapter
import com.lanrelio.officedepot.Modules.Membership.Adapter.RecurrencyLandingBlackAdapter
import com.lanrelio.officedepot.Modules.Membership.FlowMemberShipRegisterFactory
import com.lanrelio.officedepot.Modules.Membership.LoadingFlowMemberShipRegister
import com.lanrelio.officedepot.Modules.Membership.MembershipRegisterActivity
import com.lanrelio.officedepot.Modules.Membership.View.AddressMembershipActivity
import com.lanrelio.officedepot.Modules.Membership.View.ManageSuscriptionActivity
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardViewType
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTO
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.RewardDTO
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentRewardsBinding

/**
 * Passed as the LoadingFlowMemberShipRegister listener to the registration flow created in
 * setData.
 */
class RewardsFragment : BaseFragment(), LoadingFlowMemberShipRegister {
    private var _binding: FragmentRewardsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; every view access below goes through
     * it.
     */
    private val binding get() = _binding!!

    private var rewardsAdapter : RewardsAdapter? = null
    /**
     * Both responses are held here until the second one arrives, because finishRequestOrQuestion
     * needs both at once.
     */
    private var responseRewards : ArrayList<RewardDTO>? = null
    private var responseMemberShipInfo : MemberShipInfo? = null
    /**
     * Set by the callbacks of the two requests; finishRequestOrQuestion waits until both are true
     * and then resets both, so the next resume starts a fresh pair.
     */
    private var rewardRequest = false
    private var membershipRequest = false
    /**
     * Product whose recurrence matched the member's shortNameRecurrence; it stays null if nothing
     * matched, and Gson then writes the text null in getMemberhipStr.
     */
    private var membershipProductsDTO : MembershipProductsDTOItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRewardsBinding.inflate(layoutInflater, container, false)

        // These listeners do not depend on the session, so they are set once per view; the
        // session-dependent ones are set in validateSession.
        initListeners()

        onClickLoginButton()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the fragment, including the registration flow's callOnResume, so
        // the data is reloaded each time.
        validateSession()
    }

    private fun initListeners() {
        // Fetches the PDF URL for the membership terms key, then shows that document in a bottom
        // sheet.
        binding.registerMsInclude.tvTermOfficeDepot.setOnClickListener {
            (requireActivity() as BaseActivity).getDataPdfDocument("TermAndConditionsMembership") { urlPdf ->
                val dialog = BottomSheetDialog(requireActivity() as BaseActivity)
                val view = layoutInflater.inflate(R.layout.bottom_sheet_terms_and_conditions_membership, null)
                val pdfView = view.findViewById<PDFView>(R.id.pdfView)

                view.findViewById<ShapeableImageView>(R.id.btnClose).setOnClickListener { dialog.dismiss() }

                // The sheet container is looked up only when the dialog is showing, because it
                // belongs to the dialog's own layout and not to the inflated view.
                dialog.setOnShowListener {
                    val bottomSheet = dialog.findViewById<View>(com.lanrelio.officedepot.R.id.design_bottom_sheet)

                    val displayMetrics = Resources.getSystem().displayMetrics
                    // 90% of the full display height: on a 2000 px tall screen the sheet is 1800
                    // px tall.
                    val maxHeight = (displayMetrics.heightPixels * 0.90).toInt()

                    bottomSheet?.layoutParams?.height = maxHeight
                    bottomSheet?.layoutParams?.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    bottomSheet?.requestLayout()

                    bottomSheet!!.let {
                        val bottomSheetBehavior = BottomSheetBehavior.from(it)

                        // With dragging off, vertical gestures are not taken by the sheet; the
                        // sheet opens fully expanded and the PDF download starts only then.
                        bottomSheetBehavior.isDraggable = false
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                        (requireActivity() as? BaseActivity)?.downloadAndShowPdf(pdfView, urlPdf)
                    }
                }
                // The content is set before show() so that the views exist when the show listener
                // runs.
                dialog.setContentView(view)
                dialog.show()
            }
        }
    }

    private fun validateSession() {
        binding.apply {
            if (AccountManager.haveSession()){
                // Listeners and both requests are re-run on every resume while a session exists.
                onClickListener()
                requestRewardsOrQuestion()
                notHaveSession.visibility = View.GONE
            } else {
                // Without a session, only the login prompt stays visible.
                notHaveSession.visibility = View.VISIBLE
                rvRewards.visibility = View.GONE
                containerViewPager.visibility = View.GONE
            }
        }
    }

    private fun onClickLoginButton(){
        binding.startSessionRewards.setOnClickListener {
            requestSingIn()
        }
    }

    private fun finishRequestOrQuestion(){
        binding.apply {
            try {
                // Join barrier. If membership info arrives first, its flag is true and the rewards
                // flag is false, so nothing happens; when rewards then arrive, both flags are true
                // and the view is built.
                if (rewardRequest && membershipRequest){
                    rewardRequest = false
                    membershipRequest = false

                    // The loader shown in requestRewardsOrQuestion is dismissed here, once for
                    // both requests.
                    dismissLoader()

                    if (responseMemberShipInfo != null ){
                        responseMemberShipInfo?.apply {

                            // A member with an id gets the rewards list directly; anyone else
                            // falls back to setRewards.
                            if (idMembership != null) {

                                // Marks the matching product and stores its JSON in
                                // AccountManager.user; this runs in the background without the
                                // loader.
                                getProductsMemberShip(shortNameRecurrence)

                                initRewards()

                                binding.rvRewards.visibility = View.VISIBLE
                                binding.containerViewPager.visibility = View.GONE
                                binding.registerMsInclude.root.visibility = View.GONE

                                // An expired membership keeps the container's default background.
                                if (statusString != EXPIRED_MS_STATUS) {
                                    binding.parentRewardsContainer.background =
                                        resources.getDrawable(R.drawable.back_membresias,)
                                }
                            }else{
                                setRewards()
                            }

                        }
                    } else {
                        setRewards()
                    }
                }
            } catch (ex: Exception) {
                // Any exception while building either view is replaced by this generic error.
                showError("Lo sentimos\nNo fue posible cargar tu información en este momento, intenta de nuevo más tarde.")
            }
        }
    }

    private fun setRewards(){
        binding.apply {
            // Only the first entry is used, and only if the list is non-null, non-empty and that
            // entry is not flagged errorCard.
            if (responseRewards != null && responseRewards!!.size > 0 && !responseRewards!!.first().errorCard) {

                AccountManager.user.cardNumberLoyaltyAccount = responseRewards!!.first().instrument.cardNumber

                RewardsManager.apply {
                    // Both lists are cleared before being refilled, so repeated resumes do not
                    // pile up duplicate entries.
                    allMyCoupons.clear()
                    progressLoyaltyRewards.clear()
                    responseRewards!!.first().instrument.awardAccounts?.let {
                        // Coupons come only from the first award account; a missing coupon list
                        // gives no coupons.
                        val couponsAll =
                            it.awardAccount.first().entitlementCouponList.entitlementCoupons?.entitlementCoupon
                                ?: listOf()

                        couponsAll.forEach {
                            allMyCoupons.add(it)
                        }
                    }

                    // Refills the progress list that getInformationReward already filled from this
                    // same first entry.
                    responseRewards!!.first().instrument.loyaltyAccounts.loyaltyAccount.forEach {
                        progressLoyaltyRewards.add(it)
                    }
                }

                initRewards()

                binding.rvRewards.visibility = View.VISIBLE
                binding.containerViewPager.visibility = View.GONE
                binding.registerMsInclude.root.visibility = View.GONE
            } else {
                // With no usable rewards, the membership registration landing is shown instead.
                prepareViewRegisterMS()
                binding.rvRewards.visibility = View.GONE
            }
        }
    }

    private fun prepareViewRegisterMS(){
        binding.apply {
            // Loads the membership products that fill the recurrence options of the landing.
            getProductsMemberShip()
            registerMsInclude.root.visibility = View.VISIBLE
            registerMsInclude.toolbar.visibility = View.GONE
            binding.parentRewardsContainer.setBackgroundColor(resources.getColor(R.color.black_bacground))
        }
    }

    private fun getProductsMemberShip(){
        // The loader is dismissed on both success and failure.
        showLoader()
        MembershipManager.getMembershipProducts({
            setData(it)
            dismissLoader()
        },{
            dismissLoader()
        })
    }

    private fun setData(it: MembershipProductsDTO?): RecyclerView? {
        binding.apply {
            val rvRecurrence = registerMsInclude.rvRecurrenceMs
            // Products are listed in the reverse of the order received.
            val list = ArrayList(it?.reversed())

            val adapterMS = context?.let { context -> RecurrencyLandingBlackAdapter(context, list) }

            rvRecurrence.layoutManager = LinearLayoutManager(
                rvRecurrence.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            rvRecurrence.adapter = adapterMS
            // Choosing a recurrence starts the registration flow for that product, with this
            // fragment receiving its loading, error and reload callbacks.
            adapterMS?.onClickSelectRecurrence { position, itemMS ->
                val factory = FlowMemberShipRegisterFactory()
                context?.let { context ->
                    factory.getinstanceFlowMembership(context, itemMS, this@RewardsFragment)
                }
            }

            val rvAdditionalBenefits = registerMsInclude.rvBenefitsLanding
            context?.let {
                rvAdditionalBenefits.layoutManager = LinearLayoutManager(
                    rvAdditionalBenefits.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                rvAdditionalBenefits.adapter = BenefitsLandingBlackAdapter(
                    it,
                    MembershipRegisterActivity.getArrayBenefits(it),
                )
                // Returns the benefits list, or null when the fragment has no context.
                return rvAdditionalBenefits
            }
            return null
        }
    }

    private fun requestRewardsOrQuestion(){
        // One loader covers both requests; finishRequestOrQuestion dismisses it after both have
        // reported.
        showLoader()
            getMembershipInfo()
            getInformationReward()
    }

    private fun getMembershipInfo(){
        // An access token is created first, then the membership is fetched. On failure the flag is
        // still set, with null info, so the join completes and goes to setRewards.
        MembershipManager.creatAccesToken {
            MembershipManager.getMembership({
                membershipRequest = true
                responseMemberShipInfo = it
                finishRequestOrQuestion()
            }) {
                membershipRequest = true
                responseMemberShipInfo = null
                finishRequestOrQuestion()
            }
        }
    }

    private fun getInformationReward(){
        RewardsManager.getRewardsInformation { it, error ->
            if (!it.isNullOrEmpty()) {
                RewardsManager.progressLoyaltyRewards.clear()
                it?.firstOrNull()?.let {
                    it.instrument?.loyaltyAccounts?.loyaltyAccount?.forEach {
                        RewardsManager.progressLoyaltyRewards.add(it)
                    }
                }
            }

            // The flag is set even for a null or empty result, so the join proceeds; setRewards
            // then shows the registration view.
            rewardRequest = true
            responseRewards = it
            finishRequestOrQuestion()
        }


    }

    private fun onClickListener(){
        binding.apply {
            btnJoinMe.setOnClickListener {
                showLoader()
                RewardsManager.subscribeToRewards { success, error ->
                    dismissLoader()
                    // true reloads both requests and false shows an error; null only dismisses the
                    // loader.
                    if (success == true) requestRewardsOrQuestion()
                    else if (success == false) showError("Lo sentimos\nNo fue posible unirte al programa de lealtad en este momento, intenta de nuevo más tarde.")
                }
            }

            termsConditionsRewards.setOnClickListener {
                context?.apply {
                    // Opens the additional-information screen with the rewards terms key.
                    val intent = Intent(context,AdditionalInformationActivity::class.java).apply {
                        putExtra(TYPE_INFO_ADDITIONAL, "termsAndConditionsRewards")
                    }
                    startActivity(intent)
                }
            }
        }
    }

    private fun initRewards(): Unit? {
        binding.apply {
            // Active membership without delivery address must complete its data
            AccountManager.user.isCompleteData = when {
                // Cases are checked in order. An id with no delivery address and a status other
                // than expired gives true, and the completion sheet opens at once; a null info or
                // a missing id gives false.
                responseMemberShipInfo?.idMembership == null -> false
                responseMemberShipInfo?.deliveryAddress != null -> false
                responseMemberShipInfo?.statusString == EXPIRED_MS_STATUS -> false
                else -> true
            }
            if (AccountManager.user.isCompleteData) showCompleteDataMessageSheet()

            activity?.apply {
                // Six sections in a fixed order: information, membership, additional benefits,
                // progress, coupons and terms.
                val list = arrayListOf(
                    RewardItemModel(RewardViewType.MY_INFORMATION),
                    RewardItemModel(RewardViewType.MEMBERSHIP)
                )

                list.add(RewardItemModel(RewardViewType.ADDITIONAL_BENEFITS))

                list.addAll(arrayListOf(
                    RewardItemModel(RewardViewType.MY_PROGRESS),
                    RewardItemModel(RewardViewType.COUPONS),
                    RewardItemModel(RewardViewType.TERMS_AND_CONDITIONS)
                ))

                rewardsAdapter = RewardsAdapter(list,this, this@RewardsFragment)

                rvRewards.layoutManager =
                    LinearLayoutManager(
                        this,
                    )
                rvRewards.adapter = rewardsAdapter


                rewardsAdapter?.apply {
                    // When the adapter reports true, the completion sheet opens instead of the
                    // management screen; on false, the screen opens with that false in
                    // COMPLETE_DATA_MS.
                    setOnClickManagerMs {
                        if (it)
                            showCompleteDataMessageSheet()
                        else
                        Intent(context, ManageSuscriptionActivity::class.java).apply {
                            putExtra(COMPLETE_DATA_MS, it)
                            context?.startActivity(this)
                        }
                    }
                }
            }
        }
        return context?.let {
            rewardsAdapter = RewardsAdapter(arrayListOf(),it, this@RewardsFragment)
        }
    }

    /**
     * The whole body is inside try, so any exception while building the sheet is dropped silently.
     * Without a context no dialog is created and nothing shows.
     */
    private fun showCompleteDataMessageSheet() = try {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_complete_data_membership, null)
        var bottomSheetComfirmation = context?.let { context -> BottomSheetDialog(context) }
        val continueBtn = view.findViewById<Button>(R.id.continueMemershipBtn)
        val cancelBtn = view.findViewById<Button>(R.id.cancelMemershipBtn)

        continueBtn.setOnClickListener{
            bottomSheetComfirmation?.dismiss()
            // Continuing sends the member to the address screen to complete the missing data.
            openNewAddress(null)
        }


        cancelBtn.setOnClickListener {
            bottomSheetComfirmation?.dismiss()
        }

        bottomSheetComfirmation?.setContentView(view)
        bottomSheetComfirmation?.show()

    } catch (ex:Exception){}

    private fun openNewAddress(addressEdit: AddressDTO?){

        // Tells the address screen that it is completing membership data and passes the selected
        // product as JSON.
        val intent = Intent(context,AddressMembershipActivity::class.java).apply {
            putExtra(COMPLETE_DATA_MS, true)
            putExtra(TYPE_MS, getMemberhipStr())
        }
        startActivity(intent)
    }

    /**
     * Only the first product whose recurrenceMembership contains frecuency as a substring is
     * selected, because the loop breaks on that match. Failure leaves membershipProductsDTO
     * unchanged.
     */
    private fun getProductsMemberShip(frecuency: String){
        MembershipManager.getMembershipProducts(
            { it ->
                val count = it?.size ?: 0
                for (position in 0 until count) {
                    if ((it?.get(position)?.recurrenceMembership ?: "").contains(frecuency)){
                        it?.get(position)?.selected = true
                        membershipProductsDTO = it?.get(position) //GET RECURRE SELECTED
                        // Stored as JSON on the shared user so it can be read later without this
                        // fragment.
                        AccountManager.user.memberShipProduct = getMemberhipStr() //SETUP MEMBERSHIP PRODUCT STRING
                        break
                    }
                }
            }, { })
    }

    /**
     * Serializes the selected product with Gson; a null selection gives the text null.
     */
    private fun getMemberhipStr(): String = Gson().toJson(membershipProductsDTO)

    companion object {
        fun newInstance() =
            RewardsFragment().apply {
                // The fragment is created with an empty arguments bundle.
                arguments = Bundle().apply {

                }
            }
    }

    override fun loadingFlowMemberShipRegister(isLoading: Boolean) {
        // Lets the registration flow show or hide this fragment's loader.
        if (isLoading) showLoader()
        else dismissLoader()
    }

    override fun shoeErrorFlowMembershipRegister(error: String) {
        showError(error)
    }

    override fun callOnResume() {
        // Lets the registration flow reload the screen: calling onResume directly runs
        // validateSession and both requests again.
        this.onResume()
    }
}
