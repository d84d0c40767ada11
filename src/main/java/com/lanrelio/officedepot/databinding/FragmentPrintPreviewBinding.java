/*
 * Binds the fragment_print_preview layout, rooted at a ConstraintLayout, to its single
 * RecyclerView child. inflate creates the tree and passes its root to bind. bind looks up
 * recyclerView_preview_file and either returns a binding holding it or throws naming that id.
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

import com.lanrelio.officedepot.R;

public final class FragmentPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from a non-null lookup in bind, so it is never null in a built binding.
   */
  @NonNull
  public final RecyclerView recyclerViewPreviewFile;

  private FragmentPrintPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPreviewFile) {
    this.rootView = rootView;
    this.recyclerViewPreviewFile = recyclerViewPreviewFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind receives the inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView_preview_file;
      RecyclerView recyclerViewPreviewFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreviewFile == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentPrintPreviewBinding((ConstraintLayout) rootView, recyclerViewPreviewFile);
    }
    // With only one lookup, this always resolves recyclerView_preview_file to its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
