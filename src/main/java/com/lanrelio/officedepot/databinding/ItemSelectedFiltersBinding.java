/*
 * Binds the selected filter chip layout to its remove icon and its filter name text. Both inflate
 * overloads finish in bind. bind finds the two children in order and wraps the LinearLayout root,
 * or throws naming the first id it could not find.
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

public final class ItemSelectedFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnQuitFilter;

  @NonNull
  public final MaterialTextView tvFilterName;

  private ItemSelectedFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnQuitFilter, @NonNull MaterialTextView tvFilterName) {
    this.rootView = rootView;
    this.btnQuitFilter = btnQuitFilter;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the chip's own root, not the parent, so bind casts
    // and searches the right view.
    View root = inflater.inflate(R.layout.item_selected_filters, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnQuitFilter;
      ShapeableImageView btnQuitFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      MaterialTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as a ClassCastException, not the missing-view message.
      return new ItemSelectedFiltersBinding((LinearLayout) rootView, btnQuitFilter, tvFilterName);
    }
    // For example, if btnQuitFilter is missing, id is R.id.btnQuitFilter and that name is reported
    // before tvFilterName is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
