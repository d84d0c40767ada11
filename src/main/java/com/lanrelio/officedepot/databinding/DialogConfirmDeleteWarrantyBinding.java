/*
 * Wraps the inflated dialog_confirm_delete_warranty layout, whose root is a MaterialCardView, and
 * exposes seven of its children as final fields. Callers get an instance through an inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a view
 * that was already inflated. bind resolves every child before the private constructor runs, so
 * each public field is non-null once an instance exists; if any child is missing, no instance is
 * built and an exception is thrown instead.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogConfirmDeleteWarrantyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView dialogAcept;

  @NonNull
  public final MaterialTextView dialogCancel;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final LinearLayout linearLayout4;

  private DialogConfirmDeleteWarrantyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView dialogAcept, @NonNull MaterialTextView dialogCancel,
      @NonNull MaterialTextView dialogMessage, @NonNull MaterialTextView dialogTitle,
      @NonNull View line, @NonNull View lineHorizontal, @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.dialogAcept = dialogAcept;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.lineHorizontal = lineHorizontal;
    this.linearLayout4 = linearLayout4;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the layout's root have no parent to
    // build LayoutParams from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies LayoutParams, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_warranty, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteWarrantyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_acept;
      // findChildViewById is generic, so a child with this id but of another class fails the
      // implicit cast with ClassCastException rather than yielding null.
      MaterialTextView dialogAcept = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcept == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      MaterialTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      MaterialTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new DialogConfirmDeleteWarrantyBinding((MaterialCardView) rootView, dialogAcept,
          dialogCancel, dialogMessage, dialogTitle, line, lineHorizontal, linearLayout4);
    }
    // Reached only through a break. If dialog_cancel and line were both missing, only
    // dialog_cancel is named, because the checks run in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
