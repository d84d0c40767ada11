/*
 * Binds one item_payment_card_view_pager layout to typed fields for its ten required child views:
 * three LinearLayouts, a nested RelativeLayout, two image views and four text views. Each inflate
 * overload inflates the layout and passes the root to bind, which can also wrap a root inflated
 * elsewhere. bind looks up the children in a fixed order and calls the private constructor only
 * when all were found, so an instance holds no null view. The root itself must be a
 * RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPaymentCardViewPagerBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. getRoot returns this same object, so changes made
   * through it affect the bound view tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView brandCardIcon;

  @NonNull
  public final RelativeLayout containerCard;

  @NonNull
  public final LinearLayout containerDataCard;

  @NonNull
  public final LinearLayout containerDigitsNumberCard;

  @NonNull
  public final LinearLayout containerIsSelected;

  @NonNull
  public final MaterialTextView expireDate;

  @NonNull
  public final MaterialTextView holderCard;

  @NonNull
  public final ShapeableImageView isSelectedCardIcon;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView isSelectedCardText;

  @NonNull
  public final MaterialTextView lastFourDigitsCard;

  /**
   * Private, so instances come only from bind, after every view below has passed its null check.
   */
  private ItemPaymentCardViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView brandCardIcon, @NonNull RelativeLayout containerCard,
      @NonNull LinearLayout containerDataCard, @NonNull LinearLayout containerDigitsNumberCard,
      @NonNull LinearLayout containerIsSelected, @NonNull MaterialTextView expireDate,
      @NonNull MaterialTextView holderCard, @NonNull ShapeableImageView isSelectedCardIcon,
      @NonNull TextView isSelectedCardText, @NonNull MaterialTextView lastFourDigitsCard) {
    this.rootView = rootView;
    this.brandCardIcon = brandCardIcon;
    this.containerCard = containerCard;
    this.containerDataCard = containerDataCard;
    this.containerDigitsNumberCard = containerDigitsNumberCard;
    this.containerIsSelected = containerIsSelected;
    this.expireDate = expireDate;
    this.holderCard = holderCard;
    this.isSelectedCardIcon = isSelectedCardIcon;
    this.isSelectedCardText = isSelectedCardText;
    this.lastFourDigitsCard = lastFourDigitsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are dropped, because
    // LayoutInflater has no container to build parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToRoot true, LayoutInflater returns the parent
    // rather than this layout's root, and bind must receive the root to cast and search it.
    View root = inflater.inflate(R.layout.item_payment_card_view_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup searches below rootView by ID. A null result breaks out with id still set, so
      // the message names the first missing view in this order. For example, brandCard_icon is
      // reported before container_card if both are absent.
      id = R.id.brandCard_icon;
      ShapeableImageView brandCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandCardIcon == null) {
        break missingId;
      }

      id = R.id.container_card;
      RelativeLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.container_data_card;
      LinearLayout containerDataCard = ViewBindings.findChildViewById(rootView, id);
      if (containerDataCard == null) {
        break missingId;
      }

      id = R.id.container_digits_number_card;
      LinearLayout containerDigitsNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (containerDigitsNumberCard == null) {
        break missingId;
      }

      id = R.id.container_is_selected;
      LinearLayout containerIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (containerIsSelected == null) {
        break missingId;
      }

      id = R.id.expire_date;
      MaterialTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.holder_card;
      MaterialTextView holderCard = ViewBindings.findChildViewById(rootView, id);
      if (holderCard == null) {
        break missingId;
      }

      id = R.id.is_selected_card_icon;
      ShapeableImageView isSelectedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedCardIcon == null) {
        break missingId;
      }

      id = R.id.is_selected_card_text;
      TextView isSelectedCardText = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedCardText == null) {
        break missingId;
      }

      id = R.id.last_four_digits_card;
      MaterialTextView lastFourDigitsCard = ViewBindings.findChildViewById(rootView, id);
      if (lastFourDigitsCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPaymentCardViewPagerBinding((RelativeLayout) rootView, brandCardIcon,
          containerCard, containerDataCard, containerDigitsNumberCard, containerIsSelected,
          expireDate, holderCard, isSelectedCardIcon, isSelectedCardText, lastFourDigitsCard);
    }
    // The thrown message uses the resource name, such as
    // com.lanrelio.officedepot:id/last_four_digits_card, not the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
