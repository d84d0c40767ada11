/*
 * Binds the fragment_photography_preview layout, a RelativeLayout root with a warning container
 * and a RecyclerView for photo previews. inflate hands the inflated root to bind, which looks both
 * views up by id. bind either builds the binding or throws naming the missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentPhotographyPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same resource id as the warning container in
   * FragmentPhotographyConfigBinding. Here it is found within this layout's own tree, so each
   * binding holds the view from the tree it was given.
   */
  @NonNull
  public final LinearLayout containerWarningSizePhotos;

  /**
   * This field comes from the mixed-case id recyclerView_preview_photos. The field name drops the
   * underscores and capitalises each following part.
   */
  @NonNull
  public final RecyclerView recyclerViewPreviewPhotos;

  private FragmentPhotographyPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerWarningSizePhotos,
      @NonNull RecyclerView recyclerViewPreviewPhotos) {
    this.rootView = rootView;
    this.containerWarningSizePhotos = containerWarningSizePhotos;
    this.recyclerViewPreviewPhotos = recyclerViewPreviewPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotographyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotographyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photography_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotographyPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: if container_warning_size_photos is found but recyclerView_preview_photos is not,
    // id holds R.id.recyclerView_preview_photos when the block is left, and the message names it.
    missingId: {
      id = R.id.container_warning_size_photos;
      LinearLayout containerWarningSizePhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningSizePhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView_preview_photos;
      RecyclerView recyclerViewPreviewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreviewPhotos == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once both views are found, so a root of another type
      // throws ClassCastException here.
      return new FragmentPhotographyPreviewBinding((RelativeLayout) rootView,
          containerWarningSizePhotos, recyclerViewPreviewPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
