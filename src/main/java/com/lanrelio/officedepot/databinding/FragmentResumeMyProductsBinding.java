/*
 * Binds the layout that summarises the user's products and their costs. The binding exposes the
 * product list, the expand button with its card and containers, and the subtotal, discount,
 * send-cost and total texts. inflate inflates the layout and passes its root to bind. bind finds
 * thirteen children by id, in the order of the fields, and either returns them together or throws
 * a NullPointerException naming the first id it could not find. Since every field is final, a
 * caller holding the binding always sees the same view objects.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentResumeMyProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCostExpand;

  @NonNull
  public final LinearLayout containerShow;

  @NonNull
  public final LinearLayout costDescriptionContainer;

  @NonNull
  public final CardView cvCostExpandContainer;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RecyclerView rvMyProducts;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvSendCost;

  @NonNull
  public final TextView tvSubtotalAmount;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTotalAmountShoppingResumeProducts;

  @NonNull
  public final MaterialTextView tvTotalShoppingResumeProducts;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded. The
   * parameter order must match bind's final call, because many arguments share the TextView type
   * and a mismatch would compile silently.
   */
  private FragmentResumeMyProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCostExpand, @NonNull LinearLayout containerShow,
      @NonNull LinearLayout costDescriptionContainer, @NonNull CardView cvCostExpandContainer,
      @NonNull LinearLayout discountContainer, @NonNull RecyclerView rvMyProducts,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvSendCost,
      @NonNull TextView tvSubtotalAmount, @NonNull TextView tvSubtotalTitle,
      @NonNull TextView tvTotalAmount,
      @NonNull MaterialTextView tvTotalAmountShoppingResumeProducts,
      @NonNull MaterialTextView tvTotalShoppingResumeProducts) {
    this.rootView = rootView;
    this.btnCostExpand = btnCostExpand;
    this.containerShow = containerShow;
    this.costDescriptionContainer = costDescriptionContainer;
    this.cvCostExpandContainer = cvCostExpandContainer;
    this.discountContainer = discountContainer;
    this.rvMyProducts = rvMyProducts;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvSendCost = tvSendCost;
    this.tvSubtotalAmount = tvSubtotalAmount;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountShoppingResumeProducts = tvTotalAmountShoppingResumeProducts;
    this.tvTotalShoppingResumeProducts = tvTotalShoppingResumeProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The caller must attach the root and
    // give it layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, whatever the parent. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_resume_my_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeMyProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are thirteen lookups in field order. If only tvSubtotalTitle were absent, the nine
    // lookups before it succeed, the three after it are skipped, and id holds R.id.tvSubtotalTitle
    // on leaving the block.
    missingId: {
      id = R.id.btnCostExpand;
      ImageButton btnCostExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCostExpand == null) {
        break missingId;
      }

      id = R.id.containerShow;
      LinearLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
        break missingId;
      }

      id = R.id.costDescriptionContainer;
      LinearLayout costDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (costDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.cvCostExpandContainer;
      CardView cvCostExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCostExpandContainer == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.rvMyProducts;
      RecyclerView rvMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvMyProducts == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      // The TextView and MaterialTextView fields differ only in the declared type. Each lookup's
      // result is cast to that type, so a view of an unrelated class under this id throws
      // ClassCastException here.
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvSendCost;
      TextView tvSendCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCost == null) {
        break missingId;
      }

      id = R.id.tvSubtotalAmount;
      TextView tvSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitle;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountShoppingResumeProducts;
      MaterialTextView tvTotalAmountShoppingResumeProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountShoppingResumeProducts == null) {
        break missingId;
      }

      id = R.id.tvTotalShoppingResumeProducts;
      MaterialTextView tvTotalShoppingResumeProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShoppingResumeProducts == null) {
        break missingId;
      }

      // The root cast comes after all children are resolved, so a missing child is reported ahead
      // of a wrong root type.
      return new FragmentResumeMyProductsBinding((RelativeLayout) rootView, btnCostExpand,
          containerShow, costDescriptionContainer, cvCostExpandContainer, discountContainer,
          rvMyProducts, tvDiscountAmount, tvSendCost, tvSubtotalAmount, tvSubtotalTitle,
          tvTotalAmount, tvTotalAmountShoppingResumeProducts, tvTotalShoppingResumeProducts);
    }
    // Reports only one missing id per call. A layout lacking several views shows them one at a
    // time as each is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
