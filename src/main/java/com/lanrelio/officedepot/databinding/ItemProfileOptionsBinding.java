/*
 * Binds the item_profile_options layout: a ConstraintLayout root holding an icon, a LinearLayout
 * behind it, a title text view and a plain View. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the four descendants in the order iconProfile, lnBackgroundIcon,
 * mtvTitle, view8, and either returns the binding or throws, naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemProfileOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconProfile;

  @NonNull
  public final LinearLayout lnBackgroundIcon;

  @NonNull
  public final MaterialTextView mtvTitle;

  /**
   * Typed as plain View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View view8;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ItemProfileOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iconProfile, @NonNull LinearLayout lnBackgroundIcon,
      @NonNull MaterialTextView mtvTitle, @NonNull View view8) {
    this.rootView = rootView;
    this.iconProfile = iconProfile;
    this.lnBackgroundIcon = lnBackgroundIcon;
    this.mtvTitle = mtvTitle;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent. Attaching by hand below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If, for example, both iconProfile and mtvTitle are missing, the message names iconProfile,
      // because the lookups stop at the first null.
      id = R.id.iconProfile;
      ShapeableImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.lnBackgroundIcon;
      LinearLayout lnBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.mtvTitle;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // with a ClassCastException.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root throws ClassCastException here
      // after every lookup succeeded.
      return new ItemProfileOptionsBinding((ConstraintLayout) rootView, iconProfile,
          lnBackgroundIcon, mtvTitle, view8);
    }
    // id still holds the first missing view's id, because the block is left right after that
    // view's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
