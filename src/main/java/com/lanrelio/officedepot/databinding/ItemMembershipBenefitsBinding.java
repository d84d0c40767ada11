/*
 * Holds typed references to the views of the item_membership_benefits layout, an image view and a
 * text view inside a LinearLayout root. Both inflate overloads inflate the layout and hand the
 * result to bind. bind looks each required child up by id and only then builds the instance
 * through the private constructor. A missing child stops bind with a NullPointerException naming
 * that id, so a returned binding has every field set.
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

public final class ItemMembershipBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBenefit;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout itemBenefit;

  @NonNull
  public final MaterialTextView textViewNameBenefit;

  private ItemMembershipBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewBenefit, @NonNull LinearLayout itemBenefit,
      @NonNull MaterialTextView textViewNameBenefit) {
    this.rootView = rootView;
    this.imageViewBenefit = imageViewBenefit;
    this.itemBenefit = itemBenefit;
    this.textViewNameBenefit = textViewNameBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and attaching is done
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_membership_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewBenefit;
      ShapeableImageView imageViewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBenefit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      LinearLayout itemBenefit = (LinearLayout) rootView;

      id = R.id.textViewNameBenefit;
      MaterialTextView textViewNameBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameBenefit == null) {
        break missingId;
      }

      return new ItemMembershipBenefitsBinding((LinearLayout) rootView, imageViewBenefit,
          itemBenefit, textViewNameBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
