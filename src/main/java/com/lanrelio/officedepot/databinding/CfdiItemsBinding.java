/*
 * Wraps a layout whose root is a single TextView and gives typed access to it through getRoot.
 * Both inflate overloads end in bind, which null-checks the view and casts it; no child views are
 * looked up.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class CfdiItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CfdiItemsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CfdiItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters. The method
   * then adds the view itself when asked, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CfdiItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cfdi_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfdiItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CfdiItemsBinding((TextView) rootView);
  }
}
