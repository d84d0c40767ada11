/*
 * Binds the tab_delivery_methods_custom layout: a ConstraintLayout root plus an image view and a
 * text view, each found by id. Both inflate overloads end in bind, which looks up the children in
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first id that was absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class TabDeliveryMethodsCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView tabImageDeliveryMethods;

  @NonNull
  public final MaterialTextView tabTitleDeliveryMethods;

  private TabDeliveryMethodsCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView tabImageDeliveryMethods,
      @NonNull MaterialTextView tabTitleDeliveryMethods) {
    this.rootView = rootView;
    this.tabImageDeliveryMethods = tabImageDeliveryMethods;
    this.tabTitleDeliveryMethods = tabTitleDeliveryMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDeliveryMethodsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDeliveryMethodsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only so layout params can be created; the view is added to the
    // parent just below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_delivery_methods_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDeliveryMethodsCustomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.tabImageDeliveryMethods;
      ShapeableImageView tabImageDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (tabImageDeliveryMethods == null) {
        break missingId;
      }

      id = R.id.tabTitleDeliveryMethods;
      MaterialTextView tabTitleDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleDeliveryMethods == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new TabDeliveryMethodsCustomBinding((ConstraintLayout) rootView,
          tabImageDeliveryMethods, tabTitleDeliveryMethods);
    }
    // Turns the numeric id into its resource name, for example the entry for
    // R.id.tabTitleDeliveryMethods, so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
