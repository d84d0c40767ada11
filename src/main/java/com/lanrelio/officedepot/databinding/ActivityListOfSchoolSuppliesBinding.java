/*
 * Binds the activity_list_of_school_supplies layout: a LinearLayout root, also exposed as main,
 * holding a toolbar and a FrameLayout. bind checks list_school_frame and then toolbar, and throws
 * a NullPointerException naming whichever is missing first; inflate feeds it a freshly built tree.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityListOfSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listSchoolFrame;

  /**
   * Same object as the root, taken by cast instead of lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListOfSchoolSuppliesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listSchoolFrame, @NonNull LinearLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listSchoolFrame = listSchoolFrame;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfSchoolSuppliesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.list_school_frame;
      FrameLayout listSchoolFrame = ViewBindings.findChildViewById(rootView, id);
      if (listSchoolFrame == null) {
        break missingId;
      }

      // Assigned only after list_school_frame is found, so a missing frame is reported before a
      // root that is not a LinearLayout could raise ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListOfSchoolSuppliesBinding((LinearLayout) rootView, listSchoolFrame, main,
          toolbar);
    }
    // With both views missing, the message names list_school_frame, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
