/*
 * Gives typed access to the alert_dialog_custom_view layout, whose MaterialCardView root holds
 * four MaterialTextViews. The inflate overloads create the view tree and both pass it to bind,
 * which can also be called on an existing root. bind either returns an instance with all four
 * references set or throws naming the first absent ID.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class AlertDialogCustomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView, so callers can use card APIs without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView messageDialogTv;

  @NonNull
  public final MaterialTextView negativeDialogButton;

  @NonNull
  public final MaterialTextView positiveDialogButton;

  @NonNull
  public final MaterialTextView titleDialogTv;

  /**
   * The argument order must match the fields exactly, since all four text parameters share one
   * type and a swap would still compile.
   */
  private AlertDialogCustomViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView messageDialogTv, @NonNull MaterialTextView negativeDialogButton,
      @NonNull MaterialTextView positiveDialogButton, @NonNull MaterialTextView titleDialogTv) {
    this.rootView = rootView;
    this.messageDialogTv = messageDialogTv;
    this.negativeDialogButton = negativeDialogButton;
    this.positiveDialogButton = positiveDialogButton;
    this.titleDialogTv = titleDialogTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.alert_dialog_custom_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      // These IDs are camelCase, unlike the snake_case IDs of the items dialog, so the two layouts
      // use different ID constants for their same-named fields.
      id = R.id.messageDialogTv;
      MaterialTextView messageDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTv == null) {
        break missingId;
      }

      id = R.id.negativeDialogButton;
      MaterialTextView negativeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeDialogButton == null) {
        break missingId;
      }

      id = R.id.positiveDialogButton;
      MaterialTextView positiveDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveDialogButton == null) {
        break missingId;
      }

      id = R.id.titleDialogTv;
      MaterialTextView titleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a MaterialCardView.
      return new AlertDialogCustomViewBinding((MaterialCardView) rootView, messageDialogTv,
          negativeDialogButton, positiveDialogButton, titleDialogTv);
    }
    // Only reached by a break; the resulting NullPointerException carries the resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
