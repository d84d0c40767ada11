/*
 * Gives a LinearLayout-rooted binding for dialog_delete_list_favorite with four MaterialTextView
 * children. The two inflate overloads differ only in whether a parent is supplied, and both funnel
 * into bind. bind checks the four ids in a fixed order and either returns a fully populated
 * instance or throws.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogDeleteListFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView deleteDialog;

  @NonNull
  public final MaterialTextView deleteDialogMessage;

  @NonNull
  public final MaterialTextView dialogAcept;

  @NonNull
  public final MaterialTextView dialogCancel;

  private DialogDeleteListFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView deleteDialog, @NonNull MaterialTextView deleteDialogMessage,
      @NonNull MaterialTextView dialogAcept, @NonNull MaterialTextView dialogCancel) {
    this.rootView = rootView;
    this.deleteDialog = deleteDialog;
    this.deleteDialogMessage = deleteDialogMessage;
    this.dialogAcept = dialogAcept;
    this.dialogCancel = dialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached and has no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_list_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteListFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order, so if both delete_dialog and dialog_cancel were absent the
      // exception names delete_dialog.
      id = R.id.delete_dialog;
      MaterialTextView deleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialog == null) {
        break missingId;
      }

      id = R.id.delete_dialog_message;
      MaterialTextView deleteDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogMessage == null) {
        break missingId;
      }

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

      // A root of a different class throws ClassCastException here, only after all four lookups
      // have succeeded.
      return new DialogDeleteListFavoriteBinding((LinearLayout) rootView, deleteDialog,
          deleteDialogMessage, dialogAcept, dialogCancel);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
