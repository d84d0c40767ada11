/*
 * Binds the home_dynamic_list layout, whose ConstraintLayout root holds three LinearLayouts
 * exposed as lnCategories, lnODFav and lnShippingMethods. Callers either inflate the layout
 * through one of the two inflate overloads or wrap an existing view with bind. Both paths end in
 * bind, which resolves each child by id in a fixed order and throws with the resource name of the
 * first one that is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class HomeDynamicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnCategories;

  @NonNull
  public final LinearLayout lnODFav;

  @NonNull
  public final LinearLayout lnShippingMethods;

  private HomeDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnCategories, @NonNull LinearLayout lnODFav,
      @NonNull LinearLayout lnShippingMethods) {
    this.rootView = rootView;
    this.lnCategories = lnCategories;
    this.lnODFav = lnODFav;
    this.lnShippingMethods = lnShippingMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break jumps to the exception below with id still set to that view's
    // id, and later lookups are not tried.
    missingId: {
      id = R.id.lnCategories;
      LinearLayout lnCategories = ViewBindings.findChildViewById(rootView, id);
      if (lnCategories == null) {
        break missingId;
      }

      id = R.id.lnODFav;
      LinearLayout lnODFav = ViewBindings.findChildViewById(rootView, id);
      if (lnODFav == null) {
        break missingId;
      }

      id = R.id.lnShippingMethods;
      LinearLayout lnShippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (lnShippingMethods == null) {
        break missingId;
      }

      // This line is reached only when all three children were found; the cast assumes the layout
      // root is a ConstraintLayout.
      return new HomeDynamicListBinding((ConstraintLayout) rootView, lnCategories, lnODFav,
          lnShippingMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
