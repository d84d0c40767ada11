/*
 * Binds the item_tracking_step_description layout: a ConstraintLayout holding a step info
 * container, three text views for date, description and title, and a step process view. inflate
 * creates the tree and forwards its root to bind, which resolves the five children in a fixed
 * order. A missing child ends the lookups with a NullPointerException naming it; otherwise the
 * binding holds all five for the life of that tree.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTrackingStepDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerStepInfo;

  @NonNull
  public final MaterialTextView tvStepDate;

  @NonNull
  public final MaterialTextView tvStepDescription;

  @NonNull
  public final MaterialTextView tvStepTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewStepProcess;

  private ItemTrackingStepDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerStepInfo, @NonNull MaterialTextView tvStepDate,
      @NonNull MaterialTextView tvStepDescription, @NonNull MaterialTextView tvStepTitle,
      @NonNull View viewStepProcess) {
    this.rootView = rootView;
    this.containerStepInfo = containerStepInfo;
    this.tvStepDate = tvStepDate;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
    this.viewStepProcess = viewStepProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingStepDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingStepDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; parent, when given, only supplies layout
    // params here, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tracking_step_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingStepDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure code below reports the right view.
    int id;
    missingId: {
      id = R.id.containerStepInfo;
      LinearLayout containerStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStepInfo == null) {
        break missingId;
      }

      id = R.id.tvStepDate;
      MaterialTextView tvStepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDate == null) {
        break missingId;
      }

      id = R.id.tvStepDescription;
      MaterialTextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      MaterialTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // Last lookup; its View type accepts whatever widget class the layout uses for this id.
      id = R.id.viewStepProcess;
      View viewStepProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewStepProcess == null) {
        break missingId;
      }

      // All five children are non-null here; the cast of rootView to ConstraintLayout is the only
      // step left that can throw.
      return new ItemTrackingStepDescriptionBinding((ConstraintLayout) rootView, containerStepInfo,
          tvStepDate, tvStepDescription, tvStepTitle, viewStepProcess);
    }
    // Example: if containerStepInfo is missing, the first lookup breaks at once, the other four
    // are never tried, and the message names containerStepInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
