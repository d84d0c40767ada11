/*
 * Binds the dialog_require_permission layout to typed references for its root ConstraintLayout and
 * five child views. The inflate overloads build the tree and pass it to bind. bind resolves every
 * child by ID, then either builds the binding or throws with the name of the first ID that is
 * absent. The private constructor means every instance went through those checks.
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

public final class DialogRequirePermissionBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogAcept;

  @NonNull
  public final MaterialTextView dialogCancel;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialTextView messagePermissionRequire;

  @NonNull
  public final MaterialTextView titlePermissionRequire;

  /**
   * Only bind calls this, after each child has been found non-null.
   */
  private DialogRequirePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogAcept, @NonNull MaterialTextView dialogCancel,
      @NonNull LinearLayout linearLayout4,
      @NonNull MaterialTextView messagePermissionRequire,
      @NonNull MaterialTextView titlePermissionRequire) {
    this.rootView = rootView;
    this.dialogAcept = dialogAcept;
    this.dialogCancel = dialogCancel;
    this.linearLayout4 = linearLayout4;
    this.messagePermissionRequire = messagePermissionRequire;
    this.titlePermissionRequire = titlePermissionRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes the root's layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_require_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequirePermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // This order decides which ID is reported: if dialog_acept and title_permission_require are
      // both absent, the message names dialog_acept.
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
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_permission_require;
      MaterialTextView messagePermissionRequire = ViewBindings.findChildViewById(rootView, id);
      if (messagePermissionRequire == null) {
        break missingId;
      }

      id = R.id.title_permission_require;
      MaterialTextView titlePermissionRequire = ViewBindings.findChildViewById(rootView, id);
      if (titlePermissionRequire == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRequirePermissionBinding((ConstraintLayout) rootView, dialogAcept,
          dialogCancel, linearLayout4, messagePermissionRequire, titlePermissionRequire);
    }
    // After the break, id holds the failed lookup's ID, and this turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
