/*
 * Gives typed access to the views of the bottom_sheet_qr_pickup_code layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes the root to bind.
 * bind looks up five required children in a fixed order: close image, date text, linearLayout7,
 * materialTextView11 and the QR image. It returns them as final fields, or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetQrPickupCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialTextView dateOfPickup;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final MaterialTextView materialTextView11;

  @NonNull
  public final ShapeableImageView qrCode;

  /**
   * Private; bind constructs it only after all five lookups return non-null.
   */
  private BottomSheetQrPickupCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialTextView dateOfPickup,
      @NonNull LinearLayout linearLayout7, @NonNull MaterialTextView materialTextView11,
      @NonNull ShapeableImageView qrCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dateOfPickup = dateOfPickup;
    this.linearLayout7 = linearLayout7;
    this.materialTextView11 = materialTextView11;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrPickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrPickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does so and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_pickup_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrPickupCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, after a break, id identifies the missing child
    // in the message.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dateOfPickup;
      MaterialTextView dateOfPickup = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPickup == null) {
        break missingId;
      }

      // linearLayout7 is required like the others; its absence fails binding even though it is a
      // container, not content.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      MaterialTextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ShapeableImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new BottomSheetQrPickupCodeBinding((ConstraintLayout) rootView, btnClose, dateOfPickup,
          linearLayout7, materialTextView11, qrCode);
    }
    // For example, if only qrCode is absent, the first four lookups succeed, id ends as
    // R.id.qrCode, and the message names qrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
