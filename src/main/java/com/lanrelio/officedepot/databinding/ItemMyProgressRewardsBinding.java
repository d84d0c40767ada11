/*
 * Binds the progress-rewards section layout to its RecyclerView and welcome text view. Inflation
 * follows the same path as the other bindings here: inflate hands the root to bind. bind checks
 * both children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMyProgressRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgressRewards;

  @NonNull
  public final MaterialTextView tvNameWelcome;

  /**
   * Private; bind supplies both children only after confirming that they exist.
   */
  private ItemMyProgressRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProgressRewards, @NonNull MaterialTextView tvNameWelcome) {
    this.rootView = rootView;
    this.rvProgressRewards = rvProgressRewards;
    this.tvNameWelcome = tvNameWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgressRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgressRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_progress_rewards, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgressRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the error names
      // rvProgressRewards.
      id = R.id.rvProgressRewards;
      RecyclerView rvProgressRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressRewards == null) {
        break missingId;
      }

      id = R.id.tvNameWelcome;
      MaterialTextView tvNameWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWelcome == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ItemMyProgressRewardsBinding((LinearLayout) rootView, rvProgressRewards,
          tvNameWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
