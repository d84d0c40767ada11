/*
 * Wraps a layout whose root is a LinearLayout with no bound children, so bind only rejects a null
 * view and casts it. inflate builds the view, attaches it to parent when asked, and returns bind's
 * result.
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

public final class ContainerEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerEmptyBasketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEmptyBasketBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A root that is not a LinearLayout fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerEmptyBasketBinding((LinearLayout) rootView);
  }
}
