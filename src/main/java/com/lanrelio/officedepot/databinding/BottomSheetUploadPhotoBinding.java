/*
 * Binds the bottom_sheet_upload_photo layout: a ConstraintLayout root with a continue button, a
 * close image, an illustration image, a title and a message text view. Callers inflate through
 * either overload, both of which end in bind, or bind an existing root directly. bind finds each
 * child by ID in a fixed order and returns a holder only when all five exist; otherwise it throws
 * NullPointerException with the resource name of the first absent one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final ShapeableImageView illustrationUpload;

  @NonNull
  public final MaterialTextView titleUpload;

  @NonNull
  public final MaterialTextView tvMessageUploadPhoto;

  private BottomSheetUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView close,
      @NonNull ShapeableImageView illustrationUpload, @NonNull MaterialTextView titleUpload,
      @NonNull MaterialTextView tvMessageUploadPhoto) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.illustrationUpload = illustrationUpload;
    this.titleUpload = titleUpload;
    this.tvMessageUploadPhoto = tvMessageUploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is done afterwards by addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      // This is the last lookup; reaching the constructor means this view and the four above were
      // all found.
      id = R.id.tv_message_upload_photo;
      MaterialTextView tvMessageUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUploadPhoto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup but throws ClassCastException
      // here.
      return new BottomSheetUploadPhotoBinding((ConstraintLayout) rootView, btnContinue, close,
          illustrationUpload, titleUpload, tvMessageUploadPhoto);
    }
    // If close and title_upload are both absent, the break at close leaves id at R.id.close, so
    // only close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
