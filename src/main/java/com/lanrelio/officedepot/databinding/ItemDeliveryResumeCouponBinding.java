/*
 * Binds the coupon row layout, exposing a selection button, a title, a subtitle and a plain View
 * under a ConstraintLayout root. inflate turns R.layout.item_delivery_resume_coupon into a view
 * tree and passes it to bind. bind resolves the four children in a fixed order and either builds
 * the binding or throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding never switches to different views later.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemDeliveryResumeCouponSelected;

  @NonNull
  public final TextView itemDeliveryResumeCouponSubtitle;

  @NonNull
  public final TextView itemDeliveryResumeCouponTitle;

  /**
   * Typed as a plain View, so callers get no layout-specific methods from this field without a
   * cast.
   */
  @NonNull
  public final View linearLayout2;

  private ItemDeliveryResumeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itemDeliveryResumeCouponSelected,
      @NonNull TextView itemDeliveryResumeCouponSubtitle,
      @NonNull TextView itemDeliveryResumeCouponTitle, @NonNull View linearLayout2) {
    this.rootView = rootView;
    this.itemDeliveryResumeCouponSelected = itemDeliveryResumeCouponSelected;
    this.itemDeliveryResumeCouponSubtitle = itemDeliveryResumeCouponSubtitle;
    this.itemDeliveryResumeCouponTitle = itemDeliveryResumeCouponTitle;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call and done by hand below, so parent here only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_delivery_resume_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The lookups run in a fixed order. If both the subtitle and the title are absent, id still
    // holds the subtitle's id when the break fires, so only that one is reported.
    missingId: {
      id = R.id.item_delivery_resume_coupon_selected;
      ImageButton itemDeliveryResumeCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeCouponSelected == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_coupon_subtitle;
      TextView itemDeliveryResumeCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_coupon_title;
      TextView itemDeliveryResumeCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeCouponTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      View linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ItemDeliveryResumeCouponBinding((ConstraintLayout) rootView,
          itemDeliveryResumeCouponSelected, itemDeliveryResumeCouponSubtitle,
          itemDeliveryResumeCouponTitle, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
