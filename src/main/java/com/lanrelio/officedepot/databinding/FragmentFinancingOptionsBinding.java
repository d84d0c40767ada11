/*
 * Wraps the financing-options layout so callers reach its two buttons and its list through typed
 * fields instead of id lookups. Both inflate overloads end in bind, which resolves each child in a
 * fixed order and then either returns a fully populated instance or throws, naming the first id it
 * could not find; the fields never change after construction.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class FragmentFinancingOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton chagnePaymentsMethods;

  @NonNull
  public final MaterialButton nextFinancialOptions;

  @NonNull
  public final RecyclerView paymentFinancialOptionsRv;

  private FragmentFinancingOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton chagnePaymentsMethods, @NonNull MaterialButton nextFinancialOptions,
      @NonNull RecyclerView paymentFinancialOptionsRv) {
    this.rootView = rootView;
    this.chagnePaymentsMethods = chagnePaymentsMethods;
    this.nextFinancialOptions = nextFinancialOptions;
    this.paymentFinancialOptionsRv = paymentFinancialOptionsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the layout root, not
    // the parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.fragment_financing_options, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancingOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chagne_payments_methods;
      MaterialButton chagnePaymentsMethods = ViewBindings.findChildViewById(rootView, id);
      if (chagnePaymentsMethods == null) {
        break missingId;
      }

      id = R.id.next_financial_options;
      MaterialButton nextFinancialOptions = ViewBindings.findChildViewById(rootView, id);
      if (nextFinancialOptions == null) {
        break missingId;
      }

      id = R.id.payment_financial_options_rv;
      RecyclerView paymentFinancialOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFinancialOptionsRv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type makes bind throw
      // ClassCastException instead of returning.
      return new FragmentFinancingOptionsBinding((RelativeLayout) rootView, chagnePaymentsMethods,
          nextFinancialOptions, paymentFinancialOptionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
