/*
 * Inflates the bottom_qr_coupon layout and binds its LinearLayout root to a TextView and a
 * ShapeableImageView. Each inflate path passes the new view to bind, which casts the root and
 * resolves both children before building the binding. The first child it cannot find ends the call
 * with a NullPointerException.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class BottomQrCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the cast root view here as well as in rootView.
   */
  @NonNull
  public final LinearLayout bottomSheetPickupMethod;

  @NonNull
  public final TextView codeCoupon;

  @NonNull
  public final ShapeableImageView qrCoupon;

  private BottomQrCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPickupMethod, @NonNull TextView codeCoupon,
      @NonNull ShapeableImageView qrCoupon) {
    this.rootView = rootView;
    this.bottomSheetPickupMethod = bottomSheetPickupMethod;
    this.codeCoupon = codeCoupon;
    this.qrCoupon = qrCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQrCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQrCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it right
    // after inflating.
    View root = inflater.inflate(R.layout.bottom_qr_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQrCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomSheetPickupMethod = (LinearLayout) rootView;

    int id;
    // Both children must exist; if codeCoupon is missing, id stays R.id.codeCoupon and qr_coupon
    // is not checked.
    missingId: {
      id = R.id.codeCoupon;
      TextView codeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (codeCoupon == null) {
        break missingId;
      }

      id = R.id.qr_coupon;
      ShapeableImageView qrCoupon = ViewBindings.findChildViewById(rootView, id);
      if (qrCoupon == null) {
        break missingId;
      }

      return new BottomQrCouponBinding((LinearLayout) rootView, bottomSheetPickupMethod,
          codeCoupon, qrCoupon);
    }
    // The message carries the resolved resource name of the failing id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
