/*
 * Wraps the view tree of the activity_my_payments_methods layout and exposes its required children
 * as final fields. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID in a fixed order and only then calls the private constructor, so every instance
 * holds all five children non-null. The included empty-state view is wrapped in its own nested
 * binding rather than kept as a plain view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityMyPaymentsMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bilNotSession;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * A nested binding rather than a raw View, so the included layout's children are reached through
   * its fields.
   */
  @NonNull
  public final ContainerEmptyMyPaymentMethosBinding includeEmpty;

  @NonNull
  public final RecyclerView rvPaymentsMethods;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyPaymentsMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bilNotSession, @NonNull MaterialButton btnLogin,
      @NonNull ContainerEmptyMyPaymentMethosBinding includeEmpty,
      @NonNull RecyclerView rvPaymentsMethods, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bilNotSession = bilNotSession;
    this.btnLogin = btnLogin;
    this.includeEmpty = includeEmpty;
    this.rvPaymentsMethods = rvPaymentsMethods;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaymentsMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaymentsMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // needs. Attaching happens afterwards, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_payments_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaymentsMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if btnLogin is absent, id is R.id.btnLogin at the break, and includeEmpty and the
    // later views are never searched.
    missingId: {
      id = R.id.bilNotSession;
      LinearLayout bilNotSession = ViewBindings.findChildViewById(rootView, id);
      if (bilNotSession == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ContainerEmptyMyPaymentMethosBinding binding_includeEmpty = ContainerEmptyMyPaymentMethosBinding.bind(includeEmpty);

      id = R.id.rvPaymentsMethods;
      RecyclerView rvPaymentsMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsMethods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, not through the missing-view message.
      return new ActivityMyPaymentsMethodsBinding((RelativeLayout) rootView, bilNotSession, btnLogin,
          binding_includeEmpty, rvPaymentsMethods, toolbar);
    }
    // Reports the first required view that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
