/*
 * Shows the order summary during checkout: a list of cart entries, the cart total and an
 * expandable panel with the total, discount, subtotal and shipping cost. onViewCreated calls
 * initRecycler, which builds the list only when the presenter has a shoppingCartType, and then
 * calls setCostDescAndBehaviour, which fills the panel and attaches the expand listener. All
 * amounts are read from AccountManager.user.shoppingCart at that moment, while the list layout
 * depends on presenter.groupsOfCart. When the fragment is destroyed it hands back to the presenter
 * through showContinueResume.
 */
package com.lanrelio.officedepot.Modules.Payment.View

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderListResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinueResume
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryDate
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentResumeMyProductsBinding

class MyProductsResumeFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: FragmentResumeMyProductsBinding? = null
    private val binding: FragmentResumeMyProductsBinding
        get() = _binding!!

    /**
     * Set by newInstance and not stored in the arguments, so every use is null-safe.
     */
    var presenter: PaymentPresenter? = null
    /**
     * True while the cost panel is expanded; starts false and flips on each click of
     * btnCostExpand.
     */
    var costConotainerStatus = false

    /**
     * Rebuilt by obtainShoppingCartEntries; getProductsFromEntries appends to it, so it must be
     * reset before groups are added.
     */
    private var products = ArrayList<ShoppingCartEntry>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentResumeMyProductsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }

    private fun initRecycler() {
        with(binding) {
            val currentTotal = AccountManager.user.shoppingCart?.total ?: 0.00
            this.rvMyProducts.layoutManager = LinearLayoutManager(binding.root.context)
            // With no shoppingCartType, no adapter is set and the total labels keep their layout
            // text; the cost panel is still filled below.
            presenter?.shoppingCartType?.let{cartType ->
                                this.rvMyProducts.adapter =
                    OrderListResumeAdapter(
                            requireActivity(), obtainShoppingCartEntries(),
                        cartType
                    )
                // True when either group list has items; for example, empty delivery groups plus
                // one fast-delivery group gives true and the label "Total con envío".
                val hasShipping = !(AccountManager.user.shoppingCart?.deliveryOrderGroups.isNullOrEmpty() && AccountManager.user.shoppingCart?.fastDeliveryOrderGroups.isNullOrEmpty())
                tvTotalShoppingResumeProducts.text =
                    if (!hasShipping) "Total" else "Total con env\u00edo"
                tvTotalAmountShoppingResumeProducts.text = currentTotal.twoDecimalsFormatSignedWithMXN()
            }

        }
        // Runs whether or not the list was built.
        setCostDescAndBehaviour()
    }

    private fun initListerner() {
        with(binding) {
            btnCostExpand.setOnClickListener {
                costConotainerStatus = !costConotainerStatus
                if (costConotainerStatus) {
                    costDescriptionContainer.visibility = View.VISIBLE
                    // Starting at alpha 0 makes the panel fade in. setListener(null) clears the
                    // collapse listener, because the view's animator keeps it and would otherwise
                    // set GONE again at the end of this fade-in.
                    costDescriptionContainer.alpha = 0.0f

                    costDescriptionContainer.animate()
                        .alpha(1.0f)?.setListener(null)

                    btnCostExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
                } else {
                    // Fades out first and sets GONE only in onAnimationEnd, so the layout
                    // collapses after the fade.
                    costDescriptionContainer.animate()
                        ?.translationY(0F)
                        ?.alpha(0.0f)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                costDescriptionContainer.visibility = View.GONE
                            }
                        })

                    btnCostExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                }
            }
        }
    }

    private fun setCostDescAndBehaviour() {
        val shoppingCartResult = AccountManager.user.shoppingCart
        // With no cart or no discount, this is 0.0, which hides the discount row.
        val discount = shoppingCartResult?.totalDiscounts?.value ?: 0.0
        shoppingCartResult?.let {
            setTotalAmountCart(it.total)
        }
        val formmatedDisccount = shoppingCartResult?.totalDiscounts?.formattedValue ?: "0.0"
        setTotalDiscount(discount, formmatedDisccount)
        // The subtotal and the delivery cost are both formatted through getShippinCost, and both
        // are null when there is no cart.
        val subTotal = shoppingCartResult?.subTotal?.getShippinCost()
        setSubTotal(subTotal)

        val shippingCostTotal = shoppingCartResult?.deliveryCost?.getShippinCost()

        setSendCost(
            shippingCostTotal,
        )
        // Attached here, once per view creation, after the panel values are set.
        initListerner()
    }

    private fun setTotalAmountCart(total: Double) {
        with(binding) {
            tvTotalAmount.text =
                String.format(
                    getString(R.string.total_shoppingcart_amount_description),
                    total.twoDecimalsFormatSignedWithMXN()
                )
        }
    }

    private fun setTotalDiscount(discount: Double, formattedDiscount: String) {
        with(binding) {
            // Visible only for a strictly positive discount; the amount text is set in either
            // case.
            discountContainer.visibility = if (discount > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvDiscountAmount.text =  "$formattedDiscount MXN"
        }
    }

    private fun setSubTotal(subTotal: String?) {
        with(binding) {
            tvSubtotalAmount.text = "$subTotal MXN"
        }
    }

    private fun setSendCost(sendCost: String?) {
        with(binding) {
            // A null shipping cost clears the text.
            tvSendCost.text = sendCost ?: ""
        }
    }


    /**
     * With no groups, products is replaced by a flat list of entries that have a product. With
     * groups, products is replaced by a new list of each group's header and entries.
     */
    private fun obtainShoppingCartEntries(): ArrayList<ShoppingCartEntry> {
        val shoppingGroups = presenter?.groupsOfCart
        if (shoppingGroups.isNullOrEmpty()) {
            products = ArrayList(
                AccountManager.user.shoppingCart?.entries?.filter {
                    it.product != null
                } ?: ArrayList())
        } else {
            products = ArrayList()
            // For example, two groups of two dated products with no DVS entries give: header,
            // date, product, product, spacer, header, date, product, product, spacer.
            shoppingGroups.forEach { group ->
                products.add(ShoppingCartSeccion(group))
                // A group whose entriesDVS is not empty suppresses the leading date row.
                getProductsFromEntries(group.entries, group.entriesDVS.isNotEmpty())
            }
        }
        return products
    }


    private fun getProductsFromEntries(
        entries: ArrayList<ShoppingCartEntry>,
        isDsvOrder: Boolean
    ) {
        if (entries.isNotEmpty()) {
            // The leading date row is added only when the first entry is a product with a delivery
            // date.
            if (entries.first().product != null && entries.first().deliveryDate != null && !isDsvOrder) {
                products.add(ShoppingCartDeliveryDate(entries.first(), true))
            }
            entries.forEachIndexed { index, entry ->
                if (entry.product != null) {
                    products.add(entry)
                } else if (entry is SpaceItem) {
                    products.add(entry)
                    if (index + 1 < entries.size && entries[index + 1].deliveryDate != null) {
                        products.add(ShoppingCartDeliveryDate(entries[index + 1], true))
                    }
                }
            }
            // Each non-empty group ends with a spacer; an empty group adds only the header that
            // its caller wrote.
            products.add(SpaceItem())
        }
    }


    override fun validateData(): Boolean {
        // Always false for this screen.
        return false
    }

    override fun onResume() {
        super.onResume()
        (activity as? PaymentCheckOutActivity)?.let {
            // Each time the fragment resumes, it sets the host toolbar's title and close icon, but
            // only when the host is a PaymentCheckOutActivity.
            it.bindingPaymentCheckout.toolbar.title = it.getString(R.string.my_products_resume)
            it.bindingPaymentCheckout.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when presenter is null.
        presenter?.showContinueResume()
    }

    companion object {
        /**
         * Same pattern as the other fragments: the presenter is assigned on the instance, beside
         * an empty arguments bundle.
         */
        fun newInstance(presenter: PaymentPresenter): MyProductsResumeFragment {
            val args = Bundle()
            val fragment =
                MyProductsResumeFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
