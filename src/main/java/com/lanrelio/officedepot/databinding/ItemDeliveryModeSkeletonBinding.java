/*
 * Wraps the delivery-mode skeleton layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds the tree and bind just checks and casts that root.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class ItemDeliveryModeSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDeliveryModeSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryModeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryModeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always happens separately below, so the inflater uses parent for layout params at
    // most. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_delivery_mode_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryModeSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // LinearLayout then throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeliveryModeSkeletonBinding((LinearLayout) rootView);
  }
}
