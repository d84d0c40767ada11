/*
 * Binds a contact section: a ConstraintLayout root holding an image view, five text views and a
 * LinearLayout. Whether it is reached through inflate or called directly, bind searches below the
 * root for each of the seven ids in turn. It returns a binding only when all seven are present.
 * The first absent id stops the search and is reported by its resource name in a thrown
 * NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomHomeContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bodyTitle;

  @NonNull
  public final MaterialTextView clientEmail;

  @NonNull
  public final MaterialTextView clientPhone;

  @NonNull
  public final MaterialTextView clientPhoneOrders;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final MaterialTextView contactTitle;

  @NonNull
  public final LinearLayout lineSeparator;

  /**
   * Private; instances come only from bind, so each field refers to a view found under the stored
   * root.
   */
  private BottomHomeContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bodyTitle, @NonNull MaterialTextView clientEmail,
      @NonNull MaterialTextView clientPhone, @NonNull MaterialTextView clientPhoneOrders,
      @NonNull ShapeableImageView contactImage, @NonNull MaterialTextView contactTitle,
      @NonNull LinearLayout lineSeparator) {
    this.rootView = rootView;
    this.bodyTitle = bodyTitle;
    this.clientEmail = clientEmail;
    this.clientPhone = clientPhone;
    this.clientPhoneOrders = clientPhoneOrders;
    this.contactImage = contactImage;
    this.contactTitle = contactTitle;
    this.lineSeparator = lineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHomeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is deferred; with attachToParent true and
    // a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_home_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHomeContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting; for example, with clientPhone and lineSeparator both
      // absent, bodyTitle and clientEmail are found, the third lookup fails and the message names
      // clientPhone.
      id = R.id.bodyTitle;
      MaterialTextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.clientEmail;
      MaterialTextView clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.clientPhone;
      MaterialTextView clientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.clientPhoneOrders;
      MaterialTextView clientPhoneOrders = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneOrders == null) {
        break missingId;
      }

      id = R.id.contactImage;
      ShapeableImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      MaterialTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // This is the seventh and last lookup, so a missing lineSeparator is reported only when the
      // six views before it all exist.
      LinearLayout lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only here, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new BottomHomeContactBinding((ConstraintLayout) rootView, bodyTitle, clientEmail,
          clientPhone, clientPhoneOrders, contactImage, contactTitle, lineSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
