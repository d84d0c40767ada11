/*
 * Holds typed references for the item_home_banking_promotions layout: a ConstraintLayout root, a
 * LinearLayout and an image view. inflate builds the tree and forwards the root to bind, which
 * resolves the two children by id before constructing the binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemHomeBankingPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentImageBanking;

  @NonNull
  public final ShapeableImageView mainBankingImage;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private ItemHomeBankingPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentImageBanking, @NonNull ShapeableImageView mainBankingImage) {
    this.rootView = rootView;
    this.contentImageBanking = contentImageBanking;
    this.mainBankingImage = mainBankingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBankingPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBankingPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_banking_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBankingPromotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentImageBanking;
      // Searched below the root only; a view with this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout contentImageBanking = ViewBindings.findChildViewById(rootView, id);
      if (contentImageBanking == null) {
        break missingId;
      }

      id = R.id.mainBankingImage;
      ShapeableImageView mainBankingImage = ViewBindings.findChildViewById(rootView, id);
      // If contentImageBanking was found but this image is absent, id now holds
      // R.id.mainBankingImage and the thrown message names it.
      if (mainBankingImage == null) {
        break missingId;
      }

      return new ItemHomeBankingPromotionsBinding((ConstraintLayout) rootView, contentImageBanking,
          mainBankingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
