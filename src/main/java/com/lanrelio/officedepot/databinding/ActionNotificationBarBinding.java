/*
 * Binds the action_notification_bar layout: a RelativeLayout root, exposed again as
 * notificationConfiguration, holding a required configuration_notification_action ImageView. Both
 * inflate overloads go through bind, which checks for the child before building the object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActionNotificationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configurationNotificationAction;

  @NonNull
  public final RelativeLayout notificationConfiguration;

  private ActionNotificationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView configurationNotificationAction,
      @NonNull RelativeLayout notificationConfiguration) {
    this.rootView = rootView;
    this.configurationNotificationAction = configurationNotificationAction;
    this.notificationConfiguration = notificationConfiguration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionNotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView rather than by the inflater, so parent must
    // be supplied whenever it is true.
    View root = inflater.inflate(R.layout.action_notification_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionNotificationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before the lookup so that, if the ImageView is absent, the break leaves
      // the failing ID for the error message.
      id = R.id.configuration_notification_action;
      ImageView configurationNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (configurationNotificationAction == null) {
        break missingId;
      }

      // No lookup is needed here: notificationConfiguration is the root view itself, cast to
      // RelativeLayout, and the cast throws if the layout root has another type.
      RelativeLayout notificationConfiguration = (RelativeLayout) rootView;

      return new ActionNotificationBarBinding((RelativeLayout) rootView,
          configurationNotificationAction, notificationConfiguration);
    }
    // Reached only through the break. The ID is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
