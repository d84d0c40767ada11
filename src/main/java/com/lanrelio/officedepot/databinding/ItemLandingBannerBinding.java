/*
 * Binds a row layout holding a single banner image to a typed field, reached through either
 * inflate overload or through bind on an existing view. Bind succeeds only if the root is a
 * LinearLayout with an ivLandingBanner child beneath it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemLandingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLandingBanner;

  private ItemLandingBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLandingBanner) {
    this.rootView = rootView;
    this.ivLandingBanner = ivLandingBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. Attaching happens once,
    // through addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_landing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivLandingBanner;
      ShapeableImageView ivLandingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingBanner == null) {
        break missingId;
      }

      return new ItemLandingBannerBinding((LinearLayout) rootView, ivLandingBanner);
    }
    // Only one child is required, so a failure here always names ivLandingBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
