/*
 * Binds the layout shown when there are no notifications: a text view and an image view under a
 * ConstraintLayout root. The flow runs inflate, then bind, then the private constructor. bind
 * checks both views before building anything, so callers never see a binding with a null field.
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

public final class LayoutNoNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView materialTextView8;

  @NonNull
  public final ShapeableImageView shapeableImageView4;

  private LayoutNoNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView8,
      @NonNull ShapeableImageView shapeableImageView4) {
    this.rootView = rootView;
    this.materialTextView8 = materialTextView8;
    this.shapeableImageView4 = shapeableImageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take that parent's layout params while
    // the returned view stays the layout root; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_no_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so if materialTextView8 is
    // found but shapeableImageView4 is not, the message names R.id.shapeableImageView4.
    missingId: {
      id = R.id.materialTextView8;
      MaterialTextView materialTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView8 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView4;
      ShapeableImageView shapeableImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new LayoutNoNotificationsBinding((ConstraintLayout) rootView, materialTextView8,
          shapeableImageView4);
    }
    // Reached only by a break; the resource name makes the NullPointerException message point at
    // the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
