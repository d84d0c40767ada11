/*
 * Wraps the root of the fragment_pay_whit_cash layout, a RelativeLayout with no child views
 * exposed. Either inflate overload inflates the layout and passes the root to bind, the only path
 * to the private constructor.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class FragmentPayWhitCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPayWhitCashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWhitCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWhitCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_whit_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWhitCashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, hence the check above. A non-null root of any type other than
    // RelativeLayout throws ClassCastException here.
    return new FragmentPayWhitCashBinding((RelativeLayout) rootView);
  }
}
