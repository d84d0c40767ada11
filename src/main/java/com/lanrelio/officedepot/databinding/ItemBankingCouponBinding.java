/*
 * Wraps the item_banking_coupon layout, a LinearLayout with one image, so callers get that image
 * as a typed final field. inflate builds the view and hands it to bind, which looks up the image
 * and throws if it is absent.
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
import com.lanrelio.officedepot.R;

public final class ItemBankingCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView bankingCouponImage;

    private ItemBankingCouponBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView bankingCouponImage) {
        this.rootView = rootView;
        this.bankingCouponImage = bankingCouponImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankingCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankingCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banking_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankingCouponBinding bind(@NonNull View rootView) {
        // With a single child to find, no labeled block is needed: a failed lookup throws
        // immediately with the resource name of banking_coupon_image.
        int id = R.id.banking_coupon_image;
        ShapeableImageView bankingCouponImage = ViewBindings.findChildViewById(rootView, id);
        if (bankingCouponImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemBankingCouponBinding((LinearLayout) rootView, bankingCouponImage);
    }
}
