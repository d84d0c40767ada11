/*
 * Binds the bottom_sheet_change_file layout, giving typed access to a continue button, a close
 * image, an illustration image and a title. inflate creates the views and delegates to bind, which
 * looks up the four children in a fixed order and throws on the first that is missing.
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

/**
 * The constructor is private; bind is the only place that creates an instance.
 */
public final class BottomSheetChangeFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final ShapeableImageView illustrationChangeFile;

  @NonNull
  public final MaterialTextView titleUpload;

  private BottomSheetChangeFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView close,
      @NonNull ShapeableImageView illustrationChangeFile, @NonNull MaterialTextView titleUpload) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.illustrationChangeFile = illustrationChangeFile;
    this.titleUpload = titleUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; an attach, if requested,
    // is done next by addView.
    View root = inflater.inflate(R.layout.bottom_sheet_change_file, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Leaving this block by break reaches the throw below, with id holding the last ID that was
    // tried.
    missingId: {
      id = R.id.btn_continue;
      // The lookup returns null if no descendant of rootView has this ID; the view class comes
      // from the local variable's type.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close;
      // Example: btn_continue found and close absent leaves id equal to R.id.close, so the
      // exception names close.
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.illustration_change_file;
      ShapeableImageView illustrationChangeFile = ViewBindings.findChildViewById(rootView, id);
      if (illustrationChangeFile == null) {
        break missingId;
      }

      id = R.id.title_upload;
      MaterialTextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomSheetChangeFileBinding((ConstraintLayout) rootView, btnContinue, close,
          illustrationChangeFile, titleUpload);
    }
    // getResourceName gives the full package:id/entry name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
