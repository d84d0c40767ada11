/*
 * Binds the dialog_delete_box_express layout, rooted in a RelativeLayout, to two MaterialTextView
 * fields, btnCancel and btnDiscardBox. inflate builds the view tree and forwards its root to bind,
 * which looks up both children before constructing, so neither field is null on a built instance.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogDeleteBoxExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnCancel;

  @NonNull
  public final MaterialTextView btnDiscardBox;

  private DialogDeleteBoxExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnCancel, @NonNull MaterialTextView btnDiscardBox) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscardBox = btnDiscardBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBoxExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBoxExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_box_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBoxExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDiscardBox;
      MaterialTextView btnDiscardBox = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogDeleteBoxExpressBinding((RelativeLayout) rootView, btnCancel, btnDiscardBox);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, it names btnDiscardBox when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
