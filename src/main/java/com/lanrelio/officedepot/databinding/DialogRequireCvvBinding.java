/*
 * Binds the dialog_require_cvv layout to typed references for its root ConstraintLayout and six
 * child views. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID, then either returns a binding that holds all of them or throws, naming the first ID
 * it could not find. Instances come only from bind, so each public field is set once and stays
 * non-null for the life of the binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogRequireCvvBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is kept private and reached through getRoot, which returns it with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputLayout cvvContainer;

  @NonNull
  public final MaterialTextView dialogAcept;

  @NonNull
  public final MaterialTextView dialogCancel;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialTextView titleCvvRequire;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument against null.
   */
  private DialogRequireCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cvv, @NonNull TextInputLayout cvvContainer,
      @NonNull MaterialTextView dialogAcept, @NonNull MaterialTextView dialogCancel,
      @NonNull LinearLayout linearLayout4, @NonNull MaterialTextView titleCvvRequire) {
    this.rootView = rootView;
    this.cvv = cvv;
    this.cvvContainer = cvvContainer;
    this.dialogAcept = dialogAcept;
    this.dialogCancel = dialogCancel;
    this.linearLayout4 = linearLayout4;
    this.titleCvvRequire = titleCvvRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequireCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no parent to build the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequireCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters for the root. Attaching happens in the explicit addView below, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.dialog_require_cvv, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequireCvvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // The checks run in this fixed order. If both cvv_container and dialog_cancel are absent,
      // the exception names only cvv_container.
      id = R.id.cvv;
      TextInputEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_container;
      TextInputLayout cvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvContainer == null) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.title_cvv_require;
      MaterialTextView titleCvvRequire = ViewBindings.findChildViewById(rootView, id);
      if (titleCvvRequire == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this line throw ClassCastException.
      return new DialogRequireCvvBinding((ConstraintLayout) rootView, cvv, cvvContainer,
          dialogAcept, dialogCancel, linearLayout4, titleCvvRequire);
    }
    // id still holds the ID from the last lookup, which is the one that failed. getResourceName
    // turns it into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
