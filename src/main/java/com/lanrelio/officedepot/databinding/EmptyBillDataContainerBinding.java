/*
 * Binds the empty_bill_data_container layout, whose root is a LinearLayout, to its one
 * MaterialButton child, add_data_bill. inflate builds the tree and calls bind, which returns the
 * binding when that child is found and otherwise throws with its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class EmptyBillDataContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDataBill;

  private EmptyBillDataContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDataBill) {
    this.rootView = rootView;
    this.addDataBill = addDataBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBillDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBillDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout parameters and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.empty_bill_data_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBillDataContainerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, aborts with its ID.
    int id;
    missingId: {
      // id is set first so the code after the block can name add_data_bill if the lookup returns
      // null.
      id = R.id.add_data_bill;
      MaterialButton addDataBill = ViewBindings.findChildViewById(rootView, id);
      if (addDataBill == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmptyBillDataContainerBinding((LinearLayout) rootView, addDataBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
