/*
 * Binds the item_banking_data layout, under a ConstraintLayout root, to final fields for two
 * RelativeLayouts, an image and a name text. Both inflate overloads create the views and pass the
 * root to bind. bind also works on a view inflated by other code. It searches for the four
 * children by ID and builds the instance only once all are found. Otherwise it throws, naming the
 * first absent one.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBankingDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout backgroundBanking;

    @NonNull
    public final RelativeLayout containerBanking;

    @NonNull
    public final ShapeableImageView imageBanking;

    @NonNull
    public final MaterialTextView texViewBankingName;

    private ItemBankingDataBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout backgroundBanking,
                                   @NonNull RelativeLayout containerBanking, @NonNull ShapeableImageView imageBanking,
                                   @NonNull MaterialTextView texViewBankingName) {
        this.rootView = rootView;
        this.backgroundBanking = backgroundBanking;
        this.containerBanking = containerBanking;
        this.imageBanking = imageBanking;
        this.texViewBankingName = texViewBankingName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankingDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; placing getRoot into a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attach stays false so the inflater hands back this layout's root, which bind expects.
        // Adding it to the parent, when requested, is done explicitly below.
        View root = inflater.inflate(R.layout.item_banking_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankingDataBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Children are checked in the order background_banking, container_banking,
            // image_banking, texView_banking_name, and the search stops at the first one missing.
            id = R.id.background_banking;
            RelativeLayout backgroundBanking = ViewBindings.findChildViewById(rootView, id);
            if (backgroundBanking == null) {
                break missingId;
            }

            id = R.id.container_banking;
            RelativeLayout containerBanking = ViewBindings.findChildViewById(rootView, id);
            if (containerBanking == null) {
                break missingId;
            }

            id = R.id.image_banking;
            ShapeableImageView imageBanking = ViewBindings.findChildViewById(rootView, id);
            if (imageBanking == null) {
                break missingId;
            }

            id = R.id.texView_banking_name;
            MaterialTextView texViewBankingName = ViewBindings.findChildViewById(rootView, id);
            if (texViewBankingName == null) {
                break missingId;
            }

            return new ItemBankingDataBinding((ConstraintLayout) rootView, backgroundBanking, containerBanking,
                    imageBanking, texViewBankingName);
        }
        // Example: if both RelativeLayouts and the image exist but texView_banking_name does not,
        // id equals R.id.texView_banking_name. The message then ends with id/texView_banking_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
