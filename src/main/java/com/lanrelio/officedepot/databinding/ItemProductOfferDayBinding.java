/*
 * Binds the card layout item_product_offer_day, which holds a badge container, several text tags
 * and labels, and an image, to typed fields that stay fixed once built. Both inflate overloads
 * create the views and pass the root to bind. bind looks up the eight children in a fixed order
 * and stops at the first missing one, turning its id into the exception message. The
 * MaterialCardView root stays private and is returned by getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemProductOfferDayBinding implements ViewBinding {
    /**
     * The card that wraps the whole item. It is not looked up by id, because it is the view handed
     * to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final RelativeLayout carBadge;

    @NonNull
    public final TextView discountTag;

    @NonNull
    public final MaterialTextView iconOfferProduct;

    @NonNull
    public final TextView itemCarouselAmount;

    @NonNull
    public final TextView itemCarouselName;

    @NonNull
    public final ImageView itemCarouselProductImage;

    @NonNull
    public final TextView msiTag;

    @NonNull
    public final TextView oldPrice;

    /**
     * Private, so instances are made only in bind, after each of the eight lookups has returned a
     * view.
     */
    private ItemProductOfferDayBinding(@NonNull MaterialCardView rootView,
            @NonNull RelativeLayout carBadge, @NonNull TextView discountTag,
            @NonNull MaterialTextView iconOfferProduct, @NonNull TextView itemCarouselAmount,
            @NonNull TextView itemCarouselName, @NonNull ImageView itemCarouselProductImage,
            @NonNull TextView msiTag, @NonNull TextView oldPrice) {
        this.rootView = rootView;
        this.carBadge = carBadge;
        this.discountTag = discountTag;
        this.iconOfferProduct = iconOfferProduct;
        this.itemCarouselAmount = itemCarouselAmount;
        this.itemCarouselName = itemCarouselName;
        this.itemCarouselProductImage = itemCarouselProductImage;
        this.msiTag = msiTag;
        this.oldPrice = oldPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOfferDayBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for inflating with no parent, so no layout params come from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOfferDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when a parent is given. The parent then supplies layout
        // params, and the call still returns the card itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.item_product_offer_day, parent, false);
        if (attachToParent) {
            // Adding the view here, instead of inside inflate, keeps the returned binding pointed
            // at the card and not at the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOfferDayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // The checks run from car_badge down to old_price, and only the first failure is reported.
        // If msi_tag and old_price are both missing, the break happens at msi_tag, so only that id
        // appears in the message.
        missingId: {
            id = R.id.car_badge;
            // The lookup searches the views below rootView, so it can only succeed if this id
            // exists inside the inflated card.
            RelativeLayout carBadge = ViewBindings.findChildViewById(rootView, id);
            if (carBadge == null) {
                break missingId;
            }

            id = R.id.discount_tag;
            TextView discountTag = ViewBindings.findChildViewById(rootView, id);
            if (discountTag == null) {
                break missingId;
            }

            id = R.id.icon_offer_product;
            MaterialTextView iconOfferProduct = ViewBindings.findChildViewById(rootView, id);
            if (iconOfferProduct == null) {
                break missingId;
            }

            id = R.id.item_carousel_amount;
            TextView itemCarouselAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemCarouselAmount == null) {
                break missingId;
            }

            id = R.id.item_carousel_name;
            TextView itemCarouselName = ViewBindings.findChildViewById(rootView, id);
            if (itemCarouselName == null) {
                break missingId;
            }

            id = R.id.item_carousel_product_image;
            ImageView itemCarouselProductImage = ViewBindings.findChildViewById(rootView, id);
            if (itemCarouselProductImage == null) {
                break missingId;
            }

            id = R.id.msi_tag;
            TextView msiTag = ViewBindings.findChildViewById(rootView, id);
            if (msiTag == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a MaterialCardView; a different root type
            // throws ClassCastException.
            return new ItemProductOfferDayBinding((MaterialCardView) rootView, carBadge, discountTag,
                    iconOfferProduct, itemCarouselAmount, itemCarouselName, itemCarouselProductImage,
                    msiTag, oldPrice);
        }
        // Runs only after a break out of the labelled block. id still names the view that was not
        // found, and getResourceName spells it out as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
