/*
 * Wraps the home_dynamic_list_session layout, exposing its RecyclerView rvDynamicList next to the
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind, which
 * requires the RecyclerView to be present.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class HomeDynamicListSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicList;

  private HomeDynamicListSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDynamicList) {
    this.rootView = rootView;
    this.rvDynamicList = rvDynamicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDynamicListSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDynamicListSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dynamic_list_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDynamicListSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDynamicList;
      // If rvDynamicList is absent, the block exits and the id is reported by name in a
      // NullPointerException.
      RecyclerView rvDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new HomeDynamicListSessionBinding((ConstraintLayout) rootView, rvDynamicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
