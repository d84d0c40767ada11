/*
 * Gives typed access to the tab strip, toolbar and view pager of the delivery methods layout. It
 * follows the same path as the other binding: inflate builds R.layout.activity_delivery_methods
 * and hands the root to bind, which finds three views in order and throws, naming the first one
 * that is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

public final class ActivityDeliveryMethodsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabsDeliveryMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerDeliveryMethods;

  private ActivityDeliveryMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabsDeliveryMethod, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerDeliveryMethods) {
    this.rootView = rootView;
    this.tabsDeliveryMethod = tabsDeliveryMethod;
    this.toolbar = toolbar;
    this.viewPagerDeliveryMethods = viewPagerDeliveryMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens in the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // For example, if the toolbar is missing, the block breaks with id set to R.id.toolbar after
    // tabsDeliveryMethod was found, and viewPagerDeliveryMethods is never looked up.
    missingId: {
      id = R.id.tabsDeliveryMethod;
      TabLayout tabsDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tabsDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerDeliveryMethods;
      ViewPager viewPagerDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDeliveryMethods == null) {
        break missingId;
      }

      return new ActivityDeliveryMethodsBinding((ConstraintLayout) rootView, tabsDeliveryMethod,
          toolbar, viewPagerDeliveryMethods);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
