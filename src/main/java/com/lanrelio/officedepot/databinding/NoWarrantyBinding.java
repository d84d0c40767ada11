/*
 * Gives typed access to the icon and name views of a layout whose root is a ConstraintLayout. Both
 * inflate overloads end in bind, which finds each child by id and builds a holder whose fields
 * never change. The root view also serves as the container field.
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

public final class NoWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNoWarranty;

  @NonNull
  public final ShapeableImageView imageViewIconNoWarranty;

  @NonNull
  public final MaterialTextView materialTextViewNameNoWarranty;

  private NoWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNoWarranty,
      @NonNull ShapeableImageView imageViewIconNoWarranty,
      @NonNull MaterialTextView materialTextViewNameNoWarranty) {
    this.rootView = rootView;
    // bind passes the same root object in both positions, so this field and getRoot() refer to one
    // view.
    this.containerNoWarranty = containerNoWarranty;
    this.imageViewIconNoWarranty = imageViewIconNoWarranty;
    this.materialTextViewNameNoWarranty = materialTextViewNameNoWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the parent only supplies layout params here and adding
    // the view is a separate step. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.no_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWarrantyBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException before any missing-child check.
    ConstraintLayout containerNoWarranty = (ConstraintLayout) rootView;

    int id;
    // id is set before each search, so on a break it holds the id that was not found. For example,
    // if the icon is found but the text view is not, the error names the text view's id.
    missingId: {
      id = R.id.imageViewIconNoWarranty;
      ShapeableImageView imageViewIconNoWarranty_ = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconNoWarranty_ == null) {
        break missingId;
      }

      id = R.id.materialTextViewNameNoWarranty;
      MaterialTextView materialTextViewNameNoWarranty_ = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewNameNoWarranty_ == null) {
        break missingId;
      }

      return new NoWarrantyBinding((ConstraintLayout) rootView, containerNoWarranty,
          imageViewIconNoWarranty_, materialTextViewNameNoWarranty_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
