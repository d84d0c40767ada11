/*
 * Binds a recommended-supplies item whose root is a LinearLayout holding a RelativeLayout
 * container, an image and a name text. bind takes the root itself as containerItemLevel, then
 * looks up the other three children by id, throwing NullPointerException naming the first missing
 * one. Returned bindings expose the root twice, through getRoot and as containerItemLevel.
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
import com.lanrelio.officedepot.R;

public final class ItemMenuRecommendedProductSuppliesBinding implements ViewBinding {
    /**
     * Same object as containerItemLevel, since both come from casting bind's argument.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id; bind casts the root to fill it, so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout containerItemLevel;

    @NonNull
    public final RelativeLayout containerOpen;

    @NonNull
    public final ShapeableImageView ivItemLevel;

    @NonNull
    public final MaterialTextView tvNameItemLevel;

    private ItemMenuRecommendedProductSuppliesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerItemLevel, @NonNull RelativeLayout containerOpen,
            @NonNull ShapeableImageView ivItemLevel, @NonNull MaterialTextView tvNameItemLevel) {
        this.rootView = rootView;
        this.containerItemLevel = containerItemLevel;
        this.containerOpen = containerOpen;
        this.ivItemLevel = ivItemLevel;
        this.tvNameItemLevel = tvNameItemLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuRecommendedProductSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuRecommendedProductSuppliesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value as the item root. Passing true would return the
        // parent, and bind would then cast the parent.
        View root = inflater.inflate(R.layout.item_menu_recommended_product_supplies, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuRecommendedProductSuppliesBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when all children exist.
            LinearLayout containerItemLevel = (LinearLayout) rootView;

            // Lookups run in the order containerOpen, ivItemLevel, tvNameItemLevel. For example,
            // with the last two missing, the message names ivItemLevel.
            id = R.id.containerOpen;
            RelativeLayout containerOpen = ViewBindings.findChildViewById(rootView, id);
            if (containerOpen == null) {
                break missingId;
            }

            id = R.id.ivItemLevel;
            ShapeableImageView ivItemLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivItemLevel == null) {
                break missingId;
            }

            id = R.id.tvNameItemLevel;
            MaterialTextView tvNameItemLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemLevel == null) {
                break missingId;
            }

            return new ItemMenuRecommendedProductSuppliesBinding((LinearLayout) rootView,
                    containerItemLevel, containerOpen, ivItemLevel, tvNameItemLevel);
        }
        // id holds the value from the lookup that returned null, turned into its "package:id/name"
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
