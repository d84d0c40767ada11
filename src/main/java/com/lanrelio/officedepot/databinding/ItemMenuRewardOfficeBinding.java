/*
 * Binds one reward-menu row layout to typed references for its progress indicator, card and four
 * text views. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which looks up every child by ID and stops at the
 * first absent one. The resulting object only holds fixed references, so it is read after binding
 * and never updated.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuRewardOfficeBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; it is the same view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularDeterminative;

  @NonNull
  public final MaterialCardView cvReward;

  @NonNull
  public final MaterialTextView subtitleReward;

  @NonNull
  public final MaterialTextView titleReward;

  @NonNull
  public final MaterialTextView tvProgress;

  @NonNull
  public final MaterialTextView tvProgressTotal;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemMenuRewardOfficeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator circularDeterminative,
      @NonNull MaterialCardView cvReward, @NonNull MaterialTextView subtitleReward,
      @NonNull MaterialTextView titleReward, @NonNull MaterialTextView tvProgress,
      @NonNull MaterialTextView tvProgressTotal) {
    this.rootView = rootView;
    this.circularDeterminative = circularDeterminative;
    this.cvReward = cvReward;
    this.subtitleReward = subtitleReward;
    this.titleReward = titleReward;
    this.tvProgress = tvProgress;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuRewardOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuRewardOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the row's
    // own root rather than the parent, while the parent still shapes the layout params. The
    // addView below then attaches it, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_menu_reward_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuRewardOfficeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the first view in
    // this order that could not be found; later views are not checked.
    missingId: {
      id = R.id.circularDeterminative;
      CircularProgressIndicator circularDeterminative = ViewBindings.findChildViewById(rootView, id);
      if (circularDeterminative == null) {
        break missingId;
      }

      id = R.id.cvReward;
      MaterialCardView cvReward = ViewBindings.findChildViewById(rootView, id);
      if (cvReward == null) {
        break missingId;
      }

      id = R.id.subtitleReward;
      MaterialTextView subtitleReward = ViewBindings.findChildViewById(rootView, id);
      if (subtitleReward == null) {
        break missingId;
      }

      id = R.id.titleReward;
      MaterialTextView titleReward = ViewBindings.findChildViewById(rootView, id);
      if (titleReward == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressTotal;
      MaterialTextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here instead
      // of the missing-ID error.
      return new ItemMenuRewardOfficeBinding((RelativeLayout) rootView, circularDeterminative,
          cvReward, subtitleReward, titleReward, tvProgress, tvProgressTotal);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
