/*
 * Wraps the item_product_order layout: a RelativeLayout root holding images, containers, four text
 * views and two custom warranty views, all held as fields that cannot be reassigned. inflate
 * creates the tree and passes its root to bind. bind looks up all eleven children by id and builds
 * the binding only when none is missing; otherwise it throws, naming the first id that failed.
 * Callers reach the root through getRoot and the children through the public fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.Common.CustomView.NoWarranty;
import com.lanrelio.officedepot.Common.CustomView.WarrantyApplied;
import com.lanrelio.officedepot.R;

public final class ItemProductOrderBinding implements ViewBinding {
    /**
     * The item's outer RelativeLayout. It stays private, so outside code reaches it only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field has the same name as its type. In expressions inside this class the name means
     * this field, or the parameter or local of that name, while in type positions it still means
     * the NoWarranty class.
     */
    @NonNull
    public final NoWarranty NoWarranty;

    @NonNull
    public final ShapeableImageView btnQualifyProduct;

    @NonNull
    public final RelativeLayout containerImage;

    @NonNull
    public final LinearLayout containerProduct;

    @NonNull
    public final ShapeableImageView imageViewProductOrder;

    @NonNull
    public final ShapeableImageView imageViewPromos;

    @NonNull
    public final MaterialTextView lastPrices;

    @NonNull
    public final MaterialTextView nameProduct;

    @NonNull
    public final MaterialTextView quantityProducts;

    @NonNull
    public final MaterialTextView totalPrice;

    /**
     * Holds the custom WarrantyApplied view, looked up last in bind. That lookup succeeds only if
     * the inflated layout has a view of this type under R.id.warrantyApplied.
     */
    @NonNull
    public final WarrantyApplied warrantyApplied;

    /**
     * Private, so the only way to get an instance is bind, which passes the eleven children only
     * after every one of them has been found.
     */
    private ItemProductOrderBinding(@NonNull RelativeLayout rootView, @NonNull NoWarranty NoWarranty,
            @NonNull ShapeableImageView btnQualifyProduct, @NonNull RelativeLayout containerImage,
            @NonNull LinearLayout containerProduct, @NonNull ShapeableImageView imageViewProductOrder,
            @NonNull ShapeableImageView imageViewPromos, @NonNull MaterialTextView lastPrices,
            @NonNull MaterialTextView nameProduct, @NonNull MaterialTextView quantityProducts,
            @NonNull MaterialTextView totalPrice, @NonNull WarrantyApplied warrantyApplied) {
        this.rootView = rootView;
        this.NoWarranty = NoWarranty;
        this.btnQualifyProduct = btnQualifyProduct;
        this.containerImage = containerImage;
        this.containerProduct = containerProduct;
        this.imageViewProductOrder = imageViewProductOrder;
        this.imageViewPromos = imageViewPromos;
        this.lastPrices = lastPrices;
        this.nameProduct = nameProduct;
        this.quantityProducts = quantityProducts;
        this.totalPrice = totalPrice;
        this.warrantyApplied = warrantyApplied;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps whatever layout params the inflater gives a
        // view without a container, and it is not added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params, and the returned root
        // is the item's RelativeLayout, which bind casts below.
        View root = inflater.inflate(R.layout.item_product_order, parent, false);
        if (attachToParent) {
            // Attaching separately keeps the root that inflate returned as the item itself. Asking
            // the inflater to attach would have returned the parent, which bind could not use as
            // this layout's root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOrderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each lookup stores its id before searching, and a null result breaks to the throw after
        // this block. The constructor call at the end is reached only when all eleven lookups
        // return a view.
        missingId: {
            id = R.id.NoWarranty;
            // The local variable shares its name with its type. After this line, NoWarranty in an
            // expression means the found view, while the type name still works in declarations.
            NoWarranty NoWarranty = ViewBindings.findChildViewById(rootView, id);
            if (NoWarranty == null) {
                break missingId;
            }

            id = R.id.btnQualifyProduct;
            ShapeableImageView btnQualifyProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnQualifyProduct == null) {
                break missingId;
            }

            id = R.id.containerImage;
            RelativeLayout containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.containerProduct;
            LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
            if (containerProduct == null) {
                break missingId;
            }

            // Suppose the three lookups before this one succeed and this one fails. id then holds
            // R.id.imageViewProductOrder, and the exception names that view rather than any later
            // one.
            id = R.id.imageViewProductOrder;
            ShapeableImageView imageViewProductOrder = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductOrder == null) {
                break missingId;
            }

            id = R.id.imageViewPromos;
            ShapeableImageView imageViewPromos = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPromos == null) {
                break missingId;
            }

            id = R.id.lastPrices;
            MaterialTextView lastPrices = ViewBindings.findChildViewById(rootView, id);
            if (lastPrices == null) {
                break missingId;
            }

            id = R.id.nameProduct;
            MaterialTextView nameProduct = ViewBindings.findChildViewById(rootView, id);
            if (nameProduct == null) {
                break missingId;
            }

            id = R.id.quantityProducts;
            MaterialTextView quantityProducts = ViewBindings.findChildViewById(rootView, id);
            if (quantityProducts == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.warrantyApplied;
            WarrantyApplied warrantyApplied = ViewBindings.findChildViewById(rootView, id);
            if (warrantyApplied == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type raises
            // ClassCastException.
            return new ItemProductOrderBinding((RelativeLayout) rootView, NoWarranty,
                    btnQualifyProduct, containerImage, containerProduct, imageViewProductOrder,
                    imageViewPromos, lastPrices, nameProduct, quantityProducts, totalPrice,
                    warrantyApplied);
        }
        // Reached only by a break, with id naming the first missing view. getResourceName gives
        // its package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
