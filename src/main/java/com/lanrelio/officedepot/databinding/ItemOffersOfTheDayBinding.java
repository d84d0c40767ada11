/*
 * Binds the item_offers_of_the_day layout, a ConstraintLayout holding a card, a RecyclerView and
 * two text views. inflate builds the tree without letting the inflater attach it. bind then finds
 * three children by id and reuses the root as constraintOffers, throwing before construction if
 * any child is missing. The binding only keeps references; nothing here sets an adapter or any
 * text.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOffersOfTheDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardviewOfferOfDay;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintOffers;

  @NonNull
  public final RecyclerView recyclerViewProductsOfferDay;

  @NonNull
  public final MaterialTextView titleOffersDay;

  @NonNull
  public final MaterialTextView viewAllOffers;

  private ItemOffersOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardviewOfferOfDay,
      @NonNull ConstraintLayout constraintOffers,
      @NonNull RecyclerView recyclerViewProductsOfferDay,
      @NonNull MaterialTextView titleOffersDay, @NonNull MaterialTextView viewAllOffers) {
    this.rootView = rootView;
    this.cardviewOfferOfDay = cardviewOfferOfDay;
    this.constraintOffers = constraintOffers;
    this.recyclerViewProductsOfferDay = recyclerViewProductsOfferDay;
    this.titleOffersDay = titleOffersDay;
    this.viewAllOffers = viewAllOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, not parent, so bind sees this layout's
    // ConstraintLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_offers_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if the root is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ItemOffersOfTheDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardview_offer_of_day;
      MaterialCardView cardviewOfferOfDay = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOfferOfDay == null) {
        break missingId;
      }

      // The cast comes after the card lookup, so a wrong root type is only reported once
      // cardview_offer_of_day has been found.
      ConstraintLayout constraintOffers = (ConstraintLayout) rootView;

      id = R.id.recyclerView_products_offer_day;
      RecyclerView recyclerViewProductsOfferDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsOfferDay == null) {
        break missingId;
      }

      id = R.id.title_offers_day;
      MaterialTextView titleOffersDay = ViewBindings.findChildViewById(rootView, id);
      if (titleOffersDay == null) {
        break missingId;
      }

      id = R.id.view_all_offers;
      MaterialTextView viewAllOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOffers == null) {
        break missingId;
      }

      return new ItemOffersOfTheDayBinding((ConstraintLayout) rootView, cardviewOfferOfDay,
          constraintOffers, recyclerViewProductsOfferDay, titleOffersDay, viewAllOffers);
    }
    // For example, when only view_all_offers is absent, id still holds R.id.view_all_offers and
    // the message ends with id/view_all_offers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
