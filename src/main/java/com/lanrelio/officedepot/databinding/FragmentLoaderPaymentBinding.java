/*
 * Wraps the views of the fragment_loader_payment layout so callers reach them through typed fields
 * instead of repeated id lookups. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up the
 * thirteen child ids in a fixed order and either builds the binding with all of them or throws. A
 * constructed instance therefore never holds a missing view, and it keeps no state beyond these
 * view references.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentLoaderPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views are public and final and are set once in the constructor. bind calls the
   * constructor only after every lookup has succeeded, so none of them is null.
   */
  @NonNull
  public final LinearLayout containerResumePaymentInformation;

  @NonNull
  public final MaterialTextView deliveryDiscount;

  @NonNull
  public final LinearLayout deliveryDiscountContainer;

  @NonNull
  public final MaterialTextView deliverySubtotal;

  @NonNull
  public final MaterialTextView deliverySubtotalAmount;

  @NonNull
  public final MaterialTextView deliveryTotalAmount;

  @NonNull
  public final LinearLayout llContainerCouponResume;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvResumeOrderLoader;

  @NonNull
  public final MaterialTextView sendCost;

  @NonNull
  public final MaterialTextView tvCouponDiscount;

  @NonNull
  public final MaterialTextView tvLoaderSubtitile;

  @NonNull
  public final MaterialTextView tvLoaderTitle;

  /**
   * Private, so bind is the only path to a binding; that keeps the non-null guarantee on every
   * field.
   */
  private FragmentLoaderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerResumePaymentInformation,
      @NonNull MaterialTextView deliveryDiscount, @NonNull LinearLayout deliveryDiscountContainer,
      @NonNull MaterialTextView deliverySubtotal,
      @NonNull MaterialTextView deliverySubtotalAmount,
      @NonNull MaterialTextView deliveryTotalAmount,
      @NonNull LinearLayout llContainerCouponResume, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView rvResumeOrderLoader, @NonNull MaterialTextView sendCost,
      @NonNull MaterialTextView tvCouponDiscount, @NonNull MaterialTextView tvLoaderSubtitile,
      @NonNull MaterialTextView tvLoaderTitle) {
    this.rootView = rootView;
    this.containerResumePaymentInformation = containerResumePaymentInformation;
    this.deliveryDiscount = deliveryDiscount;
    this.deliveryDiscountContainer = deliveryDiscountContainer;
    this.deliverySubtotal = deliverySubtotal;
    this.deliverySubtotalAmount = deliverySubtotalAmount;
    this.deliveryTotalAmount = deliveryTotalAmount;
    this.llContainerCouponResume = llContainerCouponResume;
    this.progressLoader = progressLoader;
    this.rvResumeOrderLoader = rvResumeOrderLoader;
    this.sendCost = sendCost;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvLoaderSubtitile = tvLoaderSubtitile;
    this.tvLoaderTitle = tvLoaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters do not come
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_loader_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before searching beneath rootView, and the first absent view breaks
    // out of the block, skipping all later lookups. For example, if delivery_subtotal is absent,
    // id ends as R.id.delivery_subtotal and the remaining nine lookups never run.
    missingId: {
      id = R.id.containerResumePaymentInformation;
      LinearLayout containerResumePaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerResumePaymentInformation == null) {
        break missingId;
      }

      id = R.id.delivery_discount;
      MaterialTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.delivery_discount_container;
      LinearLayout deliveryDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountContainer == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal;
      MaterialTextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotal == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal_amount;
      MaterialTextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotalAmount == null) {
        break missingId;
      }

      id = R.id.delivery_total_amount;
      MaterialTextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalAmount == null) {
        break missingId;
      }

      id = R.id.ll_container_couponResume;
      LinearLayout llContainerCouponResume = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCouponResume == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rvResumeOrderLoader;
      RecyclerView rvResumeOrderLoader = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeOrderLoader == null) {
        break missingId;
      }

      id = R.id.send_cost;
      MaterialTextView sendCost = ViewBindings.findChildViewById(rootView, id);
      if (sendCost == null) {
        break missingId;
      }

      id = R.id.tv_couponDiscount;
      MaterialTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvLoaderSubtitile;
      MaterialTextView tvLoaderSubtitile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderSubtitile == null) {
        break missingId;
      }

      id = R.id.tvLoaderTitle;
      MaterialTextView tvLoaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new FragmentLoaderPaymentBinding((ConstraintLayout) rootView,
          containerResumePaymentInformation, deliveryDiscount, deliveryDiscountContainer,
          deliverySubtotal, deliverySubtotalAmount, deliveryTotalAmount, llContainerCouponResume,
          progressLoader, rvResumeOrderLoader, sendCost, tvCouponDiscount, tvLoaderSubtitile,
          tvLoaderTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
