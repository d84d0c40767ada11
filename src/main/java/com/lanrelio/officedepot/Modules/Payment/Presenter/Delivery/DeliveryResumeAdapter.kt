/*
 * Shows the delivery and payment summary as a RecyclerView list built from a mutable list of
 * ItemDeliveryResume, where each item's type ordinal is its view type and picks both the layout
 * and the view holder class. Binding first lets the holder fill itself through initFrom. It then
 * wires click, check and switch listeners to nullable callback fields that the host assigns
 * directly or through the setters. Rows whose header marks a digital product are collapsed to zero
 * size, and their earlier layout params are kept so a recycled view can be restored. The
 * wallet-and-discounts row builds its own view and starts its services on every bind.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletAndDiscountsPaymentView
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.R

import java.util.ArrayList
import java.util.WeakHashMap

/**
 * context inflates every layout and is also handed to ResumeAllProductsVH. items is read by
 * position in each count, type and bind call, so changing it needs a matching RecyclerView notify
 * call to keep the rows in step.
 */
class DeliveryResumeAdapter(
    var context: Activity,
    var items: ArrayList<ItemDeliveryResume>,
    val shoppingCartType: ShoppingCartType
) : RecyclerView.Adapter<DeliveryResumeViewHolder>() {
    /**
     * Each callback is null until assigned, and every call site uses ?.invoke, so an unset
     * callback turns the tap into a no-op. Item row taps and the wallet view's go-back action
     * share this callback.
     */
    var onClickItemResume: ((ItemDeliveryResume) -> Unit)? = null
    var onCheckedPrintAddressFiscalBillResume: ((Boolean) -> Unit)? = null
    var onClickViewMoreOrLessCoupons: ((ItemDeliveryResume) -> Unit)? = null
    var onClickBill: ((ItemDeliveryResume) -> Unit)? = null
    var onClickLink: ((ItemDeliveryResume) -> Unit)? = null
    var onClickItemResumeCoupon: ((ItemDeliveryResume) -> Unit)? = null
    /**
     * The callback gets the coupon and a flag for the wallet-and-discounts case. onBindViewHolder
     * never invokes it; instead the adapter passes itself to the two loyalty coupon holders when
     * it creates them.
     */
    var onClickApplyCouponLoyalty: ((entitlementCoupon: EntitlementCoupon, isWalletAndDiscounts: Boolean) -> Unit)? = null
    /**
     * Keys are row views held weakly, so entries for views RecyclerView has dropped can be
     * released. Each value is the layout params a row had before it was collapsed.
     */
    private val originalItemLayoutParams = WeakHashMap<View, ViewGroup.LayoutParams>()

    fun setOnClickItem(onClick: (ItemDeliveryResume) -> Unit) {
        onClickItemResume = onClick
    }

    fun setOnClickedViewMoreOrLessCoupons(onClick: (ItemDeliveryResume) -> Unit) {
        onClickViewMoreOrLessCoupons = onClick
    }

    fun setCheckedPrintAddressFiscalBillItem(onClick: (Boolean) -> Unit) {
        onCheckedPrintAddressFiscalBillResume = onClick
    }

    fun setOnSwitchBillItem(onClick: (ItemDeliveryResume) -> Unit) {
        onClickBill = onClick
    }

    fun setOnClickLinkItem(onClick: (ItemDeliveryResume) -> Unit) {
        onClickLink = onClick
    }

    fun setonClickItemResumeCoupon(onClick: (ItemDeliveryResume) -> Unit) {
        onClickItemResumeCoupon = onClick
    }

    fun setOnClickedApplyCouponLoyalty(onClickItem: (entitlementCoupon: EntitlementCoupon, isWalletAndDiscounts: Boolean) -> Unit) {
        onClickApplyCouponLoyalty = onClickItem
    }

    /**
     * viewType is an ItemDeliveryType ordinal from getItemViewType. Each layout is inflated with
     * attachToRoot false because RecyclerView attaches the view itself. An ordinal not listed here
     * falls to the else branch, which gives a plain holder on the section layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryResumeViewHolder {
        return when (viewType) {
            ItemDeliveryType.ITEM.ordinal -> {
                DeliveryResumeItemVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_item,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.SECTION.ordinal -> {
                DeliveryResumeSectionVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_section,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.PAYMENT_SUCCESS.ordinal -> {
                PaymentResultSuccessVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_payment_result_success,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.RESUME_PRODUCTS.ordinal -> {
                ResumeAllProductsVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_resume_all_products,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.AMOUNT_TOTALS.ordinal -> {
                DeliveryResumeAmountTotalsVG(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_resume_totals_amount,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.BILL.ordinal -> {
                DeliveryBillVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_resume_bill,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.LINK.ordinal -> {
                DeliveryResumeLinkVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_link,
                        parent,
                        false
                    )
                )
            }
            // This holder and the intel variant below also receive the adapter, which gives them
            // access to its callbacks.
            ItemDeliveryType.COUPONS_LOYALTY.ordinal -> {
                DeliveryResumeCouponsLoyaltyVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_coupons_loyalty,
                        parent,
                        false
                    ),
                    this
                )
            }
            // Uses the same layout as SECTION but a different holder class, so only this type gets
            // the view-more listener in onBindViewHolder.
            ItemDeliveryType.SECTION_COUPONS_LOYALTY.ordinal -> {
                DeliveryResumeSectionCouponsVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_section,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.COUPON.ordinal -> {
                DeliveryResumeCouponVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_coupon,
                        parent,
                        false
                    )
                )
            }

            ItemDeliveryType.SPACE.ordinal -> {
                DeliveryResumeSpace(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_space,
                        parent,
                        false
                    )
                )
            }

            ItemDeliveryType.RESUME_PRODUCTS_ACCORDION.ordinal -> {
                ResumeAllProductsAccordionViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_product_resume_accordion,
                        parent,
                        false
                    )
                )
            }

            ItemDeliveryType.SECTION_HEADER_LOADER.ordinal -> {
                DeliveryResumeSectionHeaderLoader(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_header_payment_loader,
                        parent,
                        false
                    )
                )
            }
            ItemDeliveryType.ITEM_LOADER.ordinal -> {
                DeliveryResumeSectionItemLoader(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_section_loader,
                        parent,
                        false
                    )
                )
            }

            // The base holder type gets no extra listeners, so binding this row only runs
            // initFrom.
            ItemDeliveryType.SPLIT_ORDER.ordinal -> {
                DeliveryResumeViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_omnichannel_alert,
                        parent,
                        false
                    )
                )
            }

            ItemDeliveryType.COUPONS_LOYALTY_INTEL.ordinal -> {
                DeliveryResumeCouponsLoyaltyIntel(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_coupons_loyalty_intel,
                        parent,
                        false
                    ),
                    this
                )
            }

            ItemDeliveryType.SECTION_INCOMPATIBLE_COUPONS_LOYALTY.ordinal -> {
                DeliveryResumeIncompatibleCouponsLoyalty(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_incompatible_coupons_loyalty,
                        parent,
                        false
                    )
                )
            }

            ItemDeliveryType.SECTION_WALLET_AND_DISCOUNTS.ordinal -> {
                DeliveryResumeWalletAndDiscounts(
                    LayoutInflater.from(context).inflate(
                        R.layout.include_recycler_wallet_and_discounts,
                        parent,
                        false
                    )
                )
            }
            else -> {
                DeliveryResumeViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_delivery_resume_section,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both this method and the when in onCreateViewHolder read the ordinal at run time, so the two
     * always agree even if the enum order changes.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: DeliveryResumeViewHolder, position: Int) {
        val model = items[position]
        // The old listener is cleared before initFrom because initFrom may set the switch state.
        // Otherwise, a recycled row's previous listener would fire onClickBill with the old model.
        if (holder is DeliveryBillVH) {
            holder.switchEnableBill.setOnCheckedChangeListener(null)
        }
        holder.initFrom(model)

        if (holder is DeliveryResumeItemVH) {
            // This is an exact string match. A header of "Producto digital" collapses the row,
            // while any other text, even with different case, shows it.
            if (model.header == "Producto digital") {
                // Digital products are hidden by collapsing the row
                if (!originalItemLayoutParams.containsKey(holder.itemView)) {
                    originalItemLayoutParams[holder.itemView] = holder.itemView.layoutParams
                }
                // Zero width and height hide the row while it keeps its adapter position.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)

            } else {
                // remove returns params only if this view was collapsed earlier. A recycled
                // collapsed view now showing a normal item is restored, and a view that was never
                // collapsed is left unchanged.
                originalItemLayoutParams.remove(holder.itemView)?.let {
                    holder.itemView.layoutParams = it
                }
                // The action button and the whole row report the same model.
                holder.action.setOnClickListener { onClickItemResume?.invoke(model) }

                holder.itemView.setOnClickListener { onClickItemResume?.invoke(model) }
                // Only the new checked state is passed on, not the model.
                holder.checkPrintAddressFiscal.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedPrintAddressFiscalBillResume?.invoke(isChecked)
                }
            }
        }

        if (holder is ResumeAllProductsVH) {
            // This runs after initFrom and gives the holder the activity and cart type.
            holder.initFromContext(context, shoppingCartType)
        }

        if (holder is DeliveryBillVH) {
            // Any change reports the model but not the new checked value.
            holder.switchEnableBill.setOnCheckedChangeListener { _, _ ->
                onClickBill?.invoke(model)
            }
        }

        if (holder is DeliveryResumeLinkVH) {
            holder.label.setOnClickListener { onClickLink?.invoke(model) }
        }

        if (holder is DeliveryResumeCouponVH) {
            holder.itemView.setOnClickListener { onClickItemResumeCoupon?.invoke(model) }
            holder.imageCouponSelected.setOnClickListener { onClickItemResumeCoupon?.invoke(model) }
        }

        if (holder is DeliveryResumeSectionCouponsVH) {
            // The host gets the section model and decides itself whether to expand or shrink the
            // coupon list.
            holder.viewMore.setOnClickListener { onClickViewMoreOrLessCoupons?.invoke(model) }
        }

        // Both checks must hold. If the model is a plain ItemDeliveryResume, this row only gets
        // initFrom.
        if (holder is DeliveryResumeWalletAndDiscounts && model is ItemDeliveryResumeWalletAndDiscounts) {
            // The view is built from the model's own mContext rather than the adapter's context,
            // with null as the third argument.
            val view = WalletAndDiscountsPaymentView.initInstance(
                model.mContext,
                holder.binding,
                null,
                model.isEditable,
                model.isFromCheckout
            )
            // Editable rows route go-back to onClickItemResume and load services; otherwise the
            // result view is filled from orderCreatedCart. Either path repeats each time the row
            // is rebound.
            if (model.isEditable) {
                view.setGoBackToPayment { onClickItemResume?.invoke(model) }
                view.initServices()
            } else {
                view.initResultPaymentServices(model.orderCreatedCart)
            }
        }
    }
}
