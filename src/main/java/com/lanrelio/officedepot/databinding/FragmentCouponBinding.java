/*
 * Wraps one inflated fragment_coupon tree whose root is a RelativeLayout. It exposes a container,
 * an apply button, a discount-code input, a RecyclerView and a message text view. inflate produces
 * the tree and passes it to bind, which resolves the five children by id in a fixed order and
 * either builds the object or throws, naming the first id it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appluyContainerCoupon;

    @NonNull
    public final MaterialButton btnAppyCoupon;

    @NonNull
    public final TextInputEditText etDiscountCode;

    @NonNull
    public final RecyclerView recyclerViewCoupon;

    @NonNull
    public final MaterialTextView restrictCategoriesMessage;

    /**
     * Only bind calls this, after every argument has been found non-null.
     */
    private FragmentCouponBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout appluyContainerCoupon,
                                 @NonNull MaterialButton btnAppyCoupon,
                                 @NonNull TextInputEditText etDiscountCode,
                                 @NonNull RecyclerView recyclerViewCoupon,
                                 @NonNull MaterialTextView restrictCategoriesMessage) {
        this.rootView = rootView;
        this.appluyContainerCoupon = appluyContainerCoupon;
        this.btnAppyCoupon = btnAppyCoupon;
        this.etDiscountCode = etDiscountCode;
        this.recyclerViewCoupon = recyclerViewCoupon;
        this.restrictCategoriesMessage = restrictCategoriesMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root itself, which bind needs. A non-null
        // parent is required when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Ids here do not all match the field names letter for letter:
            // R.id.appluy_container_coupon fills appluyContainerCoupon and R.id.btn_appyCoupon
            // fills btnAppyCoupon. Renaming an id in the layout therefore means changing the
            // matching line here.
            id = R.id.appluy_container_coupon;
            LinearLayout appluyContainerCoupon = ViewBindings.findChildViewById(rootView, id);
            if (appluyContainerCoupon == null) {
                break missingId;
            }

            id = R.id.btn_appyCoupon;
            MaterialButton btnAppyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnAppyCoupon == null) {
                break missingId;
            }

            id = R.id.etDiscountCode;
            TextInputEditText etDiscountCode = ViewBindings.findChildViewById(rootView, id);
            if (etDiscountCode == null) {
                break missingId;
            }

            id = R.id.recyclerViewCoupon;
            RecyclerView recyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCoupon == null) {
                break missingId;
            }

            id = R.id.restrict_categories_message;
            MaterialTextView restrictCategoriesMessage = ViewBindings.findChildViewById(rootView, id);
            if (restrictCategoriesMessage == null) {
                break missingId;
            }

            // The cast needs the tree's root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new FragmentCouponBinding((RelativeLayout) rootView, appluyContainerCoupon,
                    btnAppyCoupon, etDiscountCode, recyclerViewCoupon, restrictCategoriesMessage);
        }
        // Example: if only restrict_categories_message is absent, the first four lookups pass and
        // id is R.id.restrict_categories_message at the break, so that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
