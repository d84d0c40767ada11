/*
 * Gives typed access to the two required children of the bottom_sheet_pay_on_store layout: a
 * continue button and a line view. inflate creates the tree from the layout resource and passes
 * the root to bind. bind fetches the button first, then the line. If either is missing, bind
 * throws a NullPointerException naming the missing one; otherwise it wraps them with the
 * LinearLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class BottomSheetPayOnStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final View line;

  private BottomSheetPayOnStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull View line) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayOnStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayOnStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_on_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayOnStoreBinding bind(@NonNull View rootView) {
    int id;
    // Because the button is looked up first, when both views are missing the error names
    // button_continue.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomSheetPayOnStoreBinding((LinearLayout) rootView, buttonContinue, line);
    }
    // id is the last id assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
