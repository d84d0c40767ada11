/*
 * Holds typed references to the views of the activity_login layout so screen code can reach them
 * without its own id lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind finds each required view by id, wraps the included biometrics section in its own binding,
 * and builds one immutable instance through the private constructor. A missing view ends the
 * lookup at once and surfaces as a NullPointerException naming the absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * set once, so a binding reflects the view tree as it was when bind ran.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; its own fields reach the views of the included biometrics
   * section, resolved by LoginWithBiometricsBinding.bind inside bind.
   */
  @NonNull
  public final LoginWithBiometricsBinding containerBiometricsLogin;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final RelativeLayout firstSessionLog;

  @NonNull
  public final MaterialButton forgottPassMb;

  @NonNull
  public final LinearLayout layoutLoginWithGoogle;

  @NonNull
  public final LinearLayout linearLayoutSocialNetwork;

  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final ShapeableImageView loginGooglex;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final LinearLayout registerMb;

  @NonNull
  public final MaterialButton startSessionMb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView toolbarLogoOffice;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginWithBiometricsBinding containerBiometricsLogin,
      @NonNull TextInputLayout emailTil, @NonNull RelativeLayout firstSessionLog,
      @NonNull MaterialButton forgottPassMb, @NonNull LinearLayout layoutLoginWithGoogle,
      @NonNull LinearLayout linearLayoutSocialNetwork, @NonNull ImageButton loginFacebook,
      @NonNull ImageButton loginGoogle, @NonNull ShapeableImageView loginGooglex,
      @NonNull TextInputLayout passwordTil, @NonNull LinearLayout registerMb,
      @NonNull MaterialButton startSessionMb, @NonNull Toolbar toolbar,
      @NonNull ShapeableImageView toolbarLogoOffice) {
    this.rootView = rootView;
    this.containerBiometricsLogin = containerBiometricsLogin;
    this.emailTil = emailTil;
    this.firstSessionLog = firstSessionLog;
    this.forgottPassMb = forgottPassMb;
    this.layoutLoginWithGoogle = layoutLoginWithGoogle;
    this.linearLayoutSocialNetwork = linearLayoutSocialNetwork;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginGooglex = loginGooglex;
    this.passwordTil = passwordTil;
    this.registerMb = registerMb;
    this.startSessionMb = startSessionMb;
    this.toolbar = toolbar;
    this.toolbarLogoOffice = toolbarLogoOffice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root has no container to apply
   * its layout attributes to until the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. It also keeps the returned view as the layout root that bind
    // needs, rather than the parent, while attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the id that failed. Lookups therefore run in the listed order, and only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.container_biometrics_login;
      View containerBiometricsLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerBiometricsLogin == null) {
        break missingId;
      }
      // Called only once the include itself is found; the outer lookup just confirms the include
      // is present.
      LoginWithBiometricsBinding binding_containerBiometricsLogin = LoginWithBiometricsBinding.bind(containerBiometricsLogin);

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.first_session_log;
      RelativeLayout firstSessionLog = ViewBindings.findChildViewById(rootView, id);
      if (firstSessionLog == null) {
        break missingId;
      }

      id = R.id.forgott_pass_mb;
      MaterialButton forgottPassMb = ViewBindings.findChildViewById(rootView, id);
      if (forgottPassMb == null) {
        break missingId;
      }

      id = R.id.layoutLoginWithGoogle;
      LinearLayout layoutLoginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWithGoogle == null) {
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

      id = R.id.login_googlex;
      ShapeableImageView loginGooglex = ViewBindings.findChildViewById(rootView, id);
      if (loginGooglex == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.register_mb;
      LinearLayout registerMb = ViewBindings.findChildViewById(rootView, id);
      if (registerMb == null) {
        break missingId;
      }

      id = R.id.start_session_mb;
      MaterialButton startSessionMb = ViewBindings.findChildViewById(rootView, id);
      if (startSessionMb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogoOffice;
      ShapeableImageView toolbarLogoOffice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoOffice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after every lookup has succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, binding_containerBiometricsLogin,
          emailTil, firstSessionLog, forgottPassMb, layoutLoginWithGoogle, linearLayoutSocialNetwork,
          loginFacebook, loginGoogle, loginGooglex, passwordTil, registerMb, startSessionMb, toolbar,
          toolbarLogoOffice);
    }
    // getResourceName turns the numeric id into its full resource name, so, for example, a missing
    // email field is reported as its email_til name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
