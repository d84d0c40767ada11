/*
 * Wraps the upon-delivery layout, whose LinearLayout root has no required children, in a holder
 * that exposes only that root.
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

public final class FragmentUpondeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUpondeliveryMethodBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpondeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpondeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upondelivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is looked up, so nothing touches rootView before the cast, and casting null succeeds
   * in Java; the explicit check makes a null root fail here instead of producing a holder with a
   * null root.
   */
  @NonNull
  public static FragmentUpondeliveryMethodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentUpondeliveryMethodBinding((LinearLayout) rootView);
  }
}
