/*
 * Binds the fragment_menu_supplies_list layout to typed fields. inflate builds the view tree and
 * bind looks up three MaterialButtons and one ShapeableImageView by ID, in declaration order,
 * before creating the instance. A returned binding always has all four fields set. A missing view
 * ends in a NullPointerException that names its resource, and a root that is not a RelativeLayout
 * ends in a ClassCastException.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class FragmentMenuSuppliesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNewSupplies;

  @NonNull
  public final MaterialButton buttonSearchSupplies;

  @NonNull
  public final MaterialButton buttonSuppliesSep;

  @NonNull
  public final ShapeableImageView illustration;

  /**
   * Private, so only bind creates instances, and it does so after all four views are found.
   */
  private FragmentMenuSuppliesListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonNewSupplies, @NonNull MaterialButton buttonSearchSupplies,
      @NonNull MaterialButton buttonSuppliesSep, @NonNull ShapeableImageView illustration) {
    this.rootView = rootView;
    this.buttonNewSupplies = buttonNewSupplies;
    this.buttonSearchSupplies = buttonSearchSupplies;
    this.buttonSuppliesSep = buttonSuppliesSep;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSuppliesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSuppliesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout parameters from parent, but attach stays false because attaching
    // through the inflater would make it return parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_menu_supplies_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSuppliesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if both button_new_supplies and illustration are absent, id ends as
    // R.id.button_new_supplies, because the first failed lookup leaves the block.
    missingId: {
      id = R.id.button_new_supplies;
      MaterialButton buttonNewSupplies = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewSupplies == null) {
        break missingId;
      }

      id = R.id.button_search_supplies;
      MaterialButton buttonSearchSupplies = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchSupplies == null) {
        break missingId;
      }

      id = R.id.button_supplies_sep;
      MaterialButton buttonSuppliesSep = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuppliesSep == null) {
        break missingId;
      }

      id = R.id.illustration;
      ShapeableImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The root is cast only here, after all four views are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentMenuSuppliesListBinding((RelativeLayout) rootView, buttonNewSupplies,
          buttonSearchSupplies, buttonSuppliesSep, illustration);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
