/*
 * Binds the item_button_filter layout: a LinearLayout root holding another LinearLayout, a
 * ShapeableImageView and two MaterialTextViews, each found by ID. inflate creates the view tree
 * and passes it to bind. bind resolves the four IDs in order and either returns a binding with
 * every view set, or throws a NullPointerException that names the first one it couldn't find.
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

public final class ItemButtonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnFilter is a LinearLayout found below the root, separate from the root itself. The root
   * stays private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ShapeableImageView icIsFilterChecked;

  @NonNull
  public final MaterialTextView tvFilterName;

  @NonNull
  public final MaterialTextView tvFilterQuantity;

  private ItemButtonFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFilter,
      @NonNull ShapeableImageView icIsFilterChecked, @NonNull MaterialTextView tvFilterName,
      @NonNull MaterialTextView tvFilterQuantity) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.icIsFilterChecked = icIsFilterChecked;
    this.tvFilterName = tvFilterName;
    this.tvFilterQuantity = tvFilterQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root. parent, if given, only shapes the
    // root's layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.item_button_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The four lookups run in field order, so when several IDs are absent, only the earliest
      // missing one is reported.
      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.icIsFilterChecked;
      ShapeableImageView icIsFilterChecked = ViewBindings.findChildViewById(rootView, id);
      if (icIsFilterChecked == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      MaterialTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tvFilterQuantity;
      MaterialTextView tvFilterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterQuantity == null) {
        break missingId;
      }

      return new ItemButtonFilterBinding((LinearLayout) rootView, btnFilter, icIsFilterChecked,
          tvFilterName, tvFilterQuantity);
    }
    // The resource name makes the message readable. For example, it ends in id/tvFilterQuantity
    // when that view is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
