/*
 * Binds the activity_image_zoom layout: a PhotoView, three image buttons and a counter text under
 * a LinearLayout root. inflate builds the view tree and hands it to bind, which looks up the five
 * views in field order and throws a NullPointerException naming the first one it cannot find; only
 * when all are found is the binding created.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ShapeableImageView btnNextImage;

  @NonNull
  public final ShapeableImageView btnPreviousImage;

  /**
   * Typed as the PhotoView library's view, so its zoom and pan API is available without a cast.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final MaterialTextView numberOfImage;

  private ActivityImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull ShapeableImageView btnNextImage,
      @NonNull ShapeableImageView btnPreviousImage, @NonNull PhotoView image,
      @NonNull MaterialTextView numberOfImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNextImage = btnNextImage;
    this.btnPreviousImage = btnPreviousImage;
    this.image = image;
    this.numberOfImage = numberOfImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so this returns the layout root;
    // addView then attaches it, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNextImage;
      ShapeableImageView btnNextImage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextImage == null) {
        break missingId;
      }

      id = R.id.btnPreviousImage;
      ShapeableImageView btnPreviousImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousImage == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.numberOfImage;
      MaterialTextView numberOfImage = ViewBindings.findChildViewById(rootView, id);
      if (numberOfImage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityImageZoomBinding((LinearLayout) rootView, btnClose, btnNextImage,
          btnPreviousImage, image, numberOfImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
