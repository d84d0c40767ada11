/*
 * Wraps one inflated fragment_categories tree, keeping its LinearLayout root, two
 * ShapeableImageView buttons and a RecyclerView in final fields. Instances come only from bind,
 * which is reached directly or through either inflate. bind looks up each child by id and throws
 * before building anything if one is absent, so a returned object never holds a null view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class FragmentCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView btnListView;

    @NonNull
    public final ShapeableImageView btnMosaicView;

    @NonNull
    public final RecyclerView rvCategories;

    private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
                                     @NonNull ShapeableImageView btnListView,
                                     @NonNull ShapeableImageView btnMosaicView,
                                     @NonNull RecyclerView rvCategories) {
        this.rootView = rootView;
        this.btnListView = btnListView;
        this.btnMosaicView = btnMosaicView;
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the call returns the layout's own root rather than parent, and that root is
        // the view bind must receive. A parent, when given, still supplies layout params, and
        // attaching is done by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btnListView;
            ShapeableImageView btnListView = ViewBindings.findChildViewById(rootView, id);
            if (btnListView == null) {
                break missingId;
            }

            id = R.id.btnMosaicView;
            ShapeableImageView btnMosaicView = ViewBindings.findChildViewById(rootView, id);
            if (btnMosaicView == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a LinearLayout.
            return new FragmentCategoriesBinding((LinearLayout) rootView, btnListView,
                    btnMosaicView, rvCategories);
        }
        // Example: if btnListView is found but btnMosaicView is not, id still holds
        // R.id.btnMosaicView here, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
