/*
 * Binds one payment-method item: a RelativeLayout root holding a CardView, a type icon, a radio
 * button, name and content text, and three LinearLayout containers. inflate builds the tree
 * without attaching it and passes it to bind. bind resolves all eight children by id in a fixed
 * order and throws NullPointerException naming the first absent one. On success every field is set
 * once, so callers read views such as radioPayment directly instead of searching the tree again.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuPaymentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind supplies it by casting, so the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewPayment;

    @NonNull
    public final ShapeableImageView iconType;

    @NonNull
    public final LinearLayout linearAddress;

    @NonNull
    public final LinearLayout linearDataAddress;

    @NonNull
    public final LinearLayout linearIcon;

    @NonNull
    public final MaterialRadioButton radioPayment;

    @NonNull
    public final MaterialTextView textViewNamePayment;

    @NonNull
    public final MaterialTextView textViewPaymentContent;

    /**
     * Private, so bind is the only creator and all eight child fields are non-null in any
     * instance.
     */
    private ItemMenuPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewPayment, @NonNull ShapeableImageView iconType,
            @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearDataAddress,
            @NonNull LinearLayout linearIcon, @NonNull MaterialRadioButton radioPayment,
            @NonNull MaterialTextView textViewNamePayment,
            @NonNull MaterialTextView textViewPaymentContent) {
        this.rootView = rootView;
        this.cardViewPayment = cardViewPayment;
        this.iconType = iconType;
        this.linearAddress = linearAddress;
        this.linearDataAddress = linearDataAddress;
        this.linearIcon = linearIcon;
        this.radioPayment = radioPayment;
        this.textViewNamePayment = textViewNamePayment;
        this.textViewPaymentContent = textViewPaymentContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the view is not attached and its root layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return the parent instead of the item root, so
        // false is passed and attaching is handled below.
        View root = inflater.inflate(R.layout.item_menu_payment, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuPaymentBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // The ids mix camelCase and underscore forms (cardView_Payment, icon_type,
            // linearAddress). The error message shows them as written in the XML, for example
            // "id/cardView_Payment", not as the field name.
            id = R.id.cardView_Payment;
            CardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPayment == null) {
                break missingId;
            }
            id = R.id.icon_type;
            ShapeableImageView iconType = ViewBindings.findChildViewById(rootView, id);
            if (iconType == null) {
                break missingId;
            }
            id = R.id.linearAddress;
            LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearAddress == null) {
                break missingId;
            }
            id = R.id.linearDataAddress;
            LinearLayout linearDataAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearDataAddress == null) {
                break missingId;
            }
            id = R.id.linear_icon;
            LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
            if (linearIcon == null) {
                break missingId;
            }
            // Order matters for diagnosis: if radioPayment and textView_namePayment are both
            // missing, only radioPayment is named, because the break happens at the first null.
            id = R.id.radioPayment;
            MaterialRadioButton radioPayment = ViewBindings.findChildViewById(rootView, id);
            if (radioPayment == null) {
                break missingId;
            }
            id = R.id.textView_namePayment;
            MaterialTextView textViewNamePayment = ViewBindings.findChildViewById(rootView, id);
            if (textViewNamePayment == null) {
                break missingId;
            }
            id = R.id.textView_paymentContent;
            MaterialTextView textViewPaymentContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentContent == null) {
                break missingId;
            }
            // The cast to RelativeLayout happens only after all eight lookups have succeeded.
            return new ItemMenuPaymentBinding((RelativeLayout) rootView, cardViewPayment, iconType,
                    linearAddress, linearDataAddress, linearIcon, radioPayment, textViewNamePayment,
                    textViewPaymentContent);
        }
        // id still holds the value assigned just before the lookup that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
