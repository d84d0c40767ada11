/*
 * Binds the item_categories_mosaic layout. It has the same iconCategory and tvCategoryName
 * children as the item_categories binding, but its root is a MaterialCardView instead of a
 * LinearLayout. inflate builds the view and passes it to bind. bind checks both children and
 * throws if either is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCategoriesMosaicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView iconCategory;

  @NonNull
  public final MaterialTextView tvCategoryName;

  /**
   * Private, so the only instances are those bind creates after checking both children.
   */
  private ItemCategoriesMosaicBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView iconCategory, @NonNull MaterialTextView tvCategoryName) {
    this.rootView = rootView;
    this.iconCategory = iconCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching; the
    // explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesMosaicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each search so that a break reports the right view. Here a missing
      // icon is reported before the name is even searched for.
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

      // The root must be a MaterialCardView; the cast happens only after both children are found.
      return new ItemCategoriesMosaicBinding((MaterialCardView) rootView, iconCategory,
          tvCategoryName);
    }
    // The message carries the resource name of whichever child was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
