/*
 * Binds the item_tabs_my_addresses_payments layout, whose only view is a MaterialTextView that is
 * also its root. bind needs no child lookups: it checks for null and casts the root, so rootView
 * and tvTabName are the same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTabsMyAddressesPaymentsBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTabName;

  private ItemTabsMyAddressesPaymentsBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabsMyAddressesPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabsMyAddressesPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the text view itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tabs_my_addresses_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabsMyAddressesPaymentsBinding bind(@NonNull View rootView) {
    // No lookup here would catch a null root, and casting null succeeds, so this explicit check
    // keeps a null from reaching the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself; a root of any other type makes this cast throw
    // ClassCastException.
    MaterialTextView tvTabName = (MaterialTextView) rootView;

    return new ItemTabsMyAddressesPaymentsBinding((MaterialTextView) rootView, tvTabName);
  }
}
