/*
 * Wraps the cp_header layout: a ConstraintLayout root holding two image views and a text view,
 * each found by id. inflate always hands the new root to bind, and bind constructs the binding
 * only after all three children are found. Unlike the other fields, cpHeaderContainer is not
 * searched for; it is the root view itself, so getRoot() and cpHeaderContainer return the same
 * object.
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

public final class CpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same ConstraintLayout as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout cpHeaderContainer;

  @NonNull
  public final ShapeableImageView imageViewIconArrow;

  @NonNull
  public final ShapeableImageView imageViewIconLocation;

  @NonNull
  public final MaterialTextView materialTextViewPostalCode;

  private CpHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpHeaderContainer,
      @NonNull ShapeableImageView imageViewIconArrow,
      @NonNull ShapeableImageView imageViewIconLocation,
      @NonNull MaterialTextView materialTextViewPostalCode) {
    this.rootView = rootView;
    this.cpHeaderContainer = cpHeaderContainer;
    this.imageViewIconArrow = imageViewIconArrow;
    this.imageViewIconLocation = imageViewIconLocation;
    this.materialTextViewPostalCode = materialTextViewPostalCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container comes from the root by a cast rather than a lookup, so it cannot trigger the
      // missing-view path. A root of another type throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout cpHeaderContainer = (ConstraintLayout) rootView;

      // The first id is assigned before the first possible break, which keeps id definitely
      // assigned on every path that reaches the error message below.
      id = R.id.imageView_icon_arrow;
      ShapeableImageView imageViewIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconArrow == null) {
        break missingId;
      }

      id = R.id.imageView_icon_location;
      ShapeableImageView imageViewIconLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconLocation == null) {
        break missingId;
      }

      id = R.id.materialTextView_postal_code;
      MaterialTextView materialTextViewPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewPostalCode == null) {
        break missingId;
      }

      return new CpHeaderBinding((ConstraintLayout) rootView, cpHeaderContainer,
          imageViewIconArrow, imageViewIconLocation, materialTextViewPostalCode);
    }
    // For example, if materialTextView_postal_code is absent, id still holds that id and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
