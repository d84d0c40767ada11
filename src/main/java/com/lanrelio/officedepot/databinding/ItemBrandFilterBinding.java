/*
 * Binds the item_brand_filter layout, whose LinearLayout root must hold a MaterialCheckBox and a
 * MaterialTextView under the checkBoxBrand and textViewBrand IDs. inflate builds the tree and
 * passes it to bind, which finds both views and returns a binding, or throws and names the first
 * ID it couldn't find.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxBrand;

  @NonNull
  public final MaterialTextView textViewBrand;

  private ItemBrandFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBoxBrand, @NonNull MaterialTextView textViewBrand) {
    this.rootView = rootView;
    this.checkBoxBrand = checkBoxBrand;
    this.textViewBrand = textViewBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters, but attached only below, so
    // bind gets the item's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // checkBoxBrand is checked first, so if both views are absent the exception names
      // checkBoxBrand.
      id = R.id.checkBoxBrand;
      MaterialCheckBox checkBoxBrand = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBrand == null) {
        break missingId;
      }

      id = R.id.textViewBrand;
      MaterialTextView textViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrand == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view is of another
      // type.
      return new ItemBrandFilterBinding((LinearLayout) rootView, checkBoxBrand, textViewBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
