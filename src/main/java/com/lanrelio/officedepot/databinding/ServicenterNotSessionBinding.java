/*
 * Binds servicenter_not_session, a layout with no child views exposed, so the binding carries only
 * its RelativeLayout root.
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

public final class ServicenterNotSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ServicenterNotSessionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicenterNotSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicenterNotSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.servicenter_not_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicenterNotSessionBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only guard. A null view
    // throws with the message rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a RelativeLayout.
    return new ServicenterNotSessionBinding((RelativeLayout) rootView);
  }
}
