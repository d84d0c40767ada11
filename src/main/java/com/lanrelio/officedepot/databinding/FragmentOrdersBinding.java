/*
 * Binds the orders layout: two cards, two LinearLayout containers, a TabLayout and a ViewPager,
 * all found under a RelativeLayout root. inflate creates the tree from the layout resource and
 * hands it to bind. bind checks six IDs in order and throws naming the first one missing, so an
 * instance always carries all six non-null references.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardBill;

  @NonNull
  public final MaterialCardView cardTicket;

  @NonNull
  public final LinearLayout containerTicketBilling;

  @NonNull
  public final LinearLayout linearLayoutOrders;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerOrders;

  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardBill, @NonNull MaterialCardView cardTicket,
      @NonNull LinearLayout containerTicketBilling, @NonNull LinearLayout linearLayoutOrders,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPagerOrders) {
    this.rootView = rootView;
    this.cardBill = cardBill;
    this.cardTicket = cardTicket;
    this.containerTicketBilling = containerTicketBilling;
    this.linearLayoutOrders = linearLayoutOrders;
    this.tabs = tabs;
    this.viewPagerOrders = viewPagerOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the returned view as the
    // inflated root so it can be bound below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code. id keeps the value of the
    // lookup that failed, so for example a missing tabs view is reported even if viewPagerOrders
    // is also absent.
    missingId: {
      id = R.id.cardBill;
      MaterialCardView cardBill = ViewBindings.findChildViewById(rootView, id);
      if (cardBill == null) {
        break missingId;
      }

      id = R.id.cardTicket;
      MaterialCardView cardTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardTicket == null) {
        break missingId;
      }

      id = R.id.containerTicketBilling;
      LinearLayout containerTicketBilling = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketBilling == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrders;
      LinearLayout linearLayoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrders == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs and viewPagerOrders are looked up independently, and nothing in this binding links
      // the TabLayout to the ViewPager.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPagerOrders;
      ViewPager viewPagerOrders = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrders == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes after all six lookups, so a wrong root type
      // surfaces only when no ID is missing.
      return new FragmentOrdersBinding((RelativeLayout) rootView, cardBill, cardTicket,
          containerTicketBilling, linearLayoutOrders, tabs, viewPagerOrders);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
