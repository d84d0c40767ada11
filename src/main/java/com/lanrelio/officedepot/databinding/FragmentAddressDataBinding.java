/*
 * Binds the fragment_address_data layout, whose root must be a LinearLayout, to six typed view
 * fields. inflate creates the view tree and hands it to bind, which looks up each child by id and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds no state beyond the root and the views found under it; every field is final and is set
 * once by the private constructor.
 */
public final class FragmentAddressDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnAddAddress;

  @NonNull
  public final LinearLayout linearLayoutNewAddress;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final NestedScrollView scrollAddresses;

  @NonNull
  public final MaterialTextView textViewAddressDelivery;

  @NonNull
  public final MaterialTextView textViewCountProduct;

  private FragmentAddressDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnAddAddress,
      @NonNull LinearLayout linearLayoutNewAddress, @NonNull RecyclerView recyclerViewAddress,
      @NonNull NestedScrollView scrollAddresses, @NonNull MaterialTextView textViewAddressDelivery,
      @NonNull MaterialTextView textViewCountProduct) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.linearLayoutNewAddress = linearLayoutNewAddress;
    this.recyclerViewAddress = recyclerViewAddress;
    this.scrollAddresses = scrollAddresses;
    this.textViewAddressDelivery = textViewAddressDelivery;
    this.textViewCountProduct = textViewCountProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not turned into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_data, parent, false);
    // Inflation always passes false for attach, so the returned root is the layout itself; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_addAddress to textView_countProduct, and only the first absent id is
   * reported. Example: if only recyclerView_Address is missing, the two lookups before it succeed,
   * and the message names recyclerView_Address.
   */
  @NonNull
  public static FragmentAddressDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_addAddress;
      ShapeableImageView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.linearLayout_newAddress;
      LinearLayout linearLayoutNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView_Address;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.scrollAddresses;
      NestedScrollView scrollAddresses = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddresses == null) {
        break missingId;
      }

      id = R.id.textView_addressDelivery;
      MaterialTextView textViewAddressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDelivery == null) {
        break missingId;
      }

      id = R.id.textView_countProduct;
      MaterialTextView textViewCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountProduct == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of another type throws
      // ClassCastException here even though all six children were found.
      return new FragmentAddressDataBinding((LinearLayout) rootView, btnAddAddress,
          linearLayoutNewAddress, recyclerViewAddress, scrollAddresses, textViewAddressDelivery,
          textViewCountProduct);
    }
    // Gives package:type/entry, for example com.lanrelio.officedepot:id/scrollAddresses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
