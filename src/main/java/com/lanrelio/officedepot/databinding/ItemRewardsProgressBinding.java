/*
 * Binds the reward progress row to typed references to its image, its progress bar and four text
 * views. Both inflate overloads end in bind, which walks the ids in a fixed order. It constructs
 * the holder only once every view is found, and otherwise throws with the first missing id.
 * containerProgress is not looked up by id: it is the root itself, so it and getRoot return the
 * same LinearLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemRewardsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ShapeableImageView ivRewardProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvMissing;

  @NonNull
  public final MaterialTextView tvNameProgress;

  @NonNull
  public final MaterialTextView tvPercentage;

  @NonNull
  public final MaterialTextView tvShopAmount;

  private ItemRewardsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProgress, @NonNull ShapeableImageView ivRewardProgress,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView tvMissing,
      @NonNull MaterialTextView tvNameProgress, @NonNull MaterialTextView tvPercentage,
      @NonNull MaterialTextView tvShopAmount) {
    this.rootView = rootView;
    this.containerProgress = containerProgress;
    this.ivRewardProgress = ivRewardProgress;
    this.progressBar = progressBar;
    this.tvMissing = tvMissing;
    this.tvNameProgress = tvNameProgress;
    this.tvPercentage = tvPercentage;
    this.tvShopAmount = tvShopAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the result is the layout root that bind casts, not the
    // parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_rewards_progress, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null; only the three-argument overload can
      // take this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws a ClassCastException at
      // once. containerProgress and rootView name one view, so changes made through either affect
      // both.
      LinearLayout containerProgress = (LinearLayout) rootView;

      id = R.id.ivRewardProgress;
      ShapeableImageView ivRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id must belong to a ProgressBar, because the generic result is cast to the declared
      // type, and a view of another type throws a ClassCastException here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMissing;
      MaterialTextView tvMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvMissing == null) {
        break missingId;
      }

      id = R.id.tvNameProgress;
      MaterialTextView tvNameProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProgress == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      MaterialTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvShopAmount;
      MaterialTextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      return new ItemRewardsProgressBinding((LinearLayout) rootView, containerProgress,
          ivRewardProgress, progressBar, tvMissing, tvNameProgress, tvPercentage, tvShopAmount);
    }
    // For example, if ivRewardProgress and progressBar resolve but tvMissing does not, id is
    // R.id.tvMissing and the message names that resource; tvNameProgress, tvPercentage and
    // tvShopAmount are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
