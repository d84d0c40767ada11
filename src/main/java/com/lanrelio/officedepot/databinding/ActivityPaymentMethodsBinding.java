/*
 * Binds a layout that pairs a toolbar with an included payment methods section, which is exposed
 * as a nested PaymentsMethodsFragmentBinding. bind first finds the include under
 * R.id.include_payment and binds it, then finds the toolbar. A missing view aborts with an
 * exception naming its id. The two inflate methods only create the view tree and pass its root to
 * bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same binding type as in ActivityPaymentMethodSelectedBinding, reached through a different
   * include id.
   */
  @NonNull
  public final PaymentsMethodsFragmentBinding includePayment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull PaymentsMethodsFragmentBinding includePayment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includePayment = includePayment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to addView so
    // that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_payment;
      View includePayment = ViewBindings.findChildViewById(rootView, id);
      if (includePayment == null) {
        break missingId;
      }
      // The nested binding is built from the include's root, so the views inside the include are
      // reached through includePayment and not through fields of this class.
      PaymentsMethodsFragmentBinding binding_includePayment = PaymentsMethodsFragmentBinding.bind(includePayment);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityPaymentMethodsBinding((RelativeLayout) rootView, binding_includePayment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
