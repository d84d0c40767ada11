/*
 * Binds one item_payment_card_list layout to typed fields for its seven required child views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also wrap a root view that was inflated elsewhere. bind resolves every child before it calls the
 * private constructor. If a child is missing, bind throws instead of returning a partial binding.
 * The root must be a RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPaymentCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnFavoriteCard;

  @NonNull
  public final ShapeableImageView btnOptions;

  @NonNull
  public final MaterialButton btnSwipeDelete;

  @NonNull
  public final ShapeableImageView icCard;

  @NonNull
  public final SwipeRevealLayout swipePaymentCardList;

  @NonNull
  public final MaterialTextView tvNameCard;

  @NonNull
  public final MaterialTextView tvNumberCard;

  /**
   * Private, so bind is the only caller, and each view it passes has already been checked as
   * non-null.
   */
  private ItemPaymentCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnFavoriteCard, @NonNull ShapeableImageView btnOptions,
      @NonNull MaterialButton btnSwipeDelete, @NonNull ShapeableImageView icCard,
      @NonNull SwipeRevealLayout swipePaymentCardList, @NonNull MaterialTextView tvNameCard,
      @NonNull MaterialTextView tvNumberCard) {
    this.rootView = rootView;
    this.btnFavoriteCard = btnFavoriteCard;
    this.btnOptions = btnOptions;
    this.btnSwipeDelete = btnSwipeDelete;
    this.icCard = icCard;
    this.swipePaymentCardList = swipePaymentCardList;
    this.tvNameCard = tvNameCard;
    this.tvNumberCard = tvNumberCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes. Use
    // the three-argument overload when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With true, LayoutInflater would return the
    // parent instead of this layout's root, and bind needs the root. The parent is still passed so
    // that layout parameters are generated for it.
    View root = inflater.inflate(R.layout.item_payment_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in this fixed order and stop at the first null, so id holds the failing ID
      // when the block is left. If btnOptions and tvNameCard were both missing, only btnOptions
      // would be named.
      id = R.id.btnFavoriteCard;
      ShapeableImageView btnFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteCard == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      ShapeableImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnSwipeDelete;
      MaterialButton btnSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeDelete == null) {
        break missingId;
      }

      id = R.id.icCard;
      ShapeableImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.swipePaymentCardList;
      SwipeRevealLayout swipePaymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (swipePaymentCardList == null) {
        break missingId;
      }

      id = R.id.tvNameCard;
      MaterialTextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCard == null) {
        break missingId;
      }

      id = R.id.tvNumberCard;
      MaterialTextView tvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other type throws
      // ClassCastException here, after every child was already found.
      return new ItemPaymentCardListBinding((RelativeLayout) rootView, btnFavoriteCard, btnOptions,
          btnSwipeDelete, icCard, swipePaymentCardList, tvNameCard, tvNumberCard);
    }
    // getResourceName gives "package:type/entry", e.g.
    // com.lanrelio.officedepot:id/tvNumberCard, which reads better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
