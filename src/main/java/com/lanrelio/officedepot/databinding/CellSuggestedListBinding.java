/*
 * Binds an inflated cell_suggested_list tree, keeping a RecyclerView and two MaterialTextViews
 * found under a ConstraintLayout root. inflate creates the view tree and passes it to bind, while
 * bind alone can also wrap a tree that already exists; it checks all three ids and throws on the
 * first one missing, so a built instance has no null fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * A view binding class for layout file R.layout.cell_suggested_list.
 */
public final class CellSuggestedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Matches R.id.rvShotCutsList exactly; no adapter or layout manager is set here, so the list
   * stays empty until a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvShotCutsList;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private CellSuggestedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShotCutsList, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvShotCutsList = rvShotCutsList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSuggestedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSuggestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_suggested_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSuggestedListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Checked in this order; e.g. if tvSubtitle is absent, id stays at R.id.tvSubtitle and
      // tvTitle is never looked up.
      id = R.id.rvShotCutsList;
      RecyclerView rvShotCutsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShotCutsList == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CellSuggestedListBinding((ConstraintLayout) rootView, rvShotCutsList, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
