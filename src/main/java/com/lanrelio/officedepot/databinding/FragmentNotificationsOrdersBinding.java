/*
 * Binds a FrameLayout-rooted layout that holds an included layout and a RecyclerView. bind looks
 * up the include by its id, wraps it in its own binding, and then looks up the list. Only if both
 * exist does it build the holder. The include's children are reached through the nested binding
 * rather than through fields here.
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

public final class FragmentNotificationsOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the included layout, so its inner views stay scoped to that include.
   */
  @NonNull
  public final LayoutNoNotificationsBinding includeNoNotification;

  @NonNull
  public final RecyclerView rvNotificationsOrders;

  private FragmentNotificationsOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoNotificationsBinding includeNoNotification,
      @NonNull RecyclerView rvNotificationsOrders) {
    this.rootView = rootView;
    this.includeNoNotification = includeNoNotification;
    this.rvNotificationsOrders = rvNotificationsOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is always the layout's own root, and bind can
    // cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_notifications_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsOrdersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.includeNoNotification;
      View includeNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNotification == null) {
        break missingId;
      }
      // findChildViewById matched the id set on the include tag; the nested bind then searches
      // within that subtree.
      LayoutNoNotificationsBinding binding_includeNoNotification = LayoutNoNotificationsBinding.bind(includeNoNotification);

      id = R.id.rvNotificationsOrders;
      RecyclerView rvNotificationsOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsOrders == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the layout's, and each has already been
      // checked as non-null above.
      return new FragmentNotificationsOrdersBinding((FrameLayout) rootView,
          binding_includeNoNotification, rvNotificationsOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
