/*
 * Holds typed references to the views of the free_delivery layout, so callers can reach the card,
 * the icon and the message without their own findViewById calls. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and throws as soon
 * as one is absent, naming that id. The root ConstraintLayout is exposed through getRoot and also
 * as containerView, so the two are the same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFreeDelivery;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ShapeableImageView imageViewIcon;

  @NonNull
  public final MaterialTextView materialTextViewMessage;

  private FreeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFreeDelivery, @NonNull ConstraintLayout containerView,
      @NonNull ShapeableImageView imageViewIcon,
      @NonNull MaterialTextView materialTextViewMessage) {
    this.rootView = rootView;
    this.cardViewFreeDelivery = cardViewFreeDelivery;
    this.containerView = containerView;
    this.imageViewIcon = imageViewIcon;
    this.materialTextViewMessage = materialTextViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the root take the parent's layout params
    // while this method decides whether to attach; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.free_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was missing.
    missingId: {
      id = R.id.cardView_free_delivery;
      CardView cardViewFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFreeDelivery == null) {
        break missingId;
      }

      // The root itself serves as the container view; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.imageView_icon;
      ShapeableImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.materialTextView_message;
      MaterialTextView materialTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewMessage == null) {
        break missingId;
      }

      return new FreeDeliveryBinding((ConstraintLayout) rootView, cardViewFreeDelivery,
          containerView, imageViewIcon, materialTextViewMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
