/*
 * Gives typed access to the views of the bottom_sheet_generic_error layout. inflate builds the
 * view tree from that layout resource and passes its root to bind. bind looks up five required
 * children by id, in a fixed order. It either returns an instance holding all five, or throws a
 * NullPointerException naming the first id it could not find. Instances hold only final
 * references, so callers read the public fields and getRoot after construction and nothing is
 * rebound later.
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

public final class BottomSheetGenericErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ImageViewAlert;

  @NonNull
  public final MaterialButton btnReintentar;

  @NonNull
  public final MaterialTextView tvGenericErrorMessage;

  @NonNull
  public final MaterialTextView tvTitlePaymentIncomplete;

  @NonNull
  public final View viewTopBottomSheet;

  /**
   * Private, so bind is the only way to build an instance, and every non-null reference passed
   * here has already been checked.
   */
  private BottomSheetGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ImageViewAlert, @NonNull MaterialButton btnReintentar,
      @NonNull MaterialTextView tvGenericErrorMessage,
      @NonNull MaterialTextView tvTitlePaymentIncomplete, @NonNull View viewTopBottomSheet) {
    this.rootView = rootView;
    this.ImageViewAlert = ImageViewAlert;
    this.btnReintentar = btnReintentar;
    this.tvGenericErrorMessage = tvGenericErrorMessage;
    this.tvTitlePaymentIncomplete = tvTitlePaymentIncomplete;
    this.viewTopBottomSheet = viewTopBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params to
    // the inflater; when attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGenericErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first required view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.ImageViewAlert;
      ShapeableImageView ImageViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAlert == null) {
        break missingId;
      }

      id = R.id.btnReintentar;
      MaterialButton btnReintentar = ViewBindings.findChildViewById(rootView, id);
      if (btnReintentar == null) {
        break missingId;
      }

      id = R.id.tvGenericErrorMessage;
      MaterialTextView tvGenericErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentIncomplete;
      MaterialTextView tvTitlePaymentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentIncomplete == null) {
        break missingId;
      }

      id = R.id.viewTopBottomSheet;
      View viewTopBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBottomSheet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetGenericErrorBinding((ConstraintLayout) rootView, ImageViewAlert,
          btnReintentar, tvGenericErrorMessage, tvTitlePaymentIncomplete, viewTopBottomSheet);
    }
    // For example, if ImageViewAlert is found but btnReintentar is not, id still holds
    // R.id.btnReintentar and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
