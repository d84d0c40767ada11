/*
 * Wraps the custom_dialog_notification_view layout, a ConstraintLayout root with a button, two
 * image views and three text views, each exposed as a public final field. The two inflate
 * overloads create the view hierarchy and pass it to bind, and bind can also be called on an
 * already inflated root. bind searches the six ids in a fixed order and calls the private
 * constructor only when every one resolves. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class CustomDialogNotificationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotificationAction;

  @NonNull
  public final ShapeableImageView closeNotificationDialog;

  @NonNull
  public final MaterialTextView notificationBodyView;

  @NonNull
  public final ShapeableImageView notificationImage;

  @NonNull
  public final MaterialTextView notificationSubtitleView;

  @NonNull
  public final MaterialTextView notificationTitleView;

  /**
   * Stores the views without checking them. bind is the only caller and has already ensured each
   * one is non-null.
   */
  private CustomDialogNotificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotificationAction,
      @NonNull ShapeableImageView closeNotificationDialog,
      @NonNull MaterialTextView notificationBodyView,
      @NonNull ShapeableImageView notificationImage,
      @NonNull MaterialTextView notificationSubtitleView,
      @NonNull MaterialTextView notificationTitleView) {
    this.rootView = rootView;
    this.btnNotificationAction = btnNotificationAction;
    this.closeNotificationDialog = closeNotificationDialog;
    this.notificationBodyView = notificationBodyView;
    this.notificationImage = notificationImage;
    this.notificationSubtitleView = notificationSubtitleView;
    this.notificationTitleView = notificationTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so it gets no layout parameters from one and is left unattached.
   */
  @NonNull
  public static CustomDialogNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root, which bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_dialog_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNotificationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception reports the
      // earliest. For example, with both the button and the title missing, it names
      // btn_notification_action.
      id = R.id.btn_notification_action;
      MaterialButton btnNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationAction == null) {
        break missingId;
      }

      id = R.id.close_notification_dialog;
      ShapeableImageView closeNotificationDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeNotificationDialog == null) {
        break missingId;
      }

      id = R.id.notification_body_view;
      MaterialTextView notificationBodyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBodyView == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ShapeableImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_subtitle_view;
      MaterialTextView notificationSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitleView == null) {
        break missingId;
      }

      id = R.id.notification_title_view;
      MaterialTextView notificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleView == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new CustomDialogNotificationViewBinding((ConstraintLayout) rootView,
          btnNotificationAction, closeNotificationDialog, notificationBodyView, notificationImage,
          notificationSubtitleView, notificationTitleView);
    }
    // The missing id is turned into its resource name for the message, so the exception states
    // which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
