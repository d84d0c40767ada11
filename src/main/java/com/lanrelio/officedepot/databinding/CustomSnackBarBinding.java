/*
 * Binds the custom_snack_bar layout, whose root is a ConstraintLayout, to typed references for a
 * card, a linear container and a message label. There are two entry paths: inflate a fresh copy
 * through either inflate method, or pass an already inflated tree to bind. Both end in bind, which
 * looks up each child by ID and builds the object only when all three are present. The fields are
 * final, so one instance stays tied to the view tree it was bound from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class CustomSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelMessage;

  private CustomSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull LinearLayout container,
      @NonNull TextView labelMessage) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.container = container;
    this.labelMessage = labelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters. attachToRoot
    // stays false because with true the inflater would return the parent instead of the new root
    // that bind needs. Attaching is done separately below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block with id still set to that
    // view. The constructor is reached only when all three lookups succeed.
    missingId: {
      id = R.id.cardView_content;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a ConstraintLayout.
      return new CustomSnackBarBinding((ConstraintLayout) rootView, cardViewContent, container,
          labelMessage);
    }
    // getResourceName expands the int ID into its full resource name. For example, a tree lacking
    // label_message produces a message ending in id/label_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
