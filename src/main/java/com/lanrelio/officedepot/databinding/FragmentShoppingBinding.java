/*
 * Binds the shopping layout: a FrameLayout root holding three LinearLayouts, a NestedScrollView,
 * two RecyclerViews, a ShimmerFrameLayout and a MaterialTextView. inflate builds the tree from
 * R.layout.fragment_shopping and passes it to bind. bind resolves the eight children in order and
 * builds the instance only when all are present, otherwise throwing with the first missing id's
 * resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutShopping;

  @NonNull
  public final LinearLayout orderNoHave;

  @NonNull
  public final LinearLayout orderNoHaveShop;

  @NonNull
  public final NestedScrollView ordersHave;

  @NonNull
  public final RecyclerView recyclerViewInProgress;

  @NonNull
  public final RecyclerView recyclerViewProgressFinish;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the view with this id must be that class
   * or a subclass, not a plain FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView tvOrderFinish;

  /**
   * Private; bind is the only caller, and it checks every argument for null before calling.
   */
  private FragmentShoppingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutShopping, @NonNull LinearLayout orderNoHave,
      @NonNull LinearLayout orderNoHaveShop, @NonNull NestedScrollView ordersHave,
      @NonNull RecyclerView recyclerViewInProgress,
      @NonNull RecyclerView recyclerViewProgressFinish,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView tvOrderFinish) {
    this.rootView = rootView;
    this.layoutShopping = layoutShopping;
    this.orderNoHave = orderNoHave;
    this.orderNoHaveShop = orderNoHaveShop;
    this.ordersHave = ordersHave;
    this.recyclerViewInProgress = recyclerViewInProgress;
    this.recyclerViewProgressFinish = recyclerViewProgressFinish;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOrderFinish = tvOrderFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order, each reassigning id before the search. For example, if the
    // first five succeed and recyclerViewProgressFinish is missing, the break leaves id at
    // R.id.recyclerViewProgressFinish, and shimmerViewContainer and tvOrderFinish are never looked
    // up.
    missingId: {
      id = R.id.layoutShopping;
      LinearLayout layoutShopping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopping == null) {
        break missingId;
      }

      id = R.id.orderNoHave;
      LinearLayout orderNoHave = ViewBindings.findChildViewById(rootView, id);
      if (orderNoHave == null) {
        break missingId;
      }

      id = R.id.orderNoHaveShop;
      LinearLayout orderNoHaveShop = ViewBindings.findChildViewById(rootView, id);
      if (orderNoHaveShop == null) {
        break missingId;
      }

      id = R.id.ordersHave;
      NestedScrollView ordersHave = ViewBindings.findChildViewById(rootView, id);
      if (ordersHave == null) {
        break missingId;
      }

      id = R.id.recyclerViewInProgress;
      RecyclerView recyclerViewInProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewProgressFinish;
      RecyclerView recyclerViewProgressFinish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgressFinish == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvOrderFinish;
      MaterialTextView tvOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new FragmentShoppingBinding((FrameLayout) rootView, layoutShopping, orderNoHave,
          orderNoHaveShop, ordersHave, recyclerViewInProgress, recyclerViewProgressFinish,
          shimmerViewContainer, tvOrderFinish);
    }
    // Turns the int id into a package:id/name string so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
