/*
 * Wraps the inflated change-password layout: a toolbar, a form container, three text-input fields,
 * a strength label, a progress bar and a submit button. Both inflate overloads produce the layout
 * and pass its root to bind. bind looks up all eight views in a fixed order and either returns a
 * fully populated instance or throws naming the first missing one. The holder keeps no state
 * beyond these view references.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityChangepassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id btn_change_password; field names are camel-cased ids, and failures report the
   * underscored id.
   */
  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final LinearLayout formChangePass;

  @NonNull
  public final TextInputLayout passwordNew;

  /**
   * Field for id password_newC; the trailing capital C is kept as written in the id.
   */
  @NonNull
  public final TextInputLayout passwordNewC;

  @NonNull
  public final MaterialTextView passwordStrength;

  @NonNull
  public final ProgressBar progressBarPassword;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangepassBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull TextInputLayout confirmPassword,
      @NonNull LinearLayout formChangePass, @NonNull TextInputLayout passwordNew,
      @NonNull TextInputLayout passwordNewC, @NonNull MaterialTextView passwordStrength,
      @NonNull ProgressBar progressBarPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.confirmPassword = confirmPassword;
    this.formChangePass = formChangePass;
    this.passwordNew = passwordNew;
    this.passwordNewC = passwordNewC;
    this.passwordStrength = passwordStrength;
    this.progressBarPassword = progressBarPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is added only by the explicit call below. A non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepassBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      // ViewBindings.findChildViewById searches the root's descendants, not the root; if an id
      // appears twice, the first match in child order is returned.
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      // A view that exists under this id but is not a TextInputLayout causes ClassCastException
      // here instead of the missing-view path.
      TextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.form_change_pass;
      LinearLayout formChangePass = ViewBindings.findChildViewById(rootView, id);
      if (formChangePass == null) {
        break missingId;
      }

      id = R.id.password_new;
      TextInputLayout passwordNew = ViewBindings.findChildViewById(rootView, id);
      if (passwordNew == null) {
        break missingId;
      }

      // Example: if password_new is present but password_newC is absent, id is R.id.password_newC
      // at the break, and the message ends with a name of the form package:id/password_newC.
      id = R.id.password_newC;
      TextInputLayout passwordNewC = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewC == null) {
        break missingId;
      }

      id = R.id.password_strength;
      MaterialTextView passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.progressBarPassword;
      ProgressBar progressBarPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every public field of the new instance is
      // non-null.
      return new ActivityChangepassBinding((RelativeLayout) rootView, btnChangePassword,
          confirmPassword, formChangePass, passwordNew, passwordNewC, passwordStrength,
          progressBarPassword, toolbar);
    }
    // The resource name is resolved only on failure, using the root's resources; the thrown
    // NullPointerException carries it so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
