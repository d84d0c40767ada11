/*
 * Binds the activity_offers layout. inflate builds the tree and passes its root to bind, which
 * looks up the search and cart action views, the tab strip, the toolbar and the pager, in that
 * order. The two action views are wrapped in their own binding classes before the constructor
 * runs. The first missing ID ends the lookup with a NullPointerException that names it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a View; its getRoot and its own fields give access to the
   * action view's contents.
   */
  @NonNull
  public final ActionSearchBarBinding btnSearch;

  @NonNull
  public final ActionShoppinCartBinding btnShoppingCart;

  @NonNull
  public final TabLayout tabsOffers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerOffers;

  private ActivityOffersBinding(@NonNull LinearLayout rootView, @NonNull ActionSearchBarBinding btnSearch,
      @NonNull ActionShoppinCartBinding btnShoppingCart, @NonNull TabLayout tabsOffers,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerOffers) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnShoppingCart = btnShoppingCart;
    this.tabsOffers = tabsOffers;
    this.toolbar = toolbar;
    this.viewPagerOffers = viewPagerOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind always receives the layout root; attachment, which
    // needs a non-null parent, follows separately.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      // Found as a plain View and then wrapped by ActionSearchBarBinding.bind before the next ID
      // is searched. Any exception from that bind is therefore raised before the tab, toolbar and
      // pager lookups.
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      ActionSearchBarBinding binding_btnSearch = ActionSearchBarBinding.bind(btnSearch);

      id = R.id.btnShoppingCart;
      View btnShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCart == null) {
        break missingId;
      }
      ActionShoppinCartBinding binding_btnShoppingCart = ActionShoppinCartBinding.bind(btnShoppingCart);

      id = R.id.tabsOffers;
      TabLayout tabsOffers = ViewBindings.findChildViewById(rootView, id);
      if (tabsOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerOffers;
      ViewPager viewPagerOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOffers == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind accepts only a tree whose top view is of that
      // class; the nested bindings are stored in place of their raw views.
      return new ActivityOffersBinding((LinearLayout) rootView, binding_btnSearch,
          binding_btnShoppingCart, tabsOffers, toolbar, viewPagerOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
