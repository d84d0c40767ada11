/*
 * Gives typed access to the item_carousel_category layout: a LinearLayout named btnCategory and a
 * text view named categoryTv, under a ConstraintLayout root. The inflate overloads feed a freshly
 * built view into bind. bind searches for the two children in order and either builds the holder
 * or throws with the name of the first missing one.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCarouselCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final MaterialTextView categoryTv;

  /**
   * The root is kept privately and exposed only through getRoot, while the two children are public
   * final fields.
   */
  private ItemCarouselCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCategory, @NonNull MaterialTextView categoryTv) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // explicit addView below performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carousel_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btnCategory is checked first, so when both children are missing the exception names
      // btnCategory.
      id = R.id.btnCategory;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      MaterialTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // Here the root is cast only at construction; a root that is not a ConstraintLayout throws
      // ClassCastException even though both children were found.
      return new ItemCarouselCategoryBinding((ConstraintLayout) rootView, btnCategory, categoryTv);
    }
    // The failed id is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
