/*
 * Gives typed access to the register_succes_dialog layout, a LinearLayout root with one btnOK text
 * view, created through the inflate overloads or by passing an existing view to bind.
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

public final class RegisterSuccesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnOK;

  private RegisterSuccesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSuccesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSuccesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView runs separately when requested, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.register_succes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSuccesDialogBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup result is checked directly, and a
    // missing btnOK throws at once, named through getResourceName.
    int id = R.id.btnOK;
    MaterialTextView btnOK = ViewBindings.findChildViewById(rootView, id);
    if (btnOK == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RegisterSuccesDialogBinding((LinearLayout) rootView, btnOK);
  }
}
