/*
 * Binds the fast-delivery postal-code row of the cart to typed view fields. inflate creates the
 * row from its layout and hands the root to bind. bind finds the container, the postal-code field
 * and the store text by id, or throws naming the first one absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Binding for R.layout.item_shoppin_cart_fast_delivery, the fast delivery postal code row of the cart. Each field name is its XML id.
 */
public final class ItemShoppinCartFastDeliveryBinding implements ViewBinding {
  /**
   * Holds the inflated root; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPostalCode;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final MaterialTextView tvFastDeliveryStore;

  /**
   * Only bind calls this, after each of the three lookups has succeeded.
   */
  private ItemShoppinCartFastDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPostalCode,
      @NonNull TextInputEditText etPostalCode,
      @NonNull MaterialTextView tvFastDeliveryStore) {
    this.rootView = rootView;
    this.containerPostalCode = containerPostalCode;
    this.etPostalCode = etPostalCode;
    this.tvFastDeliveryStore = tvFastDeliveryStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppinCartFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppinCartFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the row itself rather than at the
    // parent. A true flag then adds the row by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shoppin_cart_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppinCartFastDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break exits with the id of the view that was not found.
    // For example, a missing etPostalCode leaves R.id.etPostalCode in id.
    missingId: {
      id = R.id.containerPostalCode;
      LinearLayout containerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (containerPostalCode == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.tvFastDeliveryStore;
      MaterialTextView tvFastDeliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDeliveryStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemShoppinCartFastDeliveryBinding((LinearLayout) rootView, containerPostalCode, etPostalCode, tvFastDeliveryStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name, such as
    // com.lanrelio.officedepot:id/etPostalCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
