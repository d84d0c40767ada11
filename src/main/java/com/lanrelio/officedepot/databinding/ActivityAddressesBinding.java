/*
 * Binds the activity_addresses layout's views to typed fields. The inflate overloads create the
 * tree, optionally attach it, and call bind. bind finds each required child by ID in order and
 * either builds the instance or throws, naming the first ID it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * A constructed instance has every field non-null, because the private constructor is reached only
 * after all lookups in bind succeed.
 */
public final class ActivityAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addressesNotSession, emptyAddresses and recyclerViewAddress are all bound at once. Which of
   * them shows is left to the caller; nothing here sets visibility.
   */
  @NonNull
  public final LinearLayout addressesNotSession;

  /**
   * A ShapeableImageView rather than a button, so click handling is set on an image view.
   */
  @NonNull
  public final ShapeableImageView btnAddAddress;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LinearLayout emptyAddresses;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final LinearLayout linearLayoutNewAddress;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final NestedScrollView scrollAddresses;

  @NonNull
  public final MaterialTextView textViewAddAddress;

  @NonNull
  public final MaterialTextView textViewAddressDelivery;

  @NonNull
  public final MaterialTextView textViewCountProduct;

  @NonNull
  public final MaterialTextView textViewMsgAddress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, reached only from bind after its null checks.
   */
  private ActivityAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressesNotSession, @NonNull ShapeableImageView btnAddAddress,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout emptyAddresses,
      @NonNull ImageView imageViewEmpty, @NonNull LinearLayout linearLayoutNewAddress,
      @NonNull RecyclerView recyclerViewAddress, @NonNull NestedScrollView scrollAddresses,
      @NonNull MaterialTextView textViewAddAddress,
      @NonNull MaterialTextView textViewAddressDelivery,
      @NonNull MaterialTextView textViewCountProduct, @NonNull MaterialTextView textViewMsgAddress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressesNotSession = addressesNotSession;
    this.btnAddAddress = btnAddAddress;
    this.btnLogin = btnLogin;
    this.emptyAddresses = emptyAddresses;
    this.imageViewEmpty = imageViewEmpty;
    this.linearLayoutNewAddress = linearLayoutNewAddress;
    this.recyclerViewAddress = recyclerViewAddress;
    this.scrollAddresses = scrollAddresses;
    this.textViewAddAddress = textViewAddAddress;
    this.textViewAddressDelivery = textViewAddressDelivery;
    this.textViewCountProduct = textViewCountProduct;
    this.textViewMsgAddress = textViewMsgAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout root, handed to the host.
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView keeps the inflate and attach steps separate. The
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID for the error message after a break.
    int id;
    missingId: {
      id = R.id.addresses_not_session;
      LinearLayout addressesNotSession = ViewBindings.findChildViewById(rootView, id);
      if (addressesNotSession == null) {
        break missingId;
      }

      // Mixed-case IDs map to camel-case fields, for example btn_addAddress becomes btnAddAddress
      // and recyclerView_Address becomes recyclerViewAddress.
      id = R.id.btn_addAddress;
      ShapeableImageView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.empty_addresses;
      LinearLayout emptyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddresses == null) {
        break missingId;
      }

      id = R.id.imageView_empty;
      ImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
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

      id = R.id.textView_AddAddress;
      MaterialTextView textViewAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAddress == null) {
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

      id = R.id.textView_msgAddress;
      MaterialTextView textViewMsgAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsgAddress == null) {
        break missingId;
      }

      // The same shared R.id.toolbar constant as in other layouts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only after every lookup has passed. A root of another type throws
      // ClassCastException.
      return new ActivityAddressesBinding((RelativeLayout) rootView, addressesNotSession,
          btnAddAddress, btnLogin, emptyAddresses, imageViewEmpty, linearLayoutNewAddress,
          recyclerViewAddress, scrollAddresses, textViewAddAddress, textViewAddressDelivery,
          textViewCountProduct, textViewMsgAddress, toolbar);
    }
    // Resolves the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
