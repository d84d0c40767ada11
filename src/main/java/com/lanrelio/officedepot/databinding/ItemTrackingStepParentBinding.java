/*
 * Binds the item_tracking_step_parent layout to typed view references: a step status view, a
 * RecyclerView for step descriptions and a text view for the status name, all under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each required child once and returns an
 * immutable holder, so callers read views through fields instead of repeated lookups.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTrackingStepParentBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayout; getRoot hands it back so a caller can
   * add it to a container or return it from an adapter.
   */
  private final LinearLayout rootView;

  public final View ivStepStatus;

  public final RecyclerView rvTrackingStepDescription;

  public final MaterialTextView tvStepStatusName;

  private ItemTrackingStepParentBinding(LinearLayout rootView, View ivStepStatus,
      RecyclerView rvTrackingStepDescription, MaterialTextView tvStepStatusName) {
    this.rootView = rootView;
    this.ivStepStatus = ivStepStatus;
    this.rvTrackingStepDescription = rvTrackingStepDescription;
    this.tvStepStatusName = tvStepStatusName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any container and stays detached.
   */
  public static ItemTrackingStepParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTrackingStepParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only supplies layout
    // params; the manual addView below then attaches the root, and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.item_tracking_step_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTrackingStepParentBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the missing one in it; e.g. if only
    // rvTrackingStepDescription is absent, the message ends with a name like
    // com.lanrelio.officedepot:id/rvTrackingStepDescription.
    missingId: {
      id = R.id.ivStepStatus;
      View ivStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStepStatus == null) {
        break missingId;
      }

      id = R.id.rvTrackingStepDescription;
      RecyclerView rvTrackingStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackingStepDescription == null) {
        break missingId;
      }

      id = R.id.tvStepStatusName;
      MaterialTextView tvStepStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepStatusName == null) {
        break missingId;
      }

      return new ItemTrackingStepParentBinding((LinearLayout) rootView, ivStepStatus,
          rvTrackingStepDescription, tvStepStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
