/*
 * Binds the bottom_sheet_upload_file layout, whose root is a ConstraintLayout holding a continue
 * button, two image views and two text views. Both inflate overloads inflate the layout detached
 * and hand the root to bind, which also serves callers that already have a view. bind looks up the
 * five children in order and builds the holder only when all are present; otherwise it throws,
 * naming the first one missing.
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

public final class BottomSheetUploadFileBinding implements ViewBinding {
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
  public final MaterialTextView tvMessageUploadFile;

  /**
   * Private, so every instance comes from bind with all five children already checked non-null.
   */
  private BottomSheetUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView close,
      @NonNull ShapeableImageView illustrationUpload, @NonNull MaterialTextView titleUpload,
      @NonNull MaterialTextView tvMessageUploadFile) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static BottomSheetUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attachment is
    // left to the explicit addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The view found under btn_continue must be a MaterialButton; any other type fails with
      // ClassCastException here, not with the missing-view error.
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

      id = R.id.tv_message_upload_file;
      MaterialTextView tvMessageUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUploadFile == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found.
      return new BottomSheetUploadFileBinding((ConstraintLayout) rootView, btnContinue, close,
          illustrationUpload, titleUpload, tvMessageUploadFile);
    }
    // For example, if only title_upload is absent, id still holds R.id.title_upload at the break,
    // so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
