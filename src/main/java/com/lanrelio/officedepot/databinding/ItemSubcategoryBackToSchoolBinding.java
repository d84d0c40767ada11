/*
 * Gives typed access to the views of the item_subcategory_back_to_school layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind resolves five
 * required children in a fixed order and either returns a binding holding them or throws, naming
 * the first one it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSubcategoryBackToSchoolBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; kept private so callers reach the root only through the
   * ConstraintLayout-typed getter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWithCategories;

  @NonNull
  public final ShapeableImageView ivSubcategoryImage;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnViewMore;

  @NonNull
  public final MaterialTextView tvSubcategoryName;

  private ItemSubcategoryBackToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWithCategories, @NonNull ShapeableImageView ivSubcategoryImage,
      @NonNull LinearLayout lnMain, @NonNull LinearLayout lnViewMore,
      @NonNull MaterialTextView tvSubcategoryName) {
    this.rootView = rootView;
    this.clWithCategories = clWithCategories;
    this.ivSubcategoryImage = ivSubcategoryImage;
    this.lnMain = lnMain;
    this.lnViewMore = lnViewMore;
    this.tvSubcategoryName = tvSubcategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so any layout_ attributes on the layout's
    // root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBackToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the new root and not parent; the
    // optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.item_subcategory_back_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBackToSchoolBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing:
      // clWithCategories is checked first, so it is named even if later ones are also absent.
      id = R.id.clWithCategories;
      ConstraintLayout clWithCategories = ViewBindings.findChildViewById(rootView, id);
      if (clWithCategories == null) {
        break missingId;
      }

      id = R.id.ivSubcategoryImage;
      ShapeableImageView ivSubcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategoryImage == null) {
        break missingId;
      }

      id = R.id.lnMain;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = R.id.lnViewMore;
      LinearLayout lnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (lnViewMore == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryName;
      MaterialTextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; rootView itself must be a
      // ConstraintLayout or the cast throws.
      return new ItemSubcategoryBackToSchoolBinding((ConstraintLayout) rootView, clWithCategories,
          ivSubcategoryImage, lnMain, lnViewMore, tvSubcategoryName);
    }
    // getResourceName turns the numeric id into its readable package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
