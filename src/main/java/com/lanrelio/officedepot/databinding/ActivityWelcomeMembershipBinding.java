/*
 * Binds the welcome-membership layout, whose root is a LinearLayout, to five typed child views.
 * inflate builds the tree with attachToRoot false and hands the layout's own root to bind. bind
 * checks the five IDs in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding has no null fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityWelcomeMembershipBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other bindings; getRoot's return type
   * and the cast in bind match that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final MaterialTextView btnViewMyMembership;

  @NonNull
  public final LinearLayout containerBackgroundHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityWelcomeMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull MaterialTextView btnViewMyMembership,
      @NonNull LinearLayout containerBackgroundHeader, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnViewMyMembership = btnViewMyMembership;
    this.containerBackgroundHeader = containerBackgroundHeader;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout parameters, and the caller
    // must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the LinearLayout rather than the parent; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_welcome_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMembershipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnViewMyMembership;
      MaterialTextView btnViewMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMyMembership == null) {
        break missingId;
      }

      id = R.id.containerBackgroundHeader;
      LinearLayout containerBackgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only after all five lookups have
      // succeeded.
      return new ActivityWelcomeMembershipBinding((LinearLayout) rootView, btnBack,
          btnViewMyMembership, containerBackgroundHeader, toolbar, tvTitle);
    }
    // Example: if tvTitle alone is missing, the first four checks pass, id ends at R.id.tvTitle,
    // and the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
