/*
 * Binds a LinearLayout-rooted layout for an empty state, holding an icon image and two text views
 * for a title and a message. inflate produces the view tree and passes it to bind. bind finds the
 * three children by id and builds the binding only when all are present. A child that cannot be
 * found aborts binding with a NullPointerException carrying that child's resource name.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ContainerEmptyCouponsRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iconEmpty;

  @NonNull
  public final MaterialTextView tvEmptyCouponsMessage;

  @NonNull
  public final MaterialTextView tvEmptyCouponsTitle;

  private ContainerEmptyCouponsRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iconEmpty, @NonNull MaterialTextView tvEmptyCouponsMessage,
      @NonNull MaterialTextView tvEmptyCouponsTitle) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.tvEmptyCouponsMessage = tvEmptyCouponsMessage;
    this.tvEmptyCouponsTitle = tvEmptyCouponsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEmptyCouponsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView itself when attachToParent is
   * true. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ContainerEmptyCouponsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_empty_coupons_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEmptyCouponsRewardsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run iconEmpty, then tvEmptyCouponsMessage, then tvEmptyCouponsTitle. For example, if
    // only the title view is absent, the first two succeed, id ends at R.id.tvEmptyCouponsTitle,
    // and that name is reported.
    missingId: {
      id = R.id.iconEmpty;
      ShapeableImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyCouponsMessage;
      MaterialTextView tvEmptyCouponsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCouponsMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyCouponsTitle;
      MaterialTextView tvEmptyCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCouponsTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new ContainerEmptyCouponsRewardsBinding((LinearLayout) rootView, iconEmpty,
          tvEmptyCouponsMessage, tvEmptyCouponsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
