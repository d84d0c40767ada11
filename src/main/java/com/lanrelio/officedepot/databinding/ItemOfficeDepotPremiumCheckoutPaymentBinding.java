/*
 * Binds the item_office_depot_premium_checkout_payment layout, a ConstraintLayout with two image
 * views and two text views. inflate produces the tree and passes it to bind. bind looks up
 * btnAction, icCard, tvCardNumber and tvNextPaymentDate in that order and builds the binding only
 * when all four exist. The class holds the references and sets no content.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOfficeDepotPremiumCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnAction;

  @NonNull
  public final ShapeableImageView icCard;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final MaterialTextView tvNextPaymentDate;

  /**
   * Private; bind throws before reaching it when any lookup fails, so every argument is non-null.
   */
  private ItemOfficeDepotPremiumCheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnAction, @NonNull ShapeableImageView icCard,
      @NonNull MaterialTextView tvCardNumber, @NonNull MaterialTextView tvNextPaymentDate) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.icCard = icCard;
    this.tvCardNumber = tvCardNumber;
    this.tvNextPaymentDate = tvNextPaymentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeDepotPremiumCheckoutPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeDepotPremiumCheckoutPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root ConstraintLayout; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_office_depot_premium_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to ConstraintLayout happens last, so a wrong root type surfaces as
   * ClassCastException only after every child is found.
   */
  @NonNull
  public static ItemOfficeDepotPremiumCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAction;
      ShapeableImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.icCard;
      ShapeableImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      MaterialTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvNextPaymentDate;
      MaterialTextView tvNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentDate == null) {
        break missingId;
      }

      return new ItemOfficeDepotPremiumCheckoutPaymentBinding((ConstraintLayout) rootView, btnAction,
          icCard, tvCardNumber, tvNextPaymentDate);
    }
    // getResourceName resolves the saved id to its full resource name, so a missing icCard gives a
    // message ending in id/icCard, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
