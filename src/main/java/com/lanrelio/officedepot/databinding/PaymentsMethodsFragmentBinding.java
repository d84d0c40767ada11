/*
 * Binds a payment-methods screen whose root is a RelativeLayout. It holds a continue button,
 * containers for the case with cards and the case without, a list, a pager with a dots indicator,
 * and price and title texts. A nested include is wrapped in its own binding rather than exposed as
 * a raw view. inflate creates the tree and passes the root to bind. bind finds the twelve children
 * in the order declared and builds the holder, or throws at the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PaymentsMethodsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView containerAddCard;

  @NonNull
  public final LinearLayout containerEmptyPaymentsCards;

  @NonNull
  public final LinearLayout containerPaymentsCards;

  /**
   * Holds a separate binding object, so the include's own children are reached through this field,
   * not through lookups on this root.
   */
  @NonNull
  public final IncludeRecyclerWalletAndDiscountsBinding includeRecyclerWalletAndDiscountsView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnBbvaPromotion;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final MaterialTextView tvTitlePaymentMethods;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  /**
   * The indicator and the pager are stored as independent views. Nothing in this class links one
   * to the other.
   */
  @NonNull
  public final DotsIndicator viewPagerDotsIndicator;

  @NonNull
  public final ViewPager viewPagerPaymentCards;

  private PaymentsMethodsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView containerAddCard,
      @NonNull LinearLayout containerEmptyPaymentsCards,
      @NonNull LinearLayout containerPaymentsCards,
      @NonNull IncludeRecyclerWalletAndDiscountsBinding includeRecyclerWalletAndDiscountsView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnBbvaPromotion,
      @NonNull RecyclerView rvPaymentMethods, @NonNull MaterialTextView tvTitlePaymentMethods,
      @NonNull MaterialTextView tvTotalPrice, @NonNull DotsIndicator viewPagerDotsIndicator,
      @NonNull ViewPager viewPagerPaymentCards) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerAddCard = containerAddCard;
    this.containerEmptyPaymentsCards = containerEmptyPaymentsCards;
    this.containerPaymentsCards = containerPaymentsCards;
    this.includeRecyclerWalletAndDiscountsView = includeRecyclerWalletAndDiscountsView;
    this.linearLayout = linearLayout;
    this.lnBbvaPromotion = lnBbvaPromotion;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvTitlePaymentMethods = tvTitlePaymentMethods;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPagerDotsIndicator = viewPagerDotsIndicator;
    this.viewPagerPaymentCards = viewPagerPaymentCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is not attached and its root
    // layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the new root rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payments_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMethodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search. A break therefore leaves it on the view that was not found,
    // and the shared code after the block reports that id.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.containerAddCard;
      MaterialTextView containerAddCard = ViewBindings.findChildViewById(rootView, id);
      if (containerAddCard == null) {
        break missingId;
      }

      id = R.id.containerEmptyPaymentsCards;
      LinearLayout containerEmptyPaymentsCards = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyPaymentsCards == null) {
        break missingId;
      }

      id = R.id.containerPaymentsCards;
      LinearLayout containerPaymentsCards = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentsCards == null) {
        break missingId;
      }

      id = R.id.includeRecyclerWalletAndDiscountsView;
      // The include is found as a plain View, because it is only handed on to its own bind method.
      View includeRecyclerWalletAndDiscountsView = ViewBindings.findChildViewById(rootView, id);
      if (includeRecyclerWalletAndDiscountsView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and can throw its own missing-id error
      // for children inside the include. In that case linearLayout and later views are never
      // searched, and the message names an id from the include. This happens only after the
      // include view itself is found.
      IncludeRecyclerWalletAndDiscountsBinding binding_includeRecyclerWalletAndDiscountsView = IncludeRecyclerWalletAndDiscountsBinding.bind(includeRecyclerWalletAndDiscountsView);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnBbvaPromotion;
      LinearLayout lnBbvaPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnBbvaPromotion == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethods;
      MaterialTextView tvTitlePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      MaterialTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewPagerDotsIndicator;
      DotsIndicator viewPagerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerPaymentCards;
      ViewPager viewPagerPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPaymentCards == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup and the nested bind have
      // succeeded. A root of another type fails with ClassCastException at this point.
      return new PaymentsMethodsFragmentBinding((RelativeLayout) rootView, btnContinue,
          containerAddCard, containerEmptyPaymentsCards, containerPaymentsCards,
          binding_includeRecyclerWalletAndDiscountsView, linearLayout, lnBbvaPromotion,
          rvPaymentMethods, tvTitlePaymentMethods, tvTotalPrice, viewPagerDotsIndicator,
          viewPagerPaymentCards);
    }
    // getResourceName gives the id's full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
