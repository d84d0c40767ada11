/*
 * Binds the activity_credit_cart_membership layout. bind finds three views plus one included
 * sub-layout by ID and wraps the sub-layout in its own FragmentCreditCartPaymentMethodBinding. It
 * then hands all of them, with the RelativeLayout root, to the private constructor. The inflate
 * overloads build the tree and then call bind, and a missing view ends in a NullPointerException
 * naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityCreditCartMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnConainer;

  @NonNull
  public final MaterialButton btnSaveCartMs;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * this object's own fields.
   */
  @NonNull
  public final FragmentCreditCartPaymentMethodBinding includeCreditCart;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreditCartMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnConainer, @NonNull MaterialButton btnSaveCartMs,
      @NonNull FragmentCreditCartPaymentMethodBinding includeCreditCart,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConainer = btnConainer;
    this.btnSaveCartMs = btnSaveCartMs;
    this.includeCreditCart = includeCreditCart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCartMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCartMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, and attachToParent
    // true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_credit_cart_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCartMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConainer;
      LinearLayout btnConainer = ViewBindings.findChildViewById(rootView, id);
      if (btnConainer == null) {
        break missingId;
      }

      id = R.id.btnSaveCartMs;
      MaterialButton btnSaveCartMs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCartMs == null) {
        break missingId;
      }

      id = R.id.includeCreditCart;
      View includeCreditCart = ViewBindings.findChildViewById(rootView, id);
      if (includeCreditCart == null) {
        break missingId;
      }
      // The included root is null-checked first and then passed to the sub-layout's own bind,
      // which resolves that layout's children. This runs before the toolbar lookup, so a problem
      // inside the include surfaces before a missing toolbar.
      FragmentCreditCartPaymentMethodBinding binding_includeCreditCart = FragmentCreditCartPaymentMethodBinding.bind(includeCreditCart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivityCreditCartMembershipBinding((RelativeLayout) rootView, btnConainer,
          btnSaveCartMs, binding_includeCreditCart, toolbar);
    }
    // id still holds whichever of btnConainer, btnSaveCartMs, includeCreditCart or toolbar was
    // checked last, so this turns it into the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
