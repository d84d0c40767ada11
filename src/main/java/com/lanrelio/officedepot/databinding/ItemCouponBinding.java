/*
 * Exposes a coupon row's six text views and inner LinearLayout as typed fields over a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind on a view they already hold. bind resolves the seven
 * children in order and either returns a fully populated instance or throws NullPointerException
 * naming the first ID it did not find. Nothing here sets text or listeners; the binding only
 * locates views.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView couponCode;

  @NonNull
  public final MaterialTextView couponCodeText;

  @NonNull
  public final MaterialTextView couponValid;

  @NonNull
  public final MaterialTextView couponValidDate;

  @NonNull
  public final MaterialTextView descriptionCoupon;

  @NonNull
  public final LinearLayout linearLayoutCoupon;

  /**
   * Six of the IDs are camelCase, but this one is price_desc; the field name is camelCase anyway,
   * so refer to R.id.price_desc when working with the layout directly.
   */
  @NonNull
  public final MaterialTextView priceDesc;

  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView couponCode,
      @NonNull MaterialTextView couponCodeText, @NonNull MaterialTextView couponValid,
      @NonNull MaterialTextView couponValidDate, @NonNull MaterialTextView descriptionCoupon,
      @NonNull LinearLayout linearLayoutCoupon, @NonNull MaterialTextView priceDesc) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponCodeText = couponCodeText;
    this.couponValid = couponValid;
    this.couponValidDate = couponValidDate;
    this.descriptionCoupon = descriptionCoupon;
    this.linearLayoutCoupon = linearLayoutCoupon;
    this.priceDesc = priceDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps to the error path on the first failed lookup, with id still set to
    // that child's ID. For example, if couponValidDate and price_desc are both missing, the fourth
    // check breaks first and only couponValidDate is reported.
    missingId: {
      id = R.id.couponCode;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the ID.
      MaterialTextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      MaterialTextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.couponValid;
      MaterialTextView couponValid = ViewBindings.findChildViewById(rootView, id);
      if (couponValid == null) {
        break missingId;
      }

      id = R.id.couponValidDate;
      MaterialTextView couponValidDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValidDate == null) {
        break missingId;
      }

      id = R.id.descriptionCoupon;
      MaterialTextView descriptionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCoupon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCoupon;
      LinearLayout linearLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.price_desc;
      MaterialTextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      // At this point all seven lookups have returned non-null views. The cast of the root throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCouponBinding((RelativeLayout) rootView, couponCode, couponCodeText,
          couponValid, couponValidDate, descriptionCoupon, linearLayoutCoupon, priceDesc);
    }
    // getResourceName gives a readable package:id/entry name for the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
