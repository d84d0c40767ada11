/*
 * Binds item_product_physical_order, a ConstraintLayout holding image views, two containers, three
 * text views and a button, to fields fixed at construction. Both inflate overloads end in bind,
 * which searches below the given root for the nine children in order. bind either returns a
 * complete binding or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout the fields point into.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemProductPhysicalOrderBinding implements ViewBinding {
    /**
     * Not looked up by id, because it is the view passed to bind. It is reachable from outside
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeableImageView; bind assigns whatever view it finds under
     * R.id.button_qualify_product to a variable of this type.
     */
    @NonNull
    public final ShapeableImageView buttonQualifyProduct;

    @NonNull
    public final RelativeLayout containerImage;

    @NonNull
    public final LinearLayout containerPrice;

    @NonNull
    public final ImageView imageViewProductOrder;

    @NonNull
    public final ImageView imageViewPromos;

    @NonNull
    public final TextView lastPrices;

    @NonNull
    public final TextView nameProduct;

    @NonNull
    public final MaterialButton shopAgain;

    @NonNull
    public final TextView totalPrice;

    /**
     * Private, so instances come only from bind, after all nine children have been found.
     */
    private ItemProductPhysicalOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView buttonQualifyProduct,
            @NonNull RelativeLayout containerImage, @NonNull LinearLayout containerPrice,
            @NonNull ImageView imageViewProductOrder, @NonNull ImageView imageViewPromos,
            @NonNull TextView lastPrices, @NonNull TextView nameProduct,
            @NonNull MaterialButton shopAgain, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.buttonQualifyProduct = buttonQualifyProduct;
        this.containerImage = containerImage;
        this.containerPrice = containerPrice;
        this.imageViewProductOrder = imageViewProductOrder;
        this.imageViewPromos = imageViewPromos;
        this.lastPrices = lastPrices;
        this.nameProduct = nameProduct;
        this.shopAgain = shopAgain;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPhysicalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view without a parent or container layout params; a caller that adds it
        // somewhere later has to handle its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPhysicalOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout params from the
        // parent. The inflater still returns the item's own root, which bind needs.
        View root = inflater.inflate(R.layout.item_product_physical_order, parent, false);
        if (attachToParent) {
            // The attach is done here, after inflation, so that bind gets the item's root rather
            // than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPhysicalOrderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The ids mix snake_case and camelCase names such as R.id.container_image and
        // R.id.imageViewProductOrder. Each constant here must match the id used in the layout for
        // its lookup to succeed. The first lookup that returns null breaks to the throw, with id
        // still set to that constant.
        missingId: {
            id = R.id.button_qualify_product;
            // Only views below rootView are searched, so the root itself is never matched by these
            // lookups.
            ShapeableImageView buttonQualifyProduct = ViewBindings.findChildViewById(rootView, id);
            if (buttonQualifyProduct == null) {
                break missingId;
            }

            id = R.id.container_image;
            RelativeLayout containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.container_price;
            LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
            if (containerPrice == null) {
                break missingId;
            }

            id = R.id.imageViewProductOrder;
            ImageView imageViewProductOrder = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductOrder == null) {
                break missingId;
            }

            id = R.id.imageViewPromos;
            ImageView imageViewPromos = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPromos == null) {
                break missingId;
            }

            id = R.id.last_prices;
            TextView lastPrices = ViewBindings.findChildViewById(rootView, id);
            if (lastPrices == null) {
                break missingId;
            }

            id = R.id.nameProduct;
            TextView nameProduct = ViewBindings.findChildViewById(rootView, id);
            if (nameProduct == null) {
                break missingId;
            }

            // If every earlier view exists but this button does not, id is R.id.shop_again at the
            // break, so the exception names shop_again and totalPrice is never searched.
            id = R.id.shop_again;
            MaterialButton shopAgain = ViewBindings.findChildViewById(rootView, id);
            if (shopAgain == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; a different root type throws
            // ClassCastException at this cast.
            return new ItemProductPhysicalOrderBinding((ConstraintLayout) rootView,
                    buttonQualifyProduct, containerImage, containerPrice, imageViewProductOrder,
                    imageViewPromos, lastPrices, nameProduct, shopAgain, totalPrice);
        }
        // Only a break reaches this point. getResourceName converts the stored id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
