/*
 * Binds the biometric login screen layout. inflate builds R.layout.login_with_biometrics and
 * passes the root to bind, which resolves thirteen views by id: text views, buttons, social login
 * buttons, a password input layout and several LinearLayout containers. Only after all thirteen
 * are found does it call the private constructor with the RelativeLayout root. Since the fields
 * are public and final, screen code reads and wires them directly and cannot replace them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * One instance per inflated screen; all thirteen public fields are non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class LoginWithBiometricsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView anotherAccountButtonBiometrics;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final MaterialButton forgottPassMbBiometrics;

  @NonNull
  public final LinearLayout greetengContainer;

  @NonNull
  public final MaterialTextView greetengNameTextView;

  @NonNull
  public final LinearLayout layoutLoginWithGoogleBM;

  @NonNull
  public final LinearLayout linearLayoutSocialNetwork;

  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final ShapeableImageView loginGooglex;

  @NonNull
  public final TextInputLayout passwordTilBiometrics;

  @NonNull
  public final LinearLayout registerMbBiometrics;

  @NonNull
  public final MaterialButton startSessionMbBiometrics;

  /**
   * Private so that bind is the only way in; the argument order must match the field order used at
   * the single call in bind.
   */
  private LoginWithBiometricsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView anotherAccountButtonBiometrics, @NonNull TextView emailTextView,
      @NonNull MaterialButton forgottPassMbBiometrics, @NonNull LinearLayout greetengContainer,
      @NonNull MaterialTextView greetengNameTextView,
      @NonNull LinearLayout layoutLoginWithGoogleBM,
      @NonNull LinearLayout linearLayoutSocialNetwork, @NonNull ImageButton loginFacebook,
      @NonNull ImageButton loginGoogle, @NonNull ShapeableImageView loginGooglex,
      @NonNull TextInputLayout passwordTilBiometrics,
      @NonNull LinearLayout registerMbBiometrics,
      @NonNull MaterialButton startSessionMbBiometrics) {
    this.rootView = rootView;
    this.anotherAccountButtonBiometrics = anotherAccountButtonBiometrics;
    this.emailTextView = emailTextView;
    this.forgottPassMbBiometrics = forgottPassMbBiometrics;
    this.greetengContainer = greetengContainer;
    this.greetengNameTextView = greetengNameTextView;
    this.layoutLoginWithGoogleBM = layoutLoginWithGoogleBM;
    this.linearLayoutSocialNetwork = linearLayoutSocialNetwork;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginGooglex = loginGooglex;
    this.passwordTilBiometrics = passwordTilBiometrics;
    this.registerMbBiometrics = registerMbBiometrics;
    this.startSessionMbBiometrics = startSessionMbBiometrics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout returned here is what a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static LoginWithBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the screen root, not the parent; attaching is
    // done afterward only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_with_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithBiometricsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the first view that
    // was not found; with thirteen lookups in a row, later views are never searched once an
    // earlier one misses.
    missingId: {
      id = R.id.another_account_button_biometrics;
      // The lookup searches the views under rootView for the id, and the result is assigned to the
      // declared type without a check, so a view of a different class under the same id fails with
      // ClassCastException.
      MaterialTextView anotherAccountButtonBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (anotherAccountButtonBiometrics == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.forgott_pass_mb_biometrics;
      MaterialButton forgottPassMbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (forgottPassMbBiometrics == null) {
        break missingId;
      }

      id = R.id.greeteng_container;
      LinearLayout greetengContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetengContainer == null) {
        break missingId;
      }

      id = R.id.greeteng_name_text_view;
      MaterialTextView greetengNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetengNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutLoginWithGoogleBM;
      LinearLayout layoutLoginWithGoogleBM = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWithGoogleBM == null) {
        break missingId;
      }

      id = R.id.linearLayoutSocialNetwork;
      LinearLayout linearLayoutSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSocialNetwork == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageButton loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      // loginGooglex is a ShapeableImageView, unlike loginGoogle just above, which is an
      // ImageButton; both ids are required for the binding to be built.
      id = R.id.login_googlex;
      ShapeableImageView loginGooglex = ViewBindings.findChildViewById(rootView, id);
      if (loginGooglex == null) {
        break missingId;
      }

      // The TextInputLayout is bound as a whole; its inner edit text is not a field here and has
      // to be reached through this view.
      id = R.id.password_til_biometrics;
      TextInputLayout passwordTilBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (passwordTilBiometrics == null) {
        break missingId;
      }

      id = R.id.register_mb_biometrics;
      LinearLayout registerMbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (registerMbBiometrics == null) {
        break missingId;
      }

      id = R.id.start_session_mb_biometrics;
      MaterialButton startSessionMbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (startSessionMbBiometrics == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new LoginWithBiometricsBinding((RelativeLayout) rootView, anotherAccountButtonBiometrics,
          emailTextView, forgottPassMbBiometrics, greetengContainer, greetengNameTextView,
          layoutLoginWithGoogleBM, linearLayoutSocialNetwork, loginFacebook, loginGoogle, loginGooglex,
          passwordTilBiometrics, registerMbBiometrics, startSessionMbBiometrics);
    }
    // Turns the saved id into its package:type/entry name, so a layout missing, say, the password
    // input reports R.id.password_til_biometrics in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
