/*
 * Gives typed access to a FrameLayout-rooted layout with an included layout and a RecyclerView,
 * reusing the same nested binding type as FragmentNotificationsOrdersBinding. inflate reads the
 * layout and defers to bind. bind throws a NullPointerException naming the first absent id, so a
 * returned instance always has both fields set.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentNotificationsPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a LayoutNoNotificationsBinding, the same type used for the orders layout's include, so
   * code written against one of these included views works with both.
   */
  @NonNull
  public final LayoutNoNotificationsBinding includeNoNotificationPromotion;

  @NonNull
  public final RecyclerView rvNotificationsPromotions;

  private FragmentNotificationsPromotionsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoNotificationsBinding includeNoNotificationPromotion,
      @NonNull RecyclerView rvNotificationsPromotions) {
    this.rootView = rootView;
    this.includeNoNotificationPromotion = includeNoNotificationPromotion;
    this.rvNotificationsPromotions = rvNotificationsPromotions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsPromotionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // If the include is absent, id still holds this value at the break, so the message names
      // includeNoNotificationPromotion and the list is never looked up.
      id = R.id.includeNoNotificationPromotion;
      View includeNoNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNotificationPromotion == null) {
        break missingId;
      }
      LayoutNoNotificationsBinding binding_includeNoNotificationPromotion = LayoutNoNotificationsBinding.bind(includeNoNotificationPromotion);

      id = R.id.rvNotificationsPromotions;
      RecyclerView rvNotificationsPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsPromotions == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout.
      return new FragmentNotificationsPromotionsBinding((FrameLayout) rootView,
          binding_includeNoNotificationPromotion, rvNotificationsPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
