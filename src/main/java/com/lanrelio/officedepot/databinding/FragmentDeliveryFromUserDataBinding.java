/*
 * Binds the delivery recipient form: four TextInputLayout fields and one text view under a
 * LinearLayout root. Inflating goes through bind, which requires all five children and throws,
 * naming the first one missing. Only the TextInputLayout wrappers are kept, so callers reach each
 * field's text through the wrapper's edit text rather than through a field of their own.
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

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentDeliveryFromUserDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The wrapper, not the inner edit text; TextInputLayout exposes the inner field through
     * getEditText, which returns null if the layout holds none.
     */
    @NonNull
    public final TextInputLayout deliveryLastUser;

    @NonNull
    public final TextInputLayout deliveryMiddleUser;

    @NonNull
    public final TextInputLayout deliveryNameUser;

    @NonNull
    public final TextInputLayout deliveryPhoneUser;

    @NonNull
    public final MaterialTextView messagePeople;

    /**
     * Private; bind is the only caller and has already checked each argument for null.
     */
    private FragmentDeliveryFromUserDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout deliveryLastUser,
            @NonNull TextInputLayout deliveryMiddleUser,
            @NonNull TextInputLayout deliveryNameUser,
            @NonNull TextInputLayout deliveryPhoneUser,
            @NonNull MaterialTextView messagePeople) {
        this.rootView = rootView;
        this.deliveryLastUser = deliveryLastUser;
        this.deliveryMiddleUser = deliveryMiddleUser;
        this.deliveryNameUser = deliveryNameUser;
        this.deliveryPhoneUser = deliveryPhoneUser;
        this.messagePeople = messagePeople;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryFromUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryFromUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root, the view bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_delivery_from_user_data, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryFromUserDataBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported.
        int id;
        // With five checks in order, a layout missing both delivery_middle_user and message_people
        // reports delivery_middle_user, the second check, and stops there.
        missingId: {
            id = R.id.delivery_last_user;
            TextInputLayout deliveryLastUser = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLastUser == null) {
                break missingId;
            }

            id = R.id.delivery_middle_user;
            TextInputLayout deliveryMiddleUser = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMiddleUser == null) {
                break missingId;
            }

            id = R.id.delivery_name_user;
            TextInputLayout deliveryNameUser = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNameUser == null) {
                break missingId;
            }

            id = R.id.delivery_phone_user;
            TextInputLayout deliveryPhoneUser = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPhoneUser == null) {
                break missingId;
            }

            id = R.id.message_people;
            MaterialTextView messagePeople = ViewBindings.findChildViewById(rootView, id);
            if (messagePeople == null) {
                break missingId;
            }

            // The cast holds only if the layout root is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new FragmentDeliveryFromUserDataBinding((LinearLayout) rootView,
                    deliveryLastUser, deliveryMiddleUser, deliveryNameUser, deliveryPhoneUser,
                    messagePeople);
        }
        // getResourceName yields package:id/entry, so the message names the missing view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
