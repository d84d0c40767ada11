/*
 * Gives typed, non-null access to recent_search_item_layout, a LinearLayout row holding a
 * product-name text view and a delete image. Both inflate overloads end in bind, which finds the
 * two children by ID and builds the binding only when both exist.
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

public final class RecentSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView deleteFromRecentResearch;

  @NonNull
  public final MaterialTextView productNameResearch;

  private RecentSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView deleteFromRecentResearch,
      @NonNull MaterialTextView productNameResearch) {
    this.rootView = rootView;
    this.deleteFromRecentResearch = deleteFromRecentResearch;
    this.productNameResearch = productNameResearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params. The view is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recent_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // delete_from_recent_research is looked up first, so when both views are absent the exception
    // names it. id is reassigned only after the first lookup succeeds.
    missingId: {
      id = R.id.delete_from_recent_research;
      ShapeableImageView deleteFromRecentResearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteFromRecentResearch == null) {
        break missingId;
      }

      id = R.id.product_name_research;
      MaterialTextView productNameResearch = ViewBindings.findChildViewById(rootView, id);
      if (productNameResearch == null) {
        break missingId;
      }

      return new RecentSearchItemLayoutBinding((LinearLayout) rootView, deleteFromRecentResearch,
          productNameResearch);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
