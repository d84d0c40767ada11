/*
 * Binds the fragment_my_addresses layout, whose root is a LinearLayout, to five typed fields: two
 * MaterialTextViews, a MaterialButton, an inner LinearLayout and a RecyclerView. inflate creates
 * the tree from that layout and passes it to bind, and bind can also be applied to a tree created
 * elsewhere. bind checks each view in declaration order and builds the binding only when all five
 * are present; otherwise it throws with the resource name of the first one missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentMyAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialTextView, unlike btnAddNewAddressEmpty, so the view carrying this ID in the
   * layout must be a MaterialTextView or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnAddNewAddress;

  @NonNull
  public final MaterialButton btnAddNewAddressEmpty;

  @NonNull
  public final MaterialTextView btnDeleteAllAddresses;

  @NonNull
  public final LinearLayout emptyAddressContainer;

  @NonNull
  public final RecyclerView rvAddresses;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentMyAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnAddNewAddress,
      @NonNull MaterialButton btnAddNewAddressEmpty,
      @NonNull MaterialTextView btnDeleteAllAddresses, @NonNull LinearLayout emptyAddressContainer,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnAddNewAddressEmpty = btnAddNewAddressEmpty;
    this.btnDeleteAllAddresses = btnDeleteAllAddresses;
    this.emptyAddressContainer = emptyAddressContainer;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the concrete type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so this call returns the layout's root; attaching to parent, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_addresses, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If this first lookup fails, none of the other four are attempted, and the error names
      // btnAddNewAddress.
      id = R.id.btnAddNewAddress;
      MaterialTextView btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btnAddNewAddressEmpty;
      MaterialButton btnAddNewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddressEmpty == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllAddresses;
      MaterialTextView btnDeleteAllAddresses = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllAddresses == null) {
        break missingId;
      }

      id = R.id.emptyAddressContainer;
      LinearLayout emptyAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressContainer == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new FragmentMyAddressesBinding((LinearLayout) rootView, btnAddNewAddress,
          btnAddNewAddressEmpty, btnDeleteAllAddresses, emptyAddressContainer, rvAddresses);
    }
    // Resolves the numeric ID left by the break into its resource name, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
