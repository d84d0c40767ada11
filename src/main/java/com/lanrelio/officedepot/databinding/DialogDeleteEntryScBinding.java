/*
 * Holds typed references into the dialog_delete_entry_sc layout, whose root is a ConstraintLayout,
 * for five children: four MaterialTextViews and one LinearLayout. Instances come only from bind,
 * reached directly or through inflate. bind refuses to build one unless every child is found, so
 * all fields are non-null and final.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogDeleteEntryScBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogAcept;

  @NonNull
  public final MaterialTextView dialogCancel;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialTextView subTitleDialog;

  @NonNull
  public final MaterialTextView titleDialog;

  /**
   * Stores what bind found and does no checks of its own, so its private access is what keeps
   * unchecked values out of the fields.
   */
  private DialogDeleteEntryScBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogAcept, @NonNull MaterialTextView dialogCancel,
      @NonNull LinearLayout linearLayout4, @NonNull MaterialTextView subTitleDialog,
      @NonNull MaterialTextView titleDialog) {
    this.rootView = rootView;
    this.dialogAcept = dialogAcept;
    this.dialogCancel = dialogCancel;
    this.linearLayout4 = linearLayout4;
    this.subTitleDialog = subTitleDialog;
    this.titleDialog = titleDialog;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed as such through a covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteEntryScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteEntryScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while leaving the add to the code below.
    View root = inflater.inflate(R.layout.dialog_delete_entry_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteEntryScBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_acept;
      MaterialTextView dialogAcept = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcept == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      MaterialTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // Declared as LinearLayout, so a child with this id of any other view class throws
      // ClassCastException at this assignment.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.sub_title_dialog;
      MaterialTextView subTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      MaterialTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      return new DialogDeleteEntryScBinding((ConstraintLayout) rootView, dialogAcept, dialogCancel,
          linearLayout4, subTitleDialog, titleDialog);
    }
    // An id absent from the app's resources would make getResourceName throw NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
