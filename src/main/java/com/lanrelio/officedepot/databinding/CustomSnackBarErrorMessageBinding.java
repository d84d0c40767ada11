/*
 * Binds the custom_snack_bar_error_message layout to its ConstraintLayout root, a card and a
 * message label. Both inflate overloads inflate the layout and then delegate to bind. bind
 * resolves each child by ID and fails at the first absent one, so a returned instance always holds
 * two non-null children.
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

public final class CustomSnackBarErrorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView labelMessage;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private CustomSnackBarErrorMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomSnackBarErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and the parent only supplies layout
    // parameters. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snack_bar_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarErrorMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // cardView_content is checked before label_message. When both are absent, only
    // cardView_content is reported.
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

      // A root of any class other than ConstraintLayout fails here with ClassCastException instead
      // of the missing-view message.
      return new CustomSnackBarErrorMessageBinding((ConstraintLayout) rootView, cardViewContent,
          labelMessage);
    }
    // The thrown text is the prefix followed by the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
