/*
 * Binds the menu option row: an icon, a name and a subtitle inside a RelativeLayout root. Both
 * inflate overloads end in bind, which resolves the three children by id and throws
 * NullPointerException naming the first missing one. The binding then keeps them as public final
 * fields for the caller to fill.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemMenuOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView menuIconIm;

    @NonNull
    public final TextView menuNameTv;

    @NonNull
    public final TextView menuSubTitle;

    private ItemMenuOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView menuIconIm, @NonNull TextView menuNameTv,
            @NonNull TextView menuSubTitle) {
        this.rootView = rootView;
        this.menuIconIm = menuIconIm;
        this.menuNameTv = menuNameTv;
        this.menuSubTitle = menuSubTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the item's own root rather than the parent,
        // which bind requires. Attaching is then done by the addView below.
        View root = inflater.inflate(R.layout.item_menu_option, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null, since
            // nothing here checks parent before use.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuOptionBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.menu_icon_im;
            // Lookups go in icon, name, subtitle order. For example, with both text views missing,
            // the error names menu_name_tv.
            ShapeableImageView menuIconIm = ViewBindings.findChildViewById(rootView, id);
            if (menuIconIm == null) {
                break missingId;
            }
            id = R.id.menu_name_tv;
            TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
            if (menuNameTv == null) {
                break missingId;
            }
            id = R.id.menu_sub_title;
            TextView menuSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuSubTitle == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a wrong root type shows
            // up as ClassCastException here.
            return new ItemMenuOptionBinding((RelativeLayout) rootView, menuIconIm, menuNameTv,
                    menuSubTitle);
        }
        // Reached only through a break, so id is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
