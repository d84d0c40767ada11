/*
 * Binds the fragment_payment_card_list layout, a LinearLayout root with five required views: two
 * text views, two containers and a RecyclerView for the card list. inflate builds the tree and
 * hands its root to bind, which looks each view up by id in declaration order. bind either builds
 * the binding or throws, naming the first id that is absent. All fields are final, so a binding
 * stays tied to the tree it came from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentPaymentCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed MaterialTextView rather than Button. This class sets no click listener, so
   * the caller must attach one.
   */
  @NonNull
  public final MaterialTextView btnDeleteAllCards;

  @NonNull
  public final LinearLayout containerCardsQuantity;

  @NonNull
  public final LinearLayout containerEmptyPaymentsCards;

  @NonNull
  public final RecyclerView rvListCards;

  /**
   * A plain int passed to setText is read as a string resource id, so a card count must be turned
   * into a String first.
   */
  @NonNull
  public final MaterialTextView tvCardQuantity;

  private FragmentPaymentCardListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnDeleteAllCards,
      @NonNull LinearLayout containerCardsQuantity,
      @NonNull LinearLayout containerEmptyPaymentsCards,
      @NonNull RecyclerView rvListCards, @NonNull MaterialTextView tvCardQuantity) {
    this.rootView = rootView;
    this.btnDeleteAllCards = btnDeleteAllCards;
    this.containerCardsQuantity = containerCardsQuantity;
    this.containerEmptyPaymentsCards = containerEmptyPaymentsCards;
    this.rvListCards = rvListCards;
    this.tvCardQuantity = tvCardQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: with btnDeleteAllCards and containerCardsQuantity found but
    // containerEmptyPaymentsCards absent, id is left at R.id.containerEmptyPaymentsCards. The last
    // two lookups are then skipped, and the thrown message names that id.
    missingId: {
      id = R.id.btnDeleteAllCards;
      MaterialTextView btnDeleteAllCards = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllCards == null) {
        break missingId;
      }

      id = R.id.containerCardsQuantity;
      LinearLayout containerCardsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerCardsQuantity == null) {
        break missingId;
      }

      id = R.id.containerEmptyPaymentsCards;
      LinearLayout containerEmptyPaymentsCards = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyPaymentsCards == null) {
        break missingId;
      }

      id = R.id.rvListCards;
      RecyclerView rvListCards = ViewBindings.findChildViewById(rootView, id);
      if (rvListCards == null) {
        break missingId;
      }

      id = R.id.tvCardQuantity;
      MaterialTextView tvCardQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardQuantity == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all five views are found. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentPaymentCardListBinding((LinearLayout) rootView, btnDeleteAllCards,
          containerCardsQuantity, containerEmptyPaymentsCards, rvListCards, tvCardQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
