/*
 * Gives typed access to one item_additional_benefits row: its image, its name text and the
 * LinearLayout row itself. inflate builds the row and passes it to bind. bind takes the row
 * container straight from the root and looks up the two children by ID. If the image or the text
 * is missing, bind throws with that view's resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemAdditionalBenefitsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemBenefit;

    @NonNull
    public final ShapeableImageView ivBenefit;

    @NonNull
    public final MaterialTextView tvNameBenefit;

    private ItemAdditionalBenefitsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBenefit,
                                          @NonNull ShapeableImageView ivBenefit,
                                          @NonNull MaterialTextView tvNameBenefit) {
        this.rootView = rootView;
        this.itemBenefit = itemBenefit;
        this.ivBenefit = ivBenefit;
        this.tvNameBenefit = tvNameBenefit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_additional_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdditionalBenefitsBinding bind(@NonNull View rootView) {
        // The row container is not searched for: it is the root view cast, so itemBenefit and
        // getRoot return the same object. A root that is not a LinearLayout throws
        // ClassCastException here, before any lookup.
        LinearLayout itemBenefit = (LinearLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.ivBenefit;
            // ivBenefit is looked up before tvNameBenefit, so if both are missing the exception
            // names ivBenefit.
            ShapeableImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefit == null) {
                break missingId;
            }

            id = R.id.tvNameBenefit;
            MaterialTextView tvNameBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvNameBenefit == null) {
                break missingId;
            }

            return new ItemAdditionalBenefitsBinding((LinearLayout) rootView, itemBenefit, ivBenefit,
                    tvNameBenefit);
        }
        // id holds the ID that failed, and getResourceName turns it into a readable name such as
        // package:id/tvNameBenefit for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
