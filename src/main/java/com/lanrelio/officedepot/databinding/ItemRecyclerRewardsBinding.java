/*
 * Holds the binding for an item layout with a LinearLayout root and a single RecyclerView child.
 * inflate builds the view and hands it to bind, which resolves the child by id and returns the
 * holder, or throws naming the absent id.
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

import com.lanrelio.officedepot.R;

public final class ItemRecyclerRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuProgressRewards;

  private ItemRecyclerRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuProgressRewards) {
    this.rootView = rootView;
    this.rvMenuProgressRewards = rvMenuProgressRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, which
    // is what bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRewardsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    missingId: {
      id = R.id.rvMenuProgressRewards;
      RecyclerView rvMenuProgressRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuProgressRewards == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout raises
      // ClassCastException here rather than the missing-view error.
      return new ItemRecyclerRewardsBinding((LinearLayout) rootView, rvMenuProgressRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
