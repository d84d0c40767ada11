/*
 * Gives typed access to the views of the bottom_sheet_payment_incomplete layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource and passes the root to bind.
 * bind fetches a button, a RecyclerView, two text views and a top view, in that order. It returns
 * them bundled as final fields, or throws a NullPointerException naming the first one not found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetPaymentIncompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectedPaymentMethod;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPaymentMethodsBottomSheet;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvTitlePaymentIncomplete;

  @NonNull
  public final View viewTopBottomSheetPaymentMethods;

  /**
   * Private; reached only from bind once all five children are known to be non-null.
   */
  private BottomSheetPaymentIncompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectedPaymentMethod,
      @NonNull RecyclerView rvPaymentMethodsBottomSheet, @NonNull MaterialTextView tvContent,
      @NonNull MaterialTextView tvTitlePaymentIncomplete,
      @NonNull View viewTopBottomSheetPaymentMethods) {
    this.rootView = rootView;
    this.btnSelectedPaymentMethod = btnSelectedPaymentMethod;
    this.rvPaymentMethodsBottomSheet = rvPaymentMethodsBottomSheet;
    this.tvContent = tvContent;
    this.tvTitlePaymentIncomplete = tvTitlePaymentIncomplete;
    this.viewTopBottomSheetPaymentMethods = viewTopBottomSheetPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses the parent only for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_incomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentIncompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, which is how the throw below knows
    // which child was missing.
    missingId: {
      id = R.id.btnSelectedPaymentMethod;
      MaterialButton btnSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedPaymentMethod == null) {
        break missingId;
      }

      // The RecyclerView is checked second; if the button is present but it is not, the error
      // names rvPaymentMethodsBottomSheet.
      id = R.id.rvPaymentMethodsBottomSheet;
      RecyclerView rvPaymentMethodsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodsBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id tvTitlePaymentIncomplete also appears in bottom_sheet_generic_error; each binding
      // looks it up only under its own root.
      id = R.id.tvTitlePaymentIncomplete;
      MaterialTextView tvTitlePaymentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentIncomplete == null) {
        break missingId;
      }

      id = R.id.viewTopBottomSheetPaymentMethods;
      View viewTopBottomSheetPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBottomSheetPaymentMethods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetPaymentIncompleteBinding((ConstraintLayout) rootView,
          btnSelectedPaymentMethod, rvPaymentMethodsBottomSheet, tvContent,
          tvTitlePaymentIncomplete, viewTopBottomSheetPaymentMethods);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
