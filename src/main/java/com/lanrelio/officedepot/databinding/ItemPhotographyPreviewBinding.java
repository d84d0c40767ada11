/*
 * Binds the item_photography_preview layout to final typed fields. The layout is a
 * ConstraintLayout holding a card container, a preview image, a delete icon, and a copies input
 * with its dropdown field. Inflation through either inflate method ends in bind, which resolves
 * the five children one after another and constructs the binding only once every lookup succeeds.
 * The first failed lookup ends bind with an exception, so no binding is ever built with a missing
 * child.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ItemPhotographyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout containerCopiesPhotos;

  @NonNull
  public final MaterialCardView containerPhoto;

  @NonNull
  public final ShapeableImageView deletePhotography;

  @NonNull
  public final ShapeableImageView imagePreview;

  @NonNull
  public final MaterialAutoCompleteTextView textViewCopiesPhotos;

  private ItemPhotographyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout containerCopiesPhotos,
      @NonNull MaterialCardView containerPhoto, @NonNull ShapeableImageView deletePhotography,
      @NonNull ShapeableImageView imagePreview,
      @NonNull MaterialAutoCompleteTextView textViewCopiesPhotos) {
    this.rootView = rootView;
    this.containerCopiesPhotos = containerCopiesPhotos;
    this.containerPhoto = containerPhoto;
    this.deletePhotography = deletePhotography;
    this.imagePreview = imagePreview;
    this.textViewCopiesPhotos = textViewCopiesPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotographyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotographyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step and receives the view
    // through addView below. Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_photography_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotographyPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // ViewBindings.findChildViewById searches the views under rootView by ID and returns null when
    // none matches. The checks below turn that null into a jump out of this block.
    missingId: {
      id = R.id.container_copies_photos;
      TextInputLayout containerCopiesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerCopiesPhotos == null) {
        break missingId;
      }

      id = R.id.container_photo;
      MaterialCardView containerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoto == null) {
        break missingId;
      }

      id = R.id.delete_photography;
      ShapeableImageView deletePhotography = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotography == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported: with both imagePreview and
      // textView_copies_photos absent, the block exits here and names imagePreview.
      id = R.id.imagePreview;
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.textView_copies_photos;
      MaterialAutoCompleteTextView textViewCopiesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopiesPhotos == null) {
        break missingId;
      }

      return new ItemPhotographyPreviewBinding((ConstraintLayout) rootView, containerCopiesPhotos,
          containerPhoto, deletePhotography, imagePreview, textViewCopiesPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException naming it, for example
    // "com.lanrelio.officedepot:id/imagePreview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
