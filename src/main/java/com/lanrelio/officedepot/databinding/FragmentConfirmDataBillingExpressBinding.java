/*
 * Wraps one inflated fragment_confirm_data_billing_express tree: a LinearLayout root, six
 * MaterialTextView fields and four LinearLayout fields. Building is a fixed chain from inflate to
 * bind to the private constructor. bind checks the ten ids in the order listed and stops at the
 * first one with no matching view, so either every field is filled or nothing is returned. Each
 * field is final and set once, so the object reflects the tree as it was bound and needs no
 * further setup.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentConfirmDataBillingExpressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView CFDI;

    @NonNull
    public final MaterialTextView RFC;

    @NonNull
    public final MaterialTextView address;

    @NonNull
    public final LinearLayout addressData;

    @NonNull
    public final LinearLayout billingData;

    @NonNull
    public final MaterialTextView email;

    @NonNull
    public final LinearLayout myTickets;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView nameAddress;

    @NonNull
    public final LinearLayout userData;

    /**
     * Private, so callers cannot pass views that did not come from one checked tree; bind is the
     * only caller shown.
     */
    private FragmentConfirmDataBillingExpressBinding(@NonNull LinearLayout rootView,
                                                    @NonNull MaterialTextView CFDI,
                                                    @NonNull MaterialTextView RFC,
                                                    @NonNull MaterialTextView address,
                                                    @NonNull LinearLayout addressData,
                                                    @NonNull LinearLayout billingData,
                                                    @NonNull MaterialTextView email,
                                                    @NonNull LinearLayout myTickets,
                                                    @NonNull MaterialTextView name,
                                                    @NonNull MaterialTextView nameAddress,
                                                    @NonNull LinearLayout userData) {
        this.rootView = rootView;
        this.CFDI = CFDI;
        this.RFC = RFC;
        this.address = address;
        this.addressData = addressData;
        this.billingData = billingData;
        this.email = email;
        this.myTickets = myTickets;
        this.name = name;
        this.nameAddress = nameAddress;
        this.userData = userData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDataBillingExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDataBillingExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root rather than parent, so parent only
        // contributes layout params here. If attachToParent is true, parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_confirm_data_billing_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDataBillingExpressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view that was
        // not found. A view found under the right id but of another class fails with
        // ClassCastException at the assignment instead of reaching the break.
        missingId: {
            id = R.id.CFDI;
            MaterialTextView CFDI = ViewBindings.findChildViewById(rootView, id);
            if (CFDI == null) {
                break missingId;
            }

            id = R.id.RFC;
            MaterialTextView RFC = ViewBindings.findChildViewById(rootView, id);
            if (RFC == null) {
                break missingId;
            }

            id = R.id.address;
            MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressData;
            LinearLayout addressData = ViewBindings.findChildViewById(rootView, id);
            if (addressData == null) {
                break missingId;
            }

            id = R.id.billingData;
            LinearLayout billingData = ViewBindings.findChildViewById(rootView, id);
            if (billingData == null) {
                break missingId;
            }

            id = R.id.email;
            MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.myTickets;
            LinearLayout myTickets = ViewBindings.findChildViewById(rootView, id);
            if (myTickets == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameAddress;
            MaterialTextView nameAddress = ViewBindings.findChildViewById(rootView, id);
            if (nameAddress == null) {
                break missingId;
            }

            id = R.id.userData;
            LinearLayout userData = ViewBindings.findChildViewById(rootView, id);
            if (userData == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the tree's root itself
            // to be a LinearLayout.
            return new FragmentConfirmDataBillingExpressBinding((LinearLayout) rootView, CFDI, RFC,
                    address, addressData, billingData, email, myTickets, name, nameAddress,
                    userData);
        }
        // Example: with CFDI, RFC and address present but addressData absent, the chain stops at
        // the fourth check and the exception names R.id.addressData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
