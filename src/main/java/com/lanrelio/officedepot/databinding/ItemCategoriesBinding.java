/*
 * Gives typed access to the item_categories layout: a category icon and a category name text view
 * inside a LinearLayout root. inflate creates the view and bind resolves the two children. bind
 * returns a holder only when both children exist, and otherwise throws an exception that names the
 * first missing one.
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

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iconCategory;

  @NonNull
  public final MaterialTextView tvCategoryName;

  /**
   * Only bind constructs this, once both children have been found.
   */
  private ItemCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iconCategory, @NonNull MaterialTextView tvCategoryName) {
    this.rootView = rootView;
    this.iconCategory = iconCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up before the name, so a layout lacking both reports iconCategory.
      id = R.id.iconCategory;
      ShapeableImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      MaterialTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is applied only once both lookups have succeeded.
      return new ItemCategoriesBinding((LinearLayout) rootView, iconCategory, tvCategoryName);
    }
    // Reports the failed id as a resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
