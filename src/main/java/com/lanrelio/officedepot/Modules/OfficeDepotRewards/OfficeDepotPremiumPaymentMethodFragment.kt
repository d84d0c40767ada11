/*
 * Shows the user's saved payment cards in a swipeable pager so one can be picked for the premium
 * membership, passing each choice to the host activity through OfficeDepotPremiumControlActions.
 * Once the view exists it fetches the membership id and then the payment methods. Tapping a card
 * marks it selected, reports it to the host and saves it as the default payment, and the continue
 * button is enabled when that call succeeds. The host is captured on attach and cleared on detach,
 * so every host call is null-safe and does nothing while the fragment is detached.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.ViewPagerPaymentCardsAdapter
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.databinding.FragmentOfficeDepotPremiumPaymentMethodBinding

class OfficeDepotPremiumPaymentMethodFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            OfficeDepotPremiumPaymentMethodFragment()
    }

    private lateinit var binding: FragmentOfficeDepotPremiumPaymentMethodBinding
    /**
     * Non-null only while attached to a context that implements OfficeDepotPremiumControlActions;
     * otherwise every host callback below is skipped.
     */
    private var buttonController: OfficeDepotPremiumControlActions? = null

    // Membership
    private var idMembership: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OfficeDepotPremiumControlActions)
            buttonController = context
    }

    override fun onDetach() {
        super.onDetach()
        buttonController = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfficeDepotPremiumPaymentMethodBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the membership call shows the loader, and the payments request starts right after
        // it without showing its own, so the payments callbacks dismiss that same loader.
        initServiceMembership()
        initServicePaymentsMethods()
        initViews()
    }

    private fun initViews() {
        // The add-card tile leaves navigation to the host.
        binding.containerAddCard.setOnClickListener {
            buttonController?.openCreateNewCreditCartMembershipPremium()
        }
    }

    private fun initServiceMembership() {
        showLoader()

        // An access token is created first and the membership is requested only after that; a null
        // response leaves idMembership blank.
        MembershipManager.creatAccesToken {
            MembershipManager.getMembership({
                this.idMembership = it?.idMembership ?: ""
                dismissLoader()
            }) {
                dismissLoader()
            }
        }

    }

    private fun initServicePaymentsMethods() {
        PaymentManager.getPaymentsMethods({ response ->
            dismissLoader()
            // The response can arrive after the fragment is removed, and requireActivity and
            // requireContext would throw then, so the result is dropped.
            if (!isAdded) return@getPaymentsMethods
            binding.containerPaymentsCards.visibility =
                if (response.payments.isNotEmpty()) View.VISIBLE else View.GONE
            // With no saved cards the pager is hidden and the host is sent straight to the
            // add-card flow instead.
            if (response.payments.isNotEmpty()) {
                doLet(requireActivity(), binding.viewPagerPaymentCards) { context, viewPagerPaymentCards ->
                    // Preselect the default payment method, if there is one
                    var id = ""
                    // Only the first card flagged as default is preselected; its id tells the
                    // adapter which card to mark. With no default, continue stays disabled until a
                    // tap is saved.
                    response.payments.find { it.defaultPayment == true }?.let { method ->
                        method.selected = true
                        id = method.id.toString()
                        buttonController?.setPaymentData(method)
                        buttonController?.setContinueButtonEnabled(true)
                    }
                    val viewPagerAdapter = ViewPagerPaymentCardsAdapter(
                        requireContext(),
                        response.payments,
                        id
                    )
                    binding.viewPagerPaymentCards.adapter = viewPagerAdapter
                    binding.viewPagerDotsIndicator.setViewPager(viewPagerPaymentCards)
                    // Clearing every flag before setting the tapped one keeps exactly one card
                    // selected, and notifyDataSetChanged redraws the pager with the new selection.
                    viewPagerAdapter.setOnClickPaymentCard { paymentMethod ->
                        response.payments.forEach {
                            it.selected = false
                        }
                        paymentMethod.selected = true
                        buttonController?.setPaymentData(paymentMethod)
                        viewPagerAdapter.notifyDataSetChanged()
                        initServiceDefaultPayment(paymentMethod.id)
                    }
                }
            } else {
                buttonController?.openCreateNewCreditCartMembershipPremium()
            }
        }) { error ->
            dismissLoader()
            showError(error.message)
        }
    }

    private fun initServiceDefaultPayment(paymentID: String) {
        showLoader()
        PaymentManager.defaultPayment(paymentID, {
            dismissLoader()
            // Continue is enabled only once the server accepts the new default; on error the
            // button keeps its current state.
            buttonController?.setContinueButtonEnabled(true)
        }) { error ->
            dismissLoader()
            showError(error.message)
        }
    }

}
