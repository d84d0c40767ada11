/*
 * Binds the bottom_sheet_error_file_size layout: a close image, an illustration, a title and a
 * message text. inflate builds the tree and hands the root to bind. bind finds the four children
 * by id, in order, and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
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
 * Each instance is built only by bind, so all four view fields and the root are non-null and fixed
 * for the binding's lifetime.
 */
public final class BottomSheetErrorFileSizeBinding implements ViewBinding {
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

  private BottomSheetErrorFileSizeBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetErrorFileSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorFileSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching LayoutParams, but never attaches there, so
    // the returned view is the layout root; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.bottom_sheet_error_file_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id missing under rootView, so later views are not looked up once one fails.
   */
  @NonNull
  public static BottomSheetErrorFileSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Only reached after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetErrorFileSizeBinding((ConstraintLayout) rootView, close,
          illustrationUpload, titleUpload, tvMessageUploadFile);
    }
    // Converts the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
