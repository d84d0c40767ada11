/*
 * Binds a layout that holds a close icon, a curved arrow image, a share icon and a title text. The
 * layout's root is a ConstraintLayout. inflate creates the views and passes the root to bind. bind
 * finds the four children in the order they are declared and stores them in final fields. The
 * first id it cannot find ends binding with a NullPointerException that names it.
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

public final class OnboardingShareFavListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ShapeableImageView curvedArrow;

  @NonNull
  public final ShapeableImageView iconShare;

  @NonNull
  public final MaterialTextView tvTitle;

  private OnboardingShareFavListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull ShapeableImageView curvedArrow,
      @NonNull ShapeableImageView iconShare, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.curvedArrow = curvedArrow;
    this.iconShare = iconShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingShareFavListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form forwards a null parent and false, so the result is a detached tree
    // with unresolved root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingShareFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the returned view. If attachToParent is
    // true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.onboarding_share_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingShareFavListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still set.
    // If only iconShare is missing, btnClose and curvedArrow are found first and the message names
    // iconShare.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.curvedArrow;
      ShapeableImageView curvedArrow = ViewBindings.findChildViewById(rootView, id);
      if (curvedArrow == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ShapeableImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all four children are found. A root
      // of another type fails with ClassCastException at this point.
      return new OnboardingShareFavListBinding((ConstraintLayout) rootView, btnClose, curvedArrow,
          iconShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
