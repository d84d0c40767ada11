/*
 * Binds the bottom_sheet_filter_by layout: a close image, a save button, a RecyclerView for the
 * filters and a title. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id in a fixed order and returns a binding only when all are present, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetFilterByBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseBs;

  @NonNull
  public final MaterialButton btnSaveSelection;

  /**
   * Only the RecyclerView instance is held here; its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final MaterialTextView tvFilterTitle;

  private BottomSheetFilterByBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView btnCloseBs, @NonNull MaterialButton btnSaveSelection,
      @NonNull RecyclerView rvFilters, @NonNull MaterialTextView tvFilterTitle) {
    this.rootView = rootView;
    this.btnCloseBs = btnCloseBs;
    this.btnSaveSelection = btnSaveSelection;
    this.rvFilters = rvFilters;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so the returned view is the layout root; passing attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id, in the order btnCloseBs, btnSaveSelection, rvFilters,
   * tvFilterTitle.
   */
  @NonNull
  public static BottomSheetFilterByBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCloseBs;
      ShapeableImageView btnCloseBs = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBs == null) {
        break missingId;
      }

      id = R.id.btnSaveSelection;
      MaterialButton btnSaveSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSelection == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      MaterialTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new BottomSheetFilterByBinding((FrameLayout) rootView, btnCloseBs, btnSaveSelection,
          rvFilters, tvFilterTitle);
    }
    // Turns the recorded id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
