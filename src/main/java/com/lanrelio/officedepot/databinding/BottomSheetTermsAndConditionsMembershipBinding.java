/*
 * Binds the bottom_sheet_terms_and_conditions_membership layout, holding its LinearLayout root, a
 * close image and a PDFView from the barteksc pdfviewer library. Inflation goes through bind,
 * which requires both children and returns a holder whose fields are all non-null.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class BottomSheetTermsAndConditionsMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final PDFView pdfView;

  private BottomSheetTermsAndConditionsMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsAndConditionsMembershipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsAndConditionsMembershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true it is added after
    // inflation, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_terms_and_conditions_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTermsAndConditionsMembershipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Looked up only after btnClose is found, so if both views are absent the error names
      // btnClose.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups; a root of another type throws
      // ClassCastException at this point.
      return new BottomSheetTermsAndConditionsMembershipBinding((LinearLayout) rootView, btnClose,
          pdfView);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/btnClose or
    // id/pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
