/*
 * Binds the custom_snack_bar_error_message_bottom layout, which has the same two child IDs as the
 * other error snack bar layout but is a separate resource. Both inflate overloads inflate that
 * layout and hand the result to bind. bind checks the card and the label in turn and returns an
 * instance only when both exist under the root.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class CustomSnackBarErrorMessageBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView labelMessage;

  /**
   * Private, so bind is the only place an instance is built, after the lookups have succeeded.
   */
  private CustomSnackBarErrorMessageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull TextView labelMessage) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.labelMessage = labelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarErrorMessageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarErrorMessageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the call return the new root itself. Attaching to the parent is left to
    // the following check, which requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_snack_bar_error_message_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarErrorMessageBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for all failures. Any null lookup breaks out with id
    // naming the view that was absent.
    missingId: {
      id = R.id.cardView_content;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for a root of another type.
      return new CustomSnackBarErrorMessageBottomBinding((ConstraintLayout) rootView,
          cardViewContent, labelMessage);
    }
    // For example, a missing label gives a message ending in id/label_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
