/*
 * Binds the zoom_image_dialog layout: a RelativeLayout root holding a close image and a
 * ViewPager2. Both inflate overloads create the tree and pass it to bind. bind checks closeZoom
 * and then viewPagerProduct, throwing a NullPointerException with the resource name of the first
 * absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ZoomImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closeZoom;

  @NonNull
  public final ViewPager2 viewPagerProduct;

  private ZoomImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView closeZoom, @NonNull ViewPager2 viewPagerProduct) {
    this.rootView = rootView;
    this.closeZoom = closeZoom;
    this.viewPagerProduct = viewPagerProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the view is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zoom_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break the message names the view that was
      // missing.
      id = R.id.closeZoom;
      ShapeableImageView closeZoom = ViewBindings.findChildViewById(rootView, id);
      if (closeZoom == null) {
        break missingId;
      }

      id = R.id.viewPagerProduct;
      ViewPager2 viewPagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProduct == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ZoomImageDialogBinding((RelativeLayout) rootView, closeZoom, viewPagerProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
