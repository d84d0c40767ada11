/*
 * Binds the item_detail_benefit layout, a LinearLayout root with one image view and two text
 * views. inflate creates the tree and calls bind. bind checks the three children by id and throws
 * a NullPointerException naming the first one missing. itemBenefit is not looked up: it is the
 * root itself, so itemBenefit and getRoot() return the same object.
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

public final class ItemDetailBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout itemBenefit;

  @NonNull
  public final ShapeableImageView ivBenefit;

  @NonNull
  public final MaterialTextView tvMessageBenefit;

  @NonNull
  public final MaterialTextView tvNameBenefit;

  private ItemDetailBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBenefit, @NonNull ShapeableImageView ivBenefit,
      @NonNull MaterialTextView tvMessageBenefit, @NonNull MaterialTextView tvNameBenefit) {
    this.rootView = rootView;
    this.itemBenefit = itemBenefit;
    this.ivBenefit = ivBenefit;
    this.tvMessageBenefit = tvMessageBenefit;
    this.tvNameBenefit = tvNameBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for, so it can never be the view reported
      // missing. The cast throws ClassCastException before any lookup runs if the root is not a
      // LinearLayout.
      LinearLayout itemBenefit = (LinearLayout) rootView;

      // Checked in the order ivBenefit, tvMessageBenefit, tvNameBenefit. A layout lacking the last
      // two reports tvMessageBenefit.
      id = R.id.ivBenefit;
      ShapeableImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.tvMessageBenefit;
      MaterialTextView tvMessageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBenefit == null) {
        break missingId;
      }

      id = R.id.tvNameBenefit;
      MaterialTextView tvNameBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBenefit == null) {
        break missingId;
      }

      return new ItemDetailBenefitBinding((LinearLayout) rootView, itemBenefit, ivBenefit,
          tvMessageBenefit, tvNameBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
