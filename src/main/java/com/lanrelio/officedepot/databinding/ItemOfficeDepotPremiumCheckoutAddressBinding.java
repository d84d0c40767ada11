/*
 * Binds the item_office_depot_premium_checkout_address layout, a LinearLayout holding an image
 * view and three text views. inflate creates the views, and bind collects the four children by id
 * in the order btnAction, tvUserAddress, tvUserName, tvUserPhone before the private constructor
 * stores them. A missing child stops bind with an exception, so every field of a returned binding
 * is non-null.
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

public final class ItemOfficeDepotPremiumCheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnAction;

  @NonNull
  public final MaterialTextView tvUserAddress;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserPhone;

  /**
   * Only bind calls this, after each child has been found.
   */
  private ItemOfficeDepotPremiumCheckoutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnAction, @NonNull MaterialTextView tvUserAddress,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserPhone) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeDepotPremiumCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeDepotPremiumCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root instead of parent;
    // when attachToParent is true the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_office_depot_premium_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemOfficeDepotPremiumCheckoutAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAction;
      ShapeableImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      MaterialTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      MaterialTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ItemOfficeDepotPremiumCheckoutAddressBinding((LinearLayout) rootView, btnAction,
          tvUserAddress, tvUserName, tvUserPhone);
    }
    // Reports only the first missing view: if tvUserName and tvUserPhone are both absent, the
    // message names tvUserName because bind leaves the block at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
