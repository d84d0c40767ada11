/*
 * Binds the dialog_warning layout to typed references for its root ConstraintLayout and three
 * MaterialTextView children. inflate builds the tree and calls bind. bind resolves
 * dialog_continue, sub_title_dialog and title_dialog in that order and throws at the first one not
 * found. Because the constructor is private, every binding holds three non-null children.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogWarningBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogContinue;

  @NonNull
  public final MaterialTextView subTitleDialog;

  @NonNull
  public final MaterialTextView titleDialog;

  /**
   * Called only by bind, once every child has been found.
   */
  private DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogContinue, @NonNull MaterialTextView subTitleDialog,
      @NonNull MaterialTextView titleDialog) {
    this.rootView = rootView;
    this.dialogContinue = dialogContinue;
    this.subTitleDialog = subTitleDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no container supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; the addView below does it, and only on request.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Checking in this order means that if sub_title_dialog and title_dialog are both absent,
      // the message names sub_title_dialog.
      id = R.id.dialog_continue;
      MaterialTextView dialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogContinue == null) {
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

      // This cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new DialogWarningBinding((ConstraintLayout) rootView, dialogContinue, subTitleDialog,
          titleDialog);
    }
    // id still holds the ID whose lookup failed; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
