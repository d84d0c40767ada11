/*
 * Gives typed access to the views of the activity_login_options layout. Inflation goes through
 * inflate into bind, which looks up eight required views by id in a fixed order. Only when all are
 * found does it build the one immutable binding through the private constructor; otherwise it
 * throws a NullPointerException naming the first absent id. Unlike the login screen binding, it
 * holds only plain views and no nested binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ActivityLoginOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstSessionLog;

  @NonNull
  public final LinearLayout layoutLoginWithGoogleBM;

  @NonNull
  public final LinearLayout layoutRegisterWithYourMail;

  @NonNull
  public final LinearLayout linearLayoutSocialNetwork;

  @NonNull
  public final ShapeableImageView loginGooglex;

  @NonNull
  public final LinearLayout registerMbBiometrics;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView toolbarLogoOffice;

  private ActivityLoginOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstSessionLog, @NonNull LinearLayout layoutLoginWithGoogleBM,
      @NonNull LinearLayout layoutRegisterWithYourMail,
      @NonNull LinearLayout linearLayoutSocialNetwork, @NonNull ShapeableImageView loginGooglex,
      @NonNull LinearLayout registerMbBiometrics, @NonNull Toolbar toolbar,
      @NonNull ShapeableImageView toolbarLogoOffice) {
    this.rootView = rootView;
    this.firstSessionLog = firstSessionLog;
    this.layoutLoginWithGoogleBM = layoutLoginWithGoogleBM;
    this.layoutRegisterWithYourMail = layoutRegisterWithYourMail;
    this.linearLayoutSocialNetwork = linearLayoutSocialNetwork;
    this.loginGooglex = loginGooglex;
    this.registerMbBiometrics = registerMbBiometrics;
    this.toolbar = toolbar;
    this.toolbarLogoOffice = toolbarLogoOffice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's own layout attributes have no container to
   * apply to until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs, instead of the parent. Attaching happens afterwards via addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the failing view, skipping the
    // constructor call. For example, if layoutLoginWithGoogleBM is absent, first_session_log was
    // already found and the error names layoutLoginWithGoogleBM.
    missingId: {
      id = R.id.first_session_log;
      RelativeLayout firstSessionLog = ViewBindings.findChildViewById(rootView, id);
      if (firstSessionLog == null) {
        break missingId;
      }

      id = R.id.layoutLoginWithGoogleBM;
      LinearLayout layoutLoginWithGoogleBM = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWithGoogleBM == null) {
        break missingId;
      }

      id = R.id.layout_register_with_your_mail;
      LinearLayout layoutRegisterWithYourMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterWithYourMail == null) {
        break missingId;
      }

      id = R.id.linearLayoutSocialNetwork;
      LinearLayout linearLayoutSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSocialNetwork == null) {
        break missingId;
      }

      id = R.id.login_googlex;
      ShapeableImageView loginGooglex = ViewBindings.findChildViewById(rootView, id);
      if (loginGooglex == null) {
        break missingId;
      }

      id = R.id.register_mb_biometrics;
      LinearLayout registerMbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (registerMbBiometrics == null) {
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

      // Casting the root to RelativeLayout means a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityLoginOptionsBinding((RelativeLayout) rootView, firstSessionLog,
          layoutLoginWithGoogleBM, layoutRegisterWithYourMail, linearLayoutSocialNetwork,
          loginGooglex, registerMbBiometrics, toolbar, toolbarLogoOffice);
    }
    // Reached only through a break; the resource name of the recorded id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
