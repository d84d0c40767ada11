/*
 * Holds typed references into a NestedScrollView-rooted layout with a text view, a linear
 * container, a DotsIndicator from the page-dots library and a ViewPager. inflate obtains the root
 * and hands it to bind. bind resolves the four children in a fixed order and passes them to the
 * private constructor. Pairing the dots indicator with the pager is not done here; the binding
 * only exposes both views.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOfficeDepotPremiumPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a MaterialTextView, not a ViewGroup, so it cannot hold child views.
   */
  @NonNull
  public final MaterialTextView containerAddCard;

  @NonNull
  public final LinearLayout containerPaymentsCards;

  /**
   * bind requires the view found under this id to be a DotsIndicator; otherwise the implicit cast
   * from findChildViewById's generic result throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator viewPagerDotsIndicator;

  @NonNull
  public final ViewPager viewPagerPaymentCards;

  private FragmentOfficeDepotPremiumPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView containerAddCard,
      @NonNull LinearLayout containerPaymentsCards, @NonNull DotsIndicator viewPagerDotsIndicator,
      @NonNull ViewPager viewPagerPaymentCards) {
    this.rootView = rootView;
    this.containerAddCard = containerAddCard;
    this.containerPaymentsCards = containerPaymentsCards;
    this.viewPagerDotsIndicator = viewPagerDotsIndicator;
    this.viewPagerPaymentCards = viewPagerPaymentCards;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeDepotPremiumPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeDepotPremiumPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because the third argument is false, the
    // NestedScrollView root is returned unattached.
    View root = inflater.inflate(R.layout.fragment_office_depot_premium_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeDepotPremiumPaymentMethodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.containerAddCard;
      MaterialTextView containerAddCard = ViewBindings.findChildViewById(rootView, id);
      if (containerAddCard == null) {
        break missingId;
      }

      id = R.id.containerPaymentsCards;
      LinearLayout containerPaymentsCards = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentsCards == null) {
        break missingId;
      }

      // As with each lookup, a null here jumps to the shared error path with id set to
      // viewPagerDotsIndicator, so viewPagerPaymentCards is never searched.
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

      // The NestedScrollView cast holds only if the layout's root element is one.
      return new FragmentOfficeDepotPremiumPaymentMethodBinding((NestedScrollView) rootView,
          containerAddCard, containerPaymentsCards, viewPagerDotsIndicator, viewPagerPaymentCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
