/*
 * Binds a layout made of a toolbar and an included payment methods section, and exposes the
 * included part as its own PaymentsMethodsFragmentBinding rather than as loose views. bind finds
 * the include by id, binds it, then finds the toolbar. If either is absent, it throws naming that
 * id. Both inflate methods create the layout and then call bind.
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

public final class ActivityPaymentMethodSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.payment_selected_include. ActivityPaymentMethodsBinding wraps the same
   * binding type, but under the id include_payment.
   */
  @NonNull
  public final PaymentsMethodsFragmentBinding paymentSelectedInclude;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentMethodSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull PaymentsMethodsFragmentBinding paymentSelectedInclude, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentSelectedInclude = paymentSelectedInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; a requested attachment is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_method_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.payment_selected_include;
      View paymentSelectedInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedInclude == null) {
        break missingId;
      }
      // Only the include's root is located here; its inner views are handled by
      // PaymentsMethodsFragmentBinding.bind, which runs before the toolbar is looked up.
      PaymentsMethodsFragmentBinding binding_paymentSelectedInclude = PaymentsMethodsFragmentBinding.bind(paymentSelectedInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPaymentMethodSelectedBinding((RelativeLayout) rootView,
          binding_paymentSelectedInclude, toolbar);
    }
    // id still holds whichever of the two lookups returned null, so the message names either the
    // include or the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
