/*
 * Binds the membership free-delivery banner, a ConstraintLayout root holding an icon and a message
 * text. inflate builds R.layout.membership_free_delivery and bind fills the fields. containerView
 * is not looked up by id; it is the root view itself, so containerView and getRoot() return the
 * same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class MembershipFreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; layout changes made through either reference apply to the same view.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ShapeableImageView imageViewIcon;

  @NonNull
  public final MaterialTextView materialTextViewMessage;

  private MembershipFreeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ShapeableImageView imageViewIcon,
      @NonNull MaterialTextView materialTextViewMessage) {
    this.rootView = rootView;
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
  public static MembershipFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.membership_free_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipFreeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is resolved for the container because it is the layout root; the cast happens before
      // any id is stored, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // From here on, id records each lookup so the message after the block can name a missing
      // icon or message view.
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

      // The root is passed twice, once as rootView and once as containerView, keeping both fields
      // set to the same view.
      return new MembershipFreeDeliveryBinding((ConstraintLayout) rootView, containerView,
          imageViewIcon, materialTextViewMessage);
    }
    // Only the icon or message lookups can lead here, since the container never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
