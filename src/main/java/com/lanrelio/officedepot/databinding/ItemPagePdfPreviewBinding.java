/*
 * Binds the item_page_pdf_preview layout, a RelativeLayout root with a nested RelativeLayout, an
 * image and a text view. bind looks the three up in order and builds the binding only when all are
 * found; otherwise it throws with the first absent id. inflate builds the tree and leaves the
 * lookups to bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemPagePdfPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carBadge;

  @NonNull
  public final ShapeableImageView imagePreview;

  @NonNull
  public final TextView pageCount;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemPagePdfPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carBadge, @NonNull ShapeableImageView imagePreview,
      @NonNull TextView pageCount) {
    this.rootView = rootView;
    this.carBadge = carBadge;
    this.imagePreview = imagePreview;
    this.pageCount = pageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagePdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagePdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params, while attachToRoot false keeps the layout
    // root as the result.
    View root = inflater.inflate(R.layout.item_page_pdf_preview, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagePdfPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: with car_badge present and both imagePreview and page_count
      // absent, only imagePreview is named.
      id = R.id.car_badge;
      RelativeLayout carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.page_count;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ItemPagePdfPreviewBinding((RelativeLayout) rootView, carBadge, imagePreview,
          pageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
