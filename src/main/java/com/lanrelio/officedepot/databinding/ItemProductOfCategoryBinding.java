/*
 * Holds references to the add button, the image and three text views of the
 * item_product_of_category layout, so callers can reach them without looking up ids again. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * under that root and either builds an instance or throws with the name of the first id it could
 * not find. The fields never change after construction, and getRoot returns the ConstraintLayout
 * that holds the views.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemProductOfCategoryBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which is the single member the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddProductOfCategory;

    @NonNull
    public final ShapeableImageView ivProductOfCategoryImage;

    @NonNull
    public final MaterialTextView tvProductOfCategoryName;

    @NonNull
    public final MaterialTextView tvProductOfCategoryPrice;

    @NonNull
    public final MaterialTextView tvProductOfCategoryRating;

    /**
     * Private, so an instance can come only from bind, once all five child views have been found
     * non-null.
     */
    private ItemProductOfCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddProductOfCategory,
            @NonNull ShapeableImageView ivProductOfCategoryImage,
            @NonNull MaterialTextView tvProductOfCategoryName,
            @NonNull MaterialTextView tvProductOfCategoryPrice,
            @NonNull MaterialTextView tvProductOfCategoryRating) {
        this.rootView = rootView;
        this.btnAddProductOfCategory = btnAddProductOfCategory;
        this.ivProductOfCategoryImage = ivProductOfCategoryImage;
        this.tvProductOfCategoryName = tvProductOfCategoryName;
        this.tvProductOfCategoryPrice = tvProductOfCategoryPrice;
        this.tvProductOfCategoryRating = tvProductOfCategoryRating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the root gets no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOfCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent. The inflater then returns the item view itself rather than the parent.
        View root = inflater.inflate(R.layout.item_product_of_category, parent, false);
        if (attachToParent) {
            // The view is attached here by hand, and only on request, so the binding is still
            // built from the item root and not from the container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOfCategoryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Each step sets id before its lookup, and a null result breaks out of this block, so the
        // return inside runs only when all five views exist. If the button is found but the image
        // is not, id still holds R.id.iv_product_of_category_image at the break.
        missingId: {
            id = R.id.btn_add_product_of_category;
            MaterialButton btnAddProductOfCategory = ViewBindings.findChildViewById(rootView, id);
            if (btnAddProductOfCategory == null) {
                break missingId;
            }

            id = R.id.iv_product_of_category_image;
            ShapeableImageView ivProductOfCategoryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductOfCategoryImage == null) {
                break missingId;
            }

            id = R.id.tv_product_of_category_name;
            MaterialTextView tvProductOfCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductOfCategoryName == null) {
                break missingId;
            }

            id = R.id.tv_product_of_category_price;
            MaterialTextView tvProductOfCategoryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductOfCategoryPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_of_category_rating;
            MaterialTextView tvProductOfCategoryRating = ViewBindings.findChildViewById(rootView, id);
            if (tvProductOfCategoryRating == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemProductOfCategoryBinding((ConstraintLayout) rootView, btnAddProductOfCategory,
                    ivProductOfCategoryImage, tvProductOfCategoryName, tvProductOfCategoryPrice,
                    tvProductOfCategoryRating);
        }
        // Reachable only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
