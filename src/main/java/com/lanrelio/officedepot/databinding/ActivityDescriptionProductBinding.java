/*
 * Binds the activity_description_product layout, whose LinearLayout root holds a MaterialTextView
 * and a Toolbar, and exposes both as final fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up the two ids in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDescriptionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textViewSpecifications;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDescriptionProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textViewSpecifications, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textViewSpecifications = textViewSpecifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not parent; attaching,
    // when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_description_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewSpecifications;
      MaterialTextView textViewSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even after both
      // children are found.
      return new ActivityDescriptionProductBinding((LinearLayout) rootView,
          textViewSpecifications, toolbar);
    }
    // If textViewSpecifications is absent, id still equals R.id.textViewSpecifications, because
    // the first break fires before the toolbar id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
