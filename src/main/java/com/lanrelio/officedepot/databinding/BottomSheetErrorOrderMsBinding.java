/*
 * Binds the bottom_sheet_error_order_ms layout, whose root LinearLayout is also exposed as
 * bottomSheetMembership. Two further children, a retry button and a plain view, are found by id.
 * inflate builds the tree and passes its root to bind, which throws a NullPointerException naming
 * the first missing id.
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

public final class BottomSheetErrorOrderMsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMembership;

  @NonNull
  public final MaterialButton retryBtn;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  private BottomSheetErrorOrderMsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMembership, @NonNull MaterialButton retryBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetMembership = bottomSheetMembership;
    this.retryBtn = retryBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorOrderMsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorOrderMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_error_order_ms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorOrderMsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as bottomSheetMembership, so there is no lookup or null check for
      // it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheetMembership = (LinearLayout) rootView;

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Checked only after retry_btn was found, so with both views missing the error names
      // retry_btn.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and bottomSheetMembership are the same object, so getRoot and the field return
      // one view.
      return new BottomSheetErrorOrderMsBinding((LinearLayout) rootView, bottomSheetMembership,
          retryBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
