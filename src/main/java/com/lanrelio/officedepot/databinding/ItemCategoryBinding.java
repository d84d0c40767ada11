/*
 * Provides typed access to the item_category layout: a background image and a card named
 * categoryColor under a LinearLayout root. The inflate overloads produce the view tree and call
 * bind. bind searches for both children below the root and builds the holder only when both are
 * found. If either is missing, it throws with that view's name.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundCategory;

  @NonNull
  public final MaterialCardView categoryColor;

  /**
   * Called only from bind, which guarantees both children are non-null.
   */
  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView backgroundCategory, @NonNull MaterialCardView categoryColor) {
    this.rootView = rootView;
    this.backgroundCategory = backgroundCategory;
    this.categoryColor = categoryColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView below attaches the view when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // backgroundCategory is checked first, so it is the view named when both children are
      // missing.
      id = R.id.backgroundCategory;
      ShapeableImageView backgroundCategory = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCategory == null) {
        break missingId;
      }

      // The resource id is the snake_case category_color, while the field is categoryColor; the
      // lookup uses the id.
      id = R.id.category_color;
      MaterialCardView categoryColor = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after both lookups have passed.
      return new ItemCategoryBinding((LinearLayout) rootView, backgroundCategory, categoryColor);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
