/*
 * Binds the item_photo_view_pager layout to final typed fields. The layout is a ConstraintLayout
 * holding a photo, a delete icon, a copies input field with its dropdown text view, and a message
 * about copies. Inflation goes through the two inflate methods to bind, which checks five children
 * in a fixed order before building the binding through the private constructor. Each field is
 * final and set only there, so an instance never holds a null view reference.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPhotoViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerCopiesPhotos is the TextInputLayout and textViewCopiesPhotos the
   * MaterialAutoCompleteTextView. Each is looked up by its own ID, so bind does not require one to
   * sit inside the other.
   */
  @NonNull
  public final TextInputLayout containerCopiesPhotos;

  @NonNull
  public final ShapeableImageView deletePhotography;

  @NonNull
  public final ShapeableImageView imagePhotography;

  @NonNull
  public final MaterialTextView messageNeedCopies;

  @NonNull
  public final MaterialAutoCompleteTextView textViewCopiesPhotos;

  private ItemPhotoViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout containerCopiesPhotos,
      @NonNull ShapeableImageView deletePhotography,
      @NonNull ShapeableImageView imagePhotography, @NonNull MaterialTextView messageNeedCopies,
      @NonNull MaterialAutoCompleteTextView textViewCopiesPhotos) {
    this.rootView = rootView;
    this.containerCopiesPhotos = containerCopiesPhotos;
    this.deletePhotography = deletePhotography;
    this.imagePhotography = imagePhotography;
    this.messageNeedCopies = messageNeedCopies;
    this.textViewCopiesPhotos = textViewCopiesPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater never attaches; attaching happens afterwards only if
    // requested.
    View root = inflater.inflate(R.layout.item_photo_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id holds the last ID tried, so when a lookup fails the code after the block reports exactly
    // that child. If container_copies_photos and message_need_copies are both missing, only
    // container_copies_photos is named.
    missingId: {
      id = R.id.container_copies_photos;
      TextInputLayout containerCopiesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerCopiesPhotos == null) {
        break missingId;
      }

      id = R.id.delete_photography;
      ShapeableImageView deletePhotography = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotography == null) {
        break missingId;
      }

      id = R.id.image_photography;
      ShapeableImageView imagePhotography = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotography == null) {
        break missingId;
      }

      id = R.id.message_need_copies;
      MaterialTextView messageNeedCopies = ViewBindings.findChildViewById(rootView, id);
      if (messageNeedCopies == null) {
        break missingId;
      }

      id = R.id.textView_copies_photos;
      MaterialAutoCompleteTextView textViewCopiesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopiesPhotos == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPhotoViewPagerBinding((ConstraintLayout) rootView, containerCopiesPhotos,
          deletePhotography, imagePhotography, messageNeedCopies, textViewCopiesPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the failing view, for example "Missing required view with ID:
    // com.lanrelio.officedepot:id/message_need_copies".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
