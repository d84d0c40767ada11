/*
 * Gives typed access to the views of the bottom_sheet_pay_with_qr layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes the root to bind. bind
 * checks four required children in the order date, line, QR image, detail text. It returns a
 * holder of final references, or stops at the first absent child with a NullPointerException
 * giving its resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetPayWithQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateMaxToPay;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView qrPay;

  @NonNull
  public final MaterialTextView viewDetail;

  /**
   * Private; bind is the only caller, and it passes only non-null, already-found views.
   */
  private BottomSheetPayWithQrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateMaxToPay, @NonNull View line,
      @NonNull ShapeableImageView qrPay, @NonNull MaterialTextView viewDetail) {
    this.rootView = rootView;
    this.dateMaxToPay = dateMaxToPay;
    this.line = line;
    this.qrPay = qrPay;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView that follows requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_with_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayWithQrBinding bind(@NonNull View rootView) {
    int id;
    // Snake-case layout ids such as date_max_to_pay map to the camel-case fields; id keeps the
    // current one so a failed lookup can be reported.
    missingId: {
      id = R.id.date_max_to_pay;
      MaterialTextView dateMaxToPay = ViewBindings.findChildViewById(rootView, id);
      if (dateMaxToPay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // qr_pay is third in order; if it and view_detail are both absent, the message names qr_pay.
      id = R.id.qr_pay;
      ShapeableImageView qrPay = ViewBindings.findChildViewById(rootView, id);
      if (qrPay == null) {
        break missingId;
      }

      id = R.id.view_detail;
      MaterialTextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new BottomSheetPayWithQrBinding((LinearLayout) rootView, dateMaxToPay, line, qrPay,
          viewDetail);
    }
    // Only a break reaches here, so the resource name is that of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
