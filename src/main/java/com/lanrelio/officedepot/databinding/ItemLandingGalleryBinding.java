/*
 * Binds a row layout with a header image and two more gallery images to typed fields. Inflation
 * ends in bind, which looks the three up in the order header, one, two. It builds the binding only
 * when all exist, and any gap throws instead of leaving a null field.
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
import com.lanrelio.officedepot.R;

public final class ItemLandingGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGalleryHeader;

  @NonNull
  public final ShapeableImageView ivGalleryOne;

  @NonNull
  public final ShapeableImageView ivGalleryTwo;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private ItemLandingGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGalleryHeader, @NonNull ShapeableImageView ivGalleryOne,
      @NonNull ShapeableImageView ivGalleryTwo) {
    this.rootView = rootView;
    this.ivGalleryHeader = ivGalleryHeader;
    this.ivGalleryOne = ivGalleryOne;
    this.ivGalleryTwo = ivGalleryTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters. addView attaches the view
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_landing_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivGalleryHeader;
      ShapeableImageView ivGalleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryHeader == null) {
        break missingId;
      }

      id = R.id.ivGalleryOne;
      ShapeableImageView ivGalleryOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryOne == null) {
        break missingId;
      }

      id = R.id.ivGalleryTwo;
      ShapeableImageView ivGalleryTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemLandingGalleryBinding((LinearLayout) rootView, ivGalleryHeader, ivGalleryOne,
          ivGalleryTwo);
    }
    // Lookup order decides the report. With both ivGalleryOne and ivGalleryTwo missing, the break
    // happens at ivGalleryOne, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
