/*
 * Wraps the item_group_product_order layout and exposes its five required child views as typed
 * final fields. The inflate methods build the tree and pass its root to bind, which checks each id
 * in turn and throws with the resource name of the first one it cannot find. If all five are
 * found, bind casts the root to LinearLayout and calls the private constructor.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemGroupProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView deliveryExpressLabel;

  @NonNull
  public final LinearLayout deliveryExpressLayout;

  @NonNull
  public final MaterialTextView estimatedDeliveryDate;

  @NonNull
  public final RecyclerView productOrderGroupRv;

  /**
   * Bound from recyclerView_steps, the same id name the order detail binding uses; each binding
   * searches only beneath its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final RecyclerView recyclerViewSteps;

  private ItemGroupProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView deliveryExpressLabel,
      @NonNull LinearLayout deliveryExpressLayout,
      @NonNull MaterialTextView estimatedDeliveryDate,
      @NonNull RecyclerView productOrderGroupRv,
      @NonNull RecyclerView recyclerViewSteps) {
    this.rootView = rootView;
    this.deliveryExpressLabel = deliveryExpressLabel;
    this.deliveryExpressLayout = deliveryExpressLayout;
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    this.productOrderGroupRv = productOrderGroupRv;
    this.recyclerViewSteps = recyclerViewSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied for any container.
   */
  @NonNull
  public static ItemGroupProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params; attaching is done by addView when attachToParent
   * is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemGroupProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupProductOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids here use underscores, such as delivery_express_label, while the fields are camel
      // case; search the layout for the id spelling.
      id = R.id.delivery_express_label;
      MaterialTextView deliveryExpressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLabel == null) {
        break missingId;
      }

      id = R.id.delivery_express_layout;
      LinearLayout deliveryExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLayout == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_date;
      MaterialTextView estimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.product_order_group_rv;
      RecyclerView productOrderGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (productOrderGroupRv == null) {
        break missingId;
      }

      id = R.id.recyclerView_steps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      return new ItemGroupProductOrderBinding((LinearLayout) rootView, deliveryExpressLabel,
          deliveryExpressLayout, estimatedDeliveryDate, productOrderGroupRv, recyclerViewSteps);
    }
    // If delivery_express_label and product_order_group_rv are both missing, id still holds the
    // first one, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
