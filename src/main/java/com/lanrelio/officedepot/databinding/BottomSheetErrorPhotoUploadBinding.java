/*
 * Binds the bottom_sheet_error_photo_upload layout to the same four ids, in the same order and
 * with the same field types as BottomSheetErrorFileSizeBinding, but for a different layout
 * resource. inflate builds the tree and passes its root to bind. bind either returns a binding
 * with all four views or throws, naming the first missing id.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Built only through bind, so every field is non-null and final; the class shares no state with
 * BottomSheetErrorFileSizeBinding despite the matching fields.
 */
public final class BottomSheetErrorPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final ShapeableImageView illustrationUpload;

  @NonNull
  public final MaterialTextView titleUpload;

  @NonNull
  public final MaterialTextView tvMessageUploadFile;

  private BottomSheetErrorPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView close, @NonNull ShapeableImageView illustrationUpload,
      @NonNull MaterialTextView titleUpload, @NonNull MaterialTextView tvMessageUploadFile) {
    this.rootView = rootView;
    this.close = close;
    this.illustrationUpload = illustrationUpload;
    this.titleUpload = titleUpload;
    this.tvMessageUploadFile = tvMessageUploadFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so inflate returns this layout's root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_error_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found under rootView ends the search, and that id alone is reported.
   */
  @NonNull
  public static BottomSheetErrorPhotoUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches below rootView only, so a root that itself carried this id would not satisfy the
      // lookup.
      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.illustration_upload;
      ShapeableImageView illustrationUpload = ViewBindings.findChildViewById(rootView, id);
      if (illustrationUpload == null) {
        break missingId;
      }

      id = R.id.title_upload;
      MaterialTextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      id = R.id.tv_message_upload_file;
      MaterialTextView tvMessageUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUploadFile == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BottomSheetErrorPhotoUploadBinding((ConstraintLayout) rootView, close,
          illustrationUpload, titleUpload, tvMessageUploadFile);
    }
    // Resolves the last id assigned, that of the failed lookup, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
