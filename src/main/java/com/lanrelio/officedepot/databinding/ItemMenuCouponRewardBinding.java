/*
 * Wraps one inflated coupon-reward item layout and keeps direct references to its containers and
 * text views, so callers can fill in the coupon name, code, amount, validity and expiration
 * without searching the tree again. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every required child by id and fails at once with the resource name of the
 * first one that is absent. All references are final and set once in the private constructor, so
 * bind is the only way to obtain an instance.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuCouponRewardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerAmount;

    @NonNull
    public final LinearLayout containerCoupon;

    /**
     * This is the same object as rootView, because bind takes it from the root cast instead of a
     * child lookup, so it needs no missing-view check.
     */
    @NonNull
    public final ConstraintLayout coupon;

    @NonNull
    public final MaterialTextView tvAmountCoupon;

    @NonNull
    public final MaterialTextView tvCodeCoupon;

    @NonNull
    public final MaterialTextView tvCopyIntel;

    @NonNull
    public final MaterialTextView tvCouponValid;

    @NonNull
    public final MaterialTextView tvExpirationDate;

    @NonNull
    public final MaterialTextView tvNameCoupon;

    private ItemMenuCouponRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerCoupon,
            @NonNull ConstraintLayout coupon, @NonNull MaterialTextView tvAmountCoupon,
            @NonNull MaterialTextView tvCodeCoupon, @NonNull MaterialTextView tvCopyIntel,
            @NonNull MaterialTextView tvCouponValid, @NonNull MaterialTextView tvExpirationDate,
            @NonNull MaterialTextView tvNameCoupon) {
        this.rootView = rootView;
        this.containerAmount = containerAmount;
        this.containerCoupon = containerCoupon;
        this.coupon = coupon;
        this.tvAmountCoupon = tvAmountCoupon;
        this.tvCodeCoupon = tvCodeCoupon;
        this.tvCopyIntel = tvCopyIntel;
        this.tvCouponValid = tvCouponValid;
        this.tvExpirationDate = tvExpirationDate;
        this.tvNameCoupon = tvNameCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not resolved against any
     * container and the view comes back detached.
     */
    @NonNull
    public static ItemMenuCouponRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the parent only supplies layout params and the root is
     * added afterwards when asked. If attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static ItemMenuCouponRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_coupon_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuCouponRewardBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Checks run in this fixed order, so when several children are absent the message
            // names the earliest. For example, with tvCodeCoupon and tvNameCoupon both missing, it
            // reports tvCodeCoupon.
            id = R.id.containerAmount;
            LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
            if (containerAmount == null) {
                break missingId;
            }
            id = R.id.containerCoupon;
            LinearLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
            if (containerCoupon == null) {
                break missingId;
            }
            // There is no lookup here because the root itself fills this field. A root of another
            // type throws ClassCastException at this point, after the first two lookups but before
            // the rest.
            ConstraintLayout coupon = (ConstraintLayout) rootView;
            id = R.id.tvAmountCoupon;
            MaterialTextView tvAmountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountCoupon == null) {
                break missingId;
            }
            id = R.id.tvCodeCoupon;
            MaterialTextView tvCodeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeCoupon == null) {
                break missingId;
            }
            id = R.id.tvCopyIntel;
            MaterialTextView tvCopyIntel = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyIntel == null) {
                break missingId;
            }
            id = R.id.tvCouponValid;
            MaterialTextView tvCouponValid = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponValid == null) {
                break missingId;
            }
            id = R.id.tvExpirationDate;
            MaterialTextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDate == null) {
                break missingId;
            }
            id = R.id.tvNameCoupon;
            MaterialTextView tvNameCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCoupon == null) {
                break missingId;
            }
            return new ItemMenuCouponRewardBinding((ConstraintLayout) rootView, containerAmount,
                    containerCoupon, coupon, tvAmountCoupon, tvCodeCoupon, tvCopyIntel,
                    tvCouponValid, tvExpirationDate, tvNameCoupon);
        }
        // getResourceName turns the numeric id back into its "package:id/name" string so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Because NullPointerException is unchecked, callers need no try block, and a layout
        // missing a required view fails at bind time instead of on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
