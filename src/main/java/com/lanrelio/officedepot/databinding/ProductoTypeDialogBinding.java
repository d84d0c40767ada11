/*
 * Gives typed, non-null access to the producto_type_dialog layout: a LinearLayout root with a
 * title, a RecyclerView of product types, and cancel and ok text views. The inflate overloads
 * create the layout and pass its root to bind. bind finds the four children by ID and, if any is
 * absent, throws naming the first missing one.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ProductoTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final RecyclerView rvTypesProduct;

  @NonNull
  public final TextView titleProductDialogType;

  private ProductoTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cancelBtn, @NonNull MaterialTextView okBtn,
      @NonNull RecyclerView rvTypesProduct, @NonNull TextView titleProductDialogType) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.rvTypesProduct = rvTypesProduct;
    this.titleProductDialogType = titleProductDialogType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductoTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductoTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step, so bind still receives the
    // LinearLayout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.producto_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductoTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_btn, ok_btn, rv_types_product, title_Product_Dialog_Type. id
    // always holds the ID being tried, so a missing ok_btn reports ok_btn and leaves the two later
    // views unsearched.
    missingId: {
      id = R.id.cancel_btn;
      MaterialTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv_types_product;
      RecyclerView rvTypesProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesProduct == null) {
        break missingId;
      }

      id = R.id.title_Product_Dialog_Type;
      TextView titleProductDialogType = ViewBindings.findChildViewById(rootView, id);
      if (titleProductDialogType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ProductoTypeDialogBinding((LinearLayout) rootView, cancelBtn, okBtn, rvTypesProduct,
          titleProductDialogType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
