/*
 * Wraps the credit-card financing layout, whose only bound child is one list, in a typed holder.
 * inflate produces the view and passes it to bind, which either returns the holder or throws with
 * the name of the missing id. The root and list stay fixed for the holder's lifetime.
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

import com.lanrelio.officedepot.R;

public final class FragmentFinancingOptionsCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView paymentFinancialOptionsCreditCardRv;

  private FragmentFinancingOptionsCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView paymentFinancialOptionsCreditCardRv) {
    this.rootView = rootView;
    this.paymentFinancialOptionsCreditCardRv = paymentFinancialOptionsCreditCardRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancingOptionsCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancingOptionsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still uses it to build the root's layout parameters, so
    // the root is sized correctly once addView attaches it.
    View root = inflater.inflate(R.layout.fragment_financing_options_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancingOptionsCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single required child, this is the only id the exception can ever name.
      id = R.id.payment_financial_options_credit_card_rv;
      RecyclerView paymentFinancialOptionsCreditCardRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFinancialOptionsCreditCardRv == null) {
        break missingId;
      }

      return new FragmentFinancingOptionsCreditCardBinding((RelativeLayout) rootView,
          paymentFinancialOptionsCreditCardRv);
    }
    // getResourceName turns the numeric id stored at the failed step into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
