/*
 * Binds the fragment_pick_up_locker_user_data layout to typed references for one MaterialCheckBox
 * and four TextInputLayout fields. inflate creates the tree and hands its root to bind. bind finds
 * all five children by id under that root, casts the root to LinearLayout and builds the binding,
 * or throws naming the first view that is absent.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class FragmentPickUpLockerUserDataBinding implements ViewBinding {
  /**
   * Exposed through getRoot; because bind casts the root, a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once by the private constructor from a non-null lookup result in bind,
   * so it is never null.
   */
  @NonNull
  public final MaterialCheckBox CBRequireAsistance;

  @NonNull
  public final TextInputLayout deliveryLastUser;

  @NonNull
  public final TextInputLayout deliveryMiddleUser;

  @NonNull
  public final TextInputLayout deliveryNameUser;

  @NonNull
  public final TextInputLayout deliveryPhoneUser;

  private FragmentPickUpLockerUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox CBRequireAsistance, @NonNull TextInputLayout deliveryLastUser,
      @NonNull TextInputLayout deliveryMiddleUser, @NonNull TextInputLayout deliveryNameUser,
      @NonNull TextInputLayout deliveryPhoneUser) {
    this.rootView = rootView;
    this.CBRequireAsistance = CBRequireAsistance;
    this.deliveryLastUser = deliveryLastUser;
    this.deliveryMiddleUser = deliveryMiddleUser;
    this.deliveryNameUser = deliveryNameUser;
    this.deliveryPhoneUser = deliveryPhoneUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpLockerUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpLockerUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call always returns the inflated
    // layout root rather than parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_pick_up_locker_user_data, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpLockerUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order starting at CB_require_asistance. If that checkbox is absent, the
    // other four are never searched and its id is the one reported.
    missingId: {
      id = R.id.CB_require_asistance;
      MaterialCheckBox CBRequireAsistance = ViewBindings.findChildViewById(rootView, id);
      if (CBRequireAsistance == null) {
        break missingId;
      }

      id = R.id.delivery_last_user;
      TextInputLayout deliveryLastUser = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLastUser == null) {
        break missingId;
      }

      id = R.id.delivery_middle_user;
      TextInputLayout deliveryMiddleUser = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMiddleUser == null) {
        break missingId;
      }

      id = R.id.delivery_name_user;
      TextInputLayout deliveryNameUser = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameUser == null) {
        break missingId;
      }

      id = R.id.delivery_phone_user;
      TextInputLayout deliveryPhoneUser = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneUser == null) {
        break missingId;
      }

      return new FragmentPickUpLockerUserDataBinding((LinearLayout) rootView, CBRequireAsistance,
          deliveryLastUser, deliveryMiddleUser, deliveryNameUser, deliveryPhoneUser);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
