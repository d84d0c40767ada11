/*
 * Inflates or wraps the container_register_step_1 layout and holds typed references to four of its
 * views: two TextInputLayout fields and two ImageButton fields. Both inflate overloads end in
 * bind. bind looks each view up by id in a fixed order and calls the private constructor only
 * after all four are found, so every public field is non-null once an instance exists. A missing
 * view stops the lookup at that id and raises a NullPointerException carrying its resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ContainerRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final TextInputLayout passwordTil;

  private ContainerRegisterStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailTil, @NonNull ImageButton loginFacebook,
      @NonNull ImageButton loginGoogle, @NonNull TextInputLayout passwordTil) {
    this.rootView = rootView;
    this.emailTil = emailTil;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.passwordTil = passwordTil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view separately afterwards, so the returned
   * binding always wraps the layout's own root rather than the parent. If attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ContainerRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_register_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it is a LinearLayout. Any other root
   * type fails the cast with a ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static ContainerRegisterStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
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

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      return new ContainerRegisterStep1Binding((LinearLayout) rootView, emailTil, loginFacebook,
          loginGoogle, passwordTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
