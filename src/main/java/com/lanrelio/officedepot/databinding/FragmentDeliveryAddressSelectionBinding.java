/*
 * Binds the delivery address selection layout, whose root is a ConstraintLayout, to ten typed
 * child references. Both inflate overloads end in bind, which looks each child up by ID in a fixed
 * order. bind either returns a complete instance or throws, naming the first ID it could not find.
 * It does not fill the RecyclerView or change any container's visibility; it only exposes the
 * views for the caller to drive.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentDeliveryAddressSelectionBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView itself; adapter and layout manager are left for the caller to set.
     */
    @NonNull
    public final RecyclerView addressPaymentCheckOut;

    /**
     * An image view rather than a button, so any click handling has to be attached to it by the
     * caller.
     */
    @NonNull
    public final ShapeableImageView btnAddAddress;

    @NonNull
    public final MaterialButton buttonSelectAddressInCheckout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * All three new-address LinearLayouts are required; a view hidden with GONE is still found,
     * and only removing the ID from the layout makes bind fail.
     */
    @NonNull
    public final LinearLayout newAddressContainer;

    @NonNull
    public final LinearLayout newAddressEmpty;

    @NonNull
    public final LinearLayout newAddressEmptyContainer;

    @NonNull
    public final MaterialTextView textViewCountProduct;

    @NonNull
    public final MaterialTextView tvTotalPrice;

    /**
     * Private; only bind calls it, after checking every argument for null.
     */
    private FragmentDeliveryAddressSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView addressPaymentCheckOut,
            @NonNull ShapeableImageView btnAddAddress,
            @NonNull MaterialButton buttonSelectAddressInCheckout,
            @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull LinearLayout newAddressContainer, @NonNull LinearLayout newAddressEmpty,
            @NonNull LinearLayout newAddressEmptyContainer,
            @NonNull MaterialTextView textViewCountProduct,
            @NonNull MaterialTextView tvTotalPrice) {
        this.rootView = rootView;
        this.addressPaymentCheckOut = addressPaymentCheckOut;
        this.btnAddAddress = btnAddAddress;
        this.buttonSelectAddressInCheckout = buttonSelectAddressInCheckout;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.newAddressContainer = newAddressContainer;
        this.newAddressEmpty = newAddressEmpty;
        this.newAddressEmptyContainer = newAddressEmptyContainer;
        this.textViewCountProduct = textViewCountProduct;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent to derive layout params from, and
        // nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryAddressSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's root, which bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_delivery_address_selection, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryAddressSelectionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported.
        int id;
        // Because id is reassigned before each lookup, after a break it names the check that
        // failed.
        missingId: {
            id = R.id.addressPaymentCheckOut;
            RecyclerView addressPaymentCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (addressPaymentCheckOut == null) {
                break missingId;
            }

            id = R.id.btn_addAddress;
            ShapeableImageView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAddress == null) {
                break missingId;
            }

            id = R.id.buttonSelectAddressInCheckout;
            MaterialButton buttonSelectAddressInCheckout = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectAddressInCheckout == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so a view with the generic
            // linearLayout ID elsewhere on screen does not satisfy this check.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.newAddressContainer;
            LinearLayout newAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (newAddressContainer == null) {
                break missingId;
            }

            id = R.id.newAddressEmpty;
            LinearLayout newAddressEmpty = ViewBindings.findChildViewById(rootView, id);
            if (newAddressEmpty == null) {
                break missingId;
            }

            id = R.id.newAddressEmptyContainer;
            LinearLayout newAddressEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (newAddressEmptyContainer == null) {
                break missingId;
            }

            id = R.id.textView_countProduct;
            MaterialTextView textViewCountProduct = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountProduct == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            MaterialTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new FragmentDeliveryAddressSelectionBinding((ConstraintLayout) rootView,
                    addressPaymentCheckOut, btnAddAddress, buttonSelectAddressInCheckout,
                    linearLayout, nestedScrollView, newAddressContainer, newAddressEmpty,
                    newAddressEmptyContainer, textViewCountProduct, tvTotalPrice);
        }
        // Example: if btn_addAddress were missing, id still holds it from the second check, and
        // the message ends with package:id/btn_addAddress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
