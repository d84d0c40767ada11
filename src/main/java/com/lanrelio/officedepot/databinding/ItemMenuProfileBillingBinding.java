/*
 * Binds the billing profile menu item: a RelativeLayout root with a label container and an
 * add-billing TextView. inflate creates the tree, and bind resolves both children, throwing
 * NullPointerException with the resource name of the first missing one. As a result, a returned
 * instance always has both views.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemMenuProfileBillingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout billingContainerLabel;

    @NonNull
    public final TextView textViewAddBilling;

    /**
     * Private, so bind is the only creator and both fields are non-null whenever an instance
     * exists.
     */
    private ItemMenuProfileBillingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout billingContainerLabel, @NonNull TextView textViewAddBilling) {
        this.rootView = rootView;
        this.billingContainerLabel = billingContainerLabel;
        this.textViewAddBilling = textViewAddBilling;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuProfileBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuProfileBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root that bind expects. Attaching, if asked
        // for, follows through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_profile_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuProfileBillingBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Checked first, so if both ids are missing the message names billing_container_label.
            id = R.id.billing_container_label;
            LinearLayout billingContainerLabel = ViewBindings.findChildViewById(rootView, id);
            if (billingContainerLabel == null) {
                break missingId;
            }
            id = R.id.textView_add_billing;
            TextView textViewAddBilling = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddBilling == null) {
                break missingId;
            }
            // The root cast follows the lookups, so a root that is not a RelativeLayout throws
            // ClassCastException at this point.
            return new ItemMenuProfileBillingBinding((RelativeLayout) rootView,
                    billingContainerLabel, textViewAddBilling);
        }
        // id is whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
