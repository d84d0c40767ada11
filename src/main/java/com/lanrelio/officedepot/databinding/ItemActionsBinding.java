/*
 * Wraps the item_actions layout, a LinearLayout holding two MaterialCardViews, a RecyclerView and
 * a MaterialButton, in an object with one final field per view. inflate creates the tree and
 * forwards it to bind. bind looks the four children up by ID and builds the instance only when all
 * of them exist. Otherwise it throws, naming the first ID it could not find. Callers reach the
 * views through the public fields and add getRoot to their own hierarchy.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class ItemActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cajaExpress;

    @NonNull
    public final MaterialCardView checkPrice;

    @NonNull
    public final RecyclerView itemCategorys;

    @NonNull
    public final MaterialButton servicenterButton;

    private ItemActionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cajaExpress,
                               @NonNull MaterialCardView checkPrice, @NonNull RecyclerView itemCategorys,
                               @NonNull MaterialButton servicenterButton) {
        this.rootView = rootView;
        this.cajaExpress = cajaExpress;
        this.checkPrice = checkPrice;
        this.itemCategorys = itemCategorys;
        this.servicenterButton = servicenterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new view gets no layout params from a container and is not attached
        // anywhere, so the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing the parent while keeping attach false gives the root the parent's layout params.
        // It also returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // caja_express is checked first, so if it and check_price are both absent, only
            // caja_express appears in the exception.
            id = R.id.caja_express;
            MaterialCardView cajaExpress = ViewBindings.findChildViewById(rootView, id);
            if (cajaExpress == null) {
                break missingId;
            }

            id = R.id.check_price;
            MaterialCardView checkPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkPrice == null) {
                break missingId;
            }

            id = R.id.item_categorys;
            RecyclerView itemCategorys = ViewBindings.findChildViewById(rootView, id);
            if (itemCategorys == null) {
                break missingId;
            }

            id = R.id.servicenterButton;
            MaterialButton servicenterButton = ViewBindings.findChildViewById(rootView, id);
            if (servicenterButton == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ItemActionsBinding((LinearLayout) rootView, cajaExpress, checkPrice, itemCategorys,
                    servicenterButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
