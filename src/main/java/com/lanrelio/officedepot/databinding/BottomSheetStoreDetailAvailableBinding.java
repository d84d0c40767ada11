/*
 * Wraps the bottom_sheet_store_detail_available layout, whose LinearLayout root is exposed both as
 * the root and as bottomSheet, plus one button. Both inflate overloads end in bind, which checks
 * for the button and throws if it is absent.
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

public final class BottomSheetStoreDetailAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton storeDetailHowArrive;

  private BottomSheetStoreDetailAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton storeDetailHowArrive) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.storeDetailHowArrive = storeDetailHowArrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoreDetailAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoreDetailAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and the parent only supplies layout params. The
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_store_detail_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoreDetailAvailableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root doubles as the bottomSheet field, so this cast runs before any lookup, and a
      // non-LinearLayout root fails with ClassCastException before the button is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.storeDetailHowArrive;
      MaterialButton storeDetailHowArrive = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailHowArrive == null) {
        break missingId;
      }

      return new BottomSheetStoreDetailAvailableBinding((LinearLayout) rootView, bottomSheet,
          storeDetailHowArrive);
    }
    // Only one break leads here, so the message always names the storeDetailHowArrive resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
