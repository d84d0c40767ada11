/*
 * Holds typed references for the item_information_rewards layout: three image views and two text
 * views under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * resolves the five children by id in declaration order and constructs the binding only when all
 * are present. Because the root is a LinearLayout, getRoot and the cast in bind use that type.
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

public final class ItemInformationRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPremium;

  @NonNull
  public final ShapeableImageView ivQrCode;

  @NonNull
  public final ShapeableImageView ivRewards;

  @NonNull
  public final MaterialTextView tvIdUser;

  @NonNull
  public final MaterialTextView tvNameWelcome;

  /**
   * Private; called only from bind with the LinearLayout root and five non-null children.
   */
  private ItemInformationRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPremium, @NonNull ShapeableImageView ivQrCode,
      @NonNull ShapeableImageView ivRewards, @NonNull MaterialTextView tvIdUser,
      @NonNull MaterialTextView tvNameWelcome) {
    this.rootView = rootView;
    this.ivPremium = ivPremium;
    this.ivQrCode = ivQrCode;
    this.ivRewards = ivRewards;
    this.tvIdUser = tvIdUser;
    this.tvNameWelcome = tvNameWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's top view; addView below attaches it only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_information_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPremium;
      // Lookups search below the root only and cast to the declared type; a view with this id of
      // another class throws ClassCastException rather than taking the missing-id path.
      ShapeableImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ShapeableImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRewards;
      ShapeableImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.tvIdUser;
      // If the three image views are found but tvIdUser is absent, id holds R.id.tvIdUser when the
      // block is left, and tvNameWelcome is never looked up.
      MaterialTextView tvIdUser = ViewBindings.findChildViewById(rootView, id);
      if (tvIdUser == null) {
        break missingId;
      }

      id = R.id.tvNameWelcome;
      MaterialTextView tvNameWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWelcome == null) {
        break missingId;
      }

      return new ItemInformationRewardsBinding((LinearLayout) rootView, ivPremium, ivQrCode,
          ivRewards, tvIdUser, tvNameWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
