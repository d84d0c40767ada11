/*
 * Binds the expandable_header_layout layout, whose root is a LinearLayout, to an ImageView and a
 * TextView. inflate builds the tree and calls bind. bind resolves listIndicatorIV and then
 * title_tv, returning the binding only when both exist and otherwise throwing with the first
 * missing ID's resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ExpandableHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listIndicatorIV;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ExpandableHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listIndicatorIV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.listIndicatorIV = listIndicatorIV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only shapes layout parameters, and the addView below
    // attaches on request.
    View root = inflater.inflate(R.layout.expandable_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Because listIndicatorIV is looked up first, it is the one reported when both children are
      // missing.
      id = R.id.listIndicatorIV;
      ImageView listIndicatorIV = ViewBindings.findChildViewById(rootView, id);
      if (listIndicatorIV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpandableHeaderLayoutBinding((LinearLayout) rootView, listIndicatorIV, titleTv);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
