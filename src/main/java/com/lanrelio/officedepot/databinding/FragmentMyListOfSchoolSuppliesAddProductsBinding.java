/*
 * Wraps the layout fragment_my_list_of_school_supplies_add_products, whose root must be a
 * RelativeLayout, and exposes its single GridView as a typed field. Both inflate overloads end in
 * bind, which finds the grid, checks that it is present and builds an immutable holder. Callers
 * then reach the grid through the field instead of repeating lookups.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentMyListOfSchoolSuppliesAddProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewProductsOfCategory;

  private FragmentMyListOfSchoolSuppliesAddProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewProductsOfCategory) {
    this.rootView = rootView;
    this.gridViewProductsOfCategory = gridViewProductsOfCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesAddProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesAddProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // and the view is added by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_my_list_of_school_supplies_add_products, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesAddProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gridView_productsOfCategory;
      GridView gridViewProductsOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridViewProductsOfCategory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentMyListOfSchoolSuppliesAddProductsBinding((RelativeLayout) rootView,
          gridViewProductsOfCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
