/*
 * Holds typed references to a close icon, an explore-rewards text view and a yearly row inside a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds the
 * three children in a fixed order. It either returns the holder or throws with the name of the
 * first id it could not find.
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

public final class OnboardingNewOfficeDepotRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialTextView btnExploreRewards;

  @NonNull
  public final LinearLayout btnGetYearly;

  private OnboardingNewOfficeDepotRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialTextView btnExploreRewards,
      @NonNull LinearLayout btnGetYearly) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExploreRewards = btnExploreRewards;
    this.btnGetYearly = btnGetYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNewOfficeDepotRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNewOfficeDepotRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // new root. bind needs the new root.
    View root = inflater.inflate(R.layout.onboarding_new_office_depot_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNewOfficeDepotRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. If btnClose and
    // btnExploreRewards are found but btnGetYearly is absent, the message names btnGetYearly's
    // resource.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExploreRewards;
      MaterialTextView btnExploreRewards = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreRewards == null) {
        break missingId;
      }

      id = R.id.btnGetYearly;
      LinearLayout btnGetYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnGetYearly == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore
      // throws ClassCastException only when all three ids resolved.
      return new OnboardingNewOfficeDepotRewardsBinding((ConstraintLayout) rootView, btnClose,
          btnExploreRewards, btnGetYearly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
