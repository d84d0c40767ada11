/*
 * Binds a RelativeLayout-rooted layout that holds a total-amount text view, a LinearLayout and a
 * QR code image view. bind resolves the three children by id in field order (amountTotal,
 * finishBoxExpress, imageViewQRCode) and constructs the binding with all of them. As a result,
 * every field of a returned binding is non-null. The first child that cannot be found stops the
 * lookup, and its resource name goes into a NullPointerException.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ContainerCodeQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amountTotal;

  @NonNull
  public final LinearLayout finishBoxExpress;

  @NonNull
  public final ShapeableImageView imageViewQRCode;

  private ContainerCodeQrBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountTotal, @NonNull LinearLayout finishBoxExpress,
      @NonNull ShapeableImageView imageViewQRCode) {
    this.rootView = rootView;
    this.amountTotal = amountTotal;
    this.finishBoxExpress = finishBoxExpress;
    this.imageViewQRCode = imageViewQRCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCodeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the new root is returned unattached and the caller must add it.
   * With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ContainerCodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_code_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCodeQrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the remaining lookups and the constructor; id then holds the id of the
    // child that was not found.
    missingId: {
      id = R.id.amountTotal;
      MaterialTextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.finishBoxExpress;
      LinearLayout finishBoxExpress = ViewBindings.findChildViewById(rootView, id);
      if (finishBoxExpress == null) {
        break missingId;
      }

      id = R.id.imageViewQRCode;
      ShapeableImageView imageViewQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRCode == null) {
        break missingId;
      }

      return new ContainerCodeQrBinding((RelativeLayout) rootView, amountTotal, finishBoxExpress,
          imageViewQRCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
