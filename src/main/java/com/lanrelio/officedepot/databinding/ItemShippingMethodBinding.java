/*
 * Binds the shipping-method item layout, whose root is a MaterialCardView, to that card plus one
 * ShapeableImageView child and one MaterialTextView child. bind casts the root first, then looks
 * up the two children by id, and builds the instance only if both exist; otherwise it throws,
 * naming the missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemShippingMethodBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Refers to the same object as rootView; both are filled from the single root view passed to
     * bind.
     */
    public final MaterialCardView cardviewShippingMethod;

    public final ShapeableImageView imageViewIcon;

    public final MaterialTextView textViewShippingTitleLabel;

    private ItemShippingMethodBinding(MaterialCardView rootView,
            MaterialCardView cardviewShippingMethod, ShapeableImageView imageViewIcon,
            MaterialTextView textViewShippingTitleLabel) {
        this.rootView = rootView;
        this.cardviewShippingMethod = cardviewShippingMethod;
        this.imageViewIcon = imageViewIcon;
        this.textViewShippingTitleLabel = textViewShippingTitleLabel;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shipping_method, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShippingMethodBinding bind(@NonNull View rootView) {
        // The card is taken by casting the root rather than by id lookup, because
        // ViewBindings.findChildViewById searches only descendants and never matches the root
        // itself. The cast runs first, so a root that is not a card throws ClassCastException
        // before any child check.
        MaterialCardView cardviewShippingMethod = (MaterialCardView) rootView;

        int id;
        // A missing imageView_icon stops the search there, so textView_shipping_title_label is not
        // checked and only the icon id is reported.
        missingId: {
            id = R.id.imageView_icon;
            ShapeableImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.textView_shipping_title_label;
            MaterialTextView textViewShippingTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewShippingTitleLabel == null) {
                break missingId;
            }

            return new ItemShippingMethodBinding((MaterialCardView) rootView, cardviewShippingMethod,
                    imageViewIcon, textViewShippingTitleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
