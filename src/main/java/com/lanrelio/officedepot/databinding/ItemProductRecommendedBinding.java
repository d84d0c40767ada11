/*
 * Holds the views of item_product_recommended: a RelativeLayout root containing a
 * MaterialCardView, an image, a button and four text views, fixed once the binding is built.
 * inflate creates the tree and hands its root to bind. bind finds the seven children by id in
 * order and either builds the binding or throws, naming the first missing id. getRoot returns the
 * RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class ItemProductRecommendedBinding implements ViewBinding {
    /**
     * The outer RelativeLayout, exposed only through getRoot as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton addToCart;

    @NonNull
    public final ImageView imageProduct;

    /**
     * R.id.msi_tag is also looked up in the offer-of-the-day binding. Sharing an id is fine
     * because each lookup searches only below its own root.
     */
    @NonNull
    public final TextView msiTag;

    @NonNull
    public final TextView rightAmountProduct;

    @NonNull
    public final TextView rightAmountProductStrike;

    /**
     * This card is a child found under R.id.right_product, not the root of the item.
     */
    @NonNull
    public final MaterialCardView rightProduct;

    @NonNull
    public final TextView titleProduct;

    /**
     * Private, so an instance exists only after bind has found all seven children non-null.
     */
    private ItemProductRecommendedBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton addToCart, @NonNull ImageView imageProduct,
            @NonNull TextView msiTag, @NonNull TextView rightAmountProduct,
            @NonNull TextView rightAmountProductStrike, @NonNull MaterialCardView rightProduct,
            @NonNull TextView titleProduct) {
        this.rootView = rootView;
        this.addToCart = addToCart;
        this.imageProduct = imageProduct;
        this.msiTag = msiTag;
        this.rightAmountProduct = rightAmountProduct;
        this.rightAmountProductStrike = rightAmountProductStrike;
        this.rightProduct = rightProduct;
        this.titleProduct = titleProduct;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns the item's RelativeLayout. The parent,
        // when given, is used only to build layout params.
        View root = inflater.inflate(R.layout.item_product_recommended, parent, false);
        if (attachToParent) {
            // The view is added here, after inflation, and only when the caller asks, so bind
            // still receives the item root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductRecommendedBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The lookups run from add_to_cart to title_product, and the first null breaks to the
        // throw. If image_product is missing, the later ids are never searched and the message
        // names image_product.
        missingId: {
            id = R.id.add_to_cart;
            MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart == null) {
                break missingId;
            }

            id = R.id.image_product;
            ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.msi_tag;
            TextView msiTag = ViewBindings.findChildViewById(rootView, id);
            if (msiTag == null) {
                break missingId;
            }

            id = R.id.right_amount_product;
            TextView rightAmountProduct = ViewBindings.findChildViewById(rootView, id);
            if (rightAmountProduct == null) {
                break missingId;
            }

            id = R.id.right_amount_product_strike;
            TextView rightAmountProductStrike = ViewBindings.findChildViewById(rootView, id);
            if (rightAmountProductStrike == null) {
                break missingId;
            }

            id = R.id.right_product;
            MaterialCardView rightProduct = ViewBindings.findChildViewById(rootView, id);
            if (rightProduct == null) {
                break missingId;
            }

            id = R.id.title_product;
            TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
            if (titleProduct == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ItemProductRecommendedBinding((RelativeLayout) rootView, addToCart,
                    imageProduct, msiTag, rightAmountProduct, rightAmountProductStrike,
                    rightProduct, titleProduct);
        }
        // Reached only through a break. id holds the first missing view, and getResourceName
        // spells it out as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
