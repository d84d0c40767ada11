/*
 * Turns the reset-password screen's layout into an object with one typed field per view. inflate
 * builds the view tree from R.layout.activity_reset_password and passes its root to bind. bind
 * finds each required child by ID and calls the private constructor only after all eight have been
 * found, so a binding object either holds every view or is never created. getRoot returns the
 * RelativeLayout that must sit at the top of the layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * NonNull holds because bind throws before the constructor whenever a lookup returns null.
   */
  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final MaterialButton btnSendMail;

  @NonNull
  public final TextInputLayout emailReset;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout layoutcontinue;

  @NonNull
  public final LinearLayout layoutsend;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull MaterialButton btnSendMail,
      @NonNull TextInputLayout emailReset, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout layoutcontinue, @NonNull LinearLayout layoutsend,
      @NonNull MaterialTextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnSendMail = btnSendMail;
    this.emailReset = emailReset;
    this.imageView = imageView;
    this.layoutcontinue = layoutcontinue;
    this.layoutsend = layoutsend;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot to a window or container itself.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make the inflater return parent
    // instead of the layout's own root, which bind needs. parent is still passed so the root gets
    // layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // holds the ID that was not found.
    int id;
    // A break skips the return and falls through to the exception. Lookups run in order, so only
    // the first missing view is reported: if btnContinuar is found but btnSendMail is not, id ends
    // as R.id.btnSendMail.
    missingId: {
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnSendMail;
      MaterialButton btnSendMail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMail == null) {
        break missingId;
      }

      id = R.id.email_reset;
      TextInputLayout emailReset = ViewBindings.findChildViewById(rootView, id);
      if (emailReset == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutcontinue;
      LinearLayout layoutcontinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontinue == null) {
        break missingId;
      }

      id = R.id.layoutsend;
      LinearLayout layoutsend = ViewBindings.findChildViewById(rootView, id);
      if (layoutsend == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind expects
      // this layout's top view.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnContinuar, btnSendMail,
          emailReset, imageView, layoutcontinue, layoutsend, textView, toolbar);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
