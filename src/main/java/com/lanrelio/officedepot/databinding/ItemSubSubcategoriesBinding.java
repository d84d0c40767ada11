/*
 * Binds the item_sub_subcategories layout. Its LinearLayout root is exposed both through getRoot
 * and as containerSubSubcategory, alongside one MaterialTextView found by id. With only a single
 * lookup, bind checks it directly, with no labeled block, and throws a NullPointerException naming
 * the id when the view is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSubSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout containerSubSubcategory;

  @NonNull
  public final MaterialTextView tvSubSubcategoryName;

  private ItemSubSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSubSubcategory,
      @NonNull MaterialTextView tvSubSubcategoryName) {
    this.rootView = rootView;
    this.containerSubSubcategory = containerSubSubcategory;
    this.tvSubSubcategoryName = tvSubSubcategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSubcategoriesBinding bind(@NonNull View rootView) {
    // The root is used as the container without a lookup; a root that is not a LinearLayout throws
    // ClassCastException here, before the child is searched.
    LinearLayout containerSubSubcategory = (LinearLayout) rootView;

    int id = R.id.tvSubSubcategoryName;
    MaterialTextView tvSubSubcategoryName = ViewBindings.findChildViewById(rootView, id);
    if (tvSubSubcategoryName == null) {
      // Converts the missing id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSubSubcategoriesBinding((LinearLayout) rootView, containerSubSubcategory,
        tvSubSubcategoryName);
  }
}
