/*
 * Binds the summary layout under a LinearLayout root. It exposes the amount and label text views,
 * a RecyclerView of items, the discount and coupon containers, and an included layout. bind checks
 * all eleven children in a fixed order and throws, naming the first one missing. The included
 * layout is wrapped in its own ItemTermsAndConditionsAndPrivacyBinding rather than held as a plain
 * view. The binding sets no text and fills no list.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentDeliveryResumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding, not a View; views of the included layout are reached through that
     * binding's fields.
     */
    @NonNull
    public final ItemTermsAndConditionsAndPrivacyBinding containerLegalInCheckout;

    @NonNull
    public final LinearLayout containerResumePaymentInformation;

    /**
     * The amount and label text views are references only; formatting and setting their values is
     * left to the caller.
     */
    @NonNull
    public final MaterialTextView deliveryDiscount;

    /**
     * Kept as its own field, separate from the text view inside it; like every child here it is
     * required whatever its visibility.
     */
    @NonNull
    public final LinearLayout deliveryDiscountContainer;

    @NonNull
    public final MaterialTextView deliverySubtotal;

    @NonNull
    public final MaterialTextView deliverySubtotalAmount;

    @NonNull
    public final MaterialTextView deliveryTotalAmount;

    @NonNull
    public final RecyclerView itemsResumeRv;

    @NonNull
    public final LinearLayout llContainerCouponResume;

    @NonNull
    public final MaterialTextView sendCost;

    @NonNull
    public final MaterialTextView tvCouponDiscount;

    /**
     * Private; only bind calls it, passing the nested binding already built for the included
     * layout.
     */
    private FragmentDeliveryResumeBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTermsAndConditionsAndPrivacyBinding containerLegalInCheckout,
            @NonNull LinearLayout containerResumePaymentInformation,
            @NonNull MaterialTextView deliveryDiscount,
            @NonNull LinearLayout deliveryDiscountContainer,
            @NonNull MaterialTextView deliverySubtotal,
            @NonNull MaterialTextView deliverySubtotalAmount,
            @NonNull MaterialTextView deliveryTotalAmount,
            @NonNull RecyclerView itemsResumeRv,
            @NonNull LinearLayout llContainerCouponResume,
            @NonNull MaterialTextView sendCost,
            @NonNull MaterialTextView tvCouponDiscount) {
        this.rootView = rootView;
        this.containerLegalInCheckout = containerLegalInCheckout;
        this.containerResumePaymentInformation = containerResumePaymentInformation;
        this.deliveryDiscount = deliveryDiscount;
        this.deliveryDiscountContainer = deliveryDiscountContainer;
        this.deliverySubtotal = deliverySubtotal;
        this.deliverySubtotalAmount = deliverySubtotalAmount;
        this.deliveryTotalAmount = deliveryTotalAmount;
        this.itemsResumeRv = itemsResumeRv;
        this.llContainerCouponResume = llContainerCouponResume;
        this.sendCost = sendCost;
        this.tvCouponDiscount = tvCouponDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; attaching is done
        // below if requested.
        View root = inflater.inflate(R.layout.fragment_delivery_resume, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryResumeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported.
        int id;
        // id is set before every lookup, so a break leaves it on the failing ID.
        missingId: {
            id = R.id.container_legal_in_checkout;
            // Found as a plain View because it is the root of an included layout; its concrete
            // type does not matter here, since it is handed to the nested binding.
            View containerLegalInCheckout = ViewBindings.findChildViewById(rootView, id);
            if (containerLegalInCheckout == null) {
                break missingId;
            }
            // The nested bind runs only once the include root is found and before the remaining
            // ten lookups, so an exception from it surfaces before any later child of this layout
            // is checked.
            ItemTermsAndConditionsAndPrivacyBinding binding_containerLegalInCheckout = ItemTermsAndConditionsAndPrivacyBinding.bind(containerLegalInCheckout);

            // Lookup order decides the reported ID: with both containerResumePaymentInformation
            // and send_cost missing, this second check fails first and send_cost is never looked
            // up.
            id = R.id.containerResumePaymentInformation;
            LinearLayout containerResumePaymentInformation = ViewBindings.findChildViewById(rootView, id);
            if (containerResumePaymentInformation == null) {
                break missingId;
            }

            id = R.id.delivery_discount;
            MaterialTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDiscount == null) {
                break missingId;
            }

            id = R.id.delivery_discount_container;
            LinearLayout deliveryDiscountContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDiscountContainer == null) {
                break missingId;
            }

            id = R.id.delivery_subtotal;
            MaterialTextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
            if (deliverySubtotal == null) {
                break missingId;
            }

            id = R.id.delivery_subtotal_amount;
            MaterialTextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (deliverySubtotalAmount == null) {
                break missingId;
            }

            id = R.id.delivery_total_amount;
            MaterialTextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTotalAmount == null) {
                break missingId;
            }

            id = R.id.items_resume_rv;
            RecyclerView itemsResumeRv = ViewBindings.findChildViewById(rootView, id);
            if (itemsResumeRv == null) {
                break missingId;
            }

            id = R.id.ll_container_couponResume;
            LinearLayout llContainerCouponResume = ViewBindings.findChildViewById(rootView, id);
            if (llContainerCouponResume == null) {
                break missingId;
            }

            id = R.id.send_cost;
            MaterialTextView sendCost = ViewBindings.findChildViewById(rootView, id);
            if (sendCost == null) {
                break missingId;
            }

            id = R.id.tv_couponDiscount;
            MaterialTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscount == null) {
                break missingId;
            }

            // Reached only after all eleven children were found; passes the nested binding in
            // place of the included view.
            return new FragmentDeliveryResumeBinding((LinearLayout) rootView,
                    binding_containerLegalInCheckout, containerResumePaymentInformation,
                    deliveryDiscount, deliveryDiscountContainer, deliverySubtotal,
                    deliverySubtotalAmount, deliveryTotalAmount, itemsResumeRv,
                    llContainerCouponResume, sendCost, tvCouponDiscount);
        }
        // Turns the failing numeric ID into package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it; removing or renaming any of these eleven IDs in
        // the layout makes bind fail here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
