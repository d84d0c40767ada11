/*
 * Gives typed access to a RelativeLayout-rooted layout with two buttons, a text view and a
 * RecyclerView. inflate reads the layout resource and delegates to bind. bind resolves the four
 * children in declaration order and passes them to the private constructor. Because bind throws as
 * soon as one id is absent, a returned instance never holds a null field, and callers can use the
 * views without checks.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class FragmentNotavaibleproducsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backtomycartRemoveFromCheckout;

  @NonNull
  public final MaterialButton continueRemoveFromCheckout;

  @NonNull
  public final TextView mesaje;

  @NonNull
  public final RecyclerView myProductsRv;

  private FragmentNotavaibleproducsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backtomycartRemoveFromCheckout,
      @NonNull MaterialButton continueRemoveFromCheckout, @NonNull TextView mesaje,
      @NonNull RecyclerView myProductsRv) {
    this.rootView = rootView;
    this.backtomycartRemoveFromCheckout = backtomycartRemoveFromCheckout;
    this.continueRemoveFromCheckout = continueRemoveFromCheckout;
    this.mesaje = mesaje;
    this.myProductsRv = myProductsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotavaibleproducsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params against, so the
    // root's own layout_ attributes may be ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotavaibleproducsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_notavaibleproducs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotavaibleproducsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported even if several are absent; with both buttons missing, for example, the
      // message names backtomycart_remove_from_checkout.
      id = R.id.backtomycart_remove_from_checkout;
      MaterialButton backtomycartRemoveFromCheckout = ViewBindings.findChildViewById(rootView, id);
      if (backtomycartRemoveFromCheckout == null) {
        break missingId;
      }

      id = R.id.continue_remove_from_checkout;
      MaterialButton continueRemoveFromCheckout = ViewBindings.findChildViewById(rootView, id);
      if (continueRemoveFromCheckout == null) {
        break missingId;
      }

      id = R.id.mesaje;
      TextView mesaje = ViewBindings.findChildViewById(rootView, id);
      if (mesaje == null) {
        break missingId;
      }

      id = R.id.my_products_rv;
      RecyclerView myProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (myProductsRv == null) {
        break missingId;
      }

      return new FragmentNotavaibleproducsBinding((RelativeLayout) rootView,
          backtomycartRemoveFromCheckout, continueRemoveFromCheckout, mesaje, myProductsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
