/*
 * Gives typed access to the home_section_flash_offers layout: a LinearLayout root holding a
 * view-all text, an icon, a label and the rvFlashProductInHome list. Either inflate overload
 * builds the views and hands the root to bind. bind checks the four children in declaration order
 * and stops at the first missing one. Every field is final and set once in the private
 * constructor, which only bind calls after all four lookups succeed, so a returned binding holds
 * non-null references to all four views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class HomeSectionFlashOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnFlashOfferViewAll;

  @NonNull
  public final ShapeableImageView icFlashOffer;

  @NonNull
  public final MaterialTextView labelFlashOffer;

  @NonNull
  public final RecyclerView rvFlashProductInHome;

  private HomeSectionFlashOffersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnFlashOfferViewAll, @NonNull ShapeableImageView icFlashOffer,
      @NonNull MaterialTextView labelFlashOffer, @NonNull RecyclerView rvFlashProductInHome) {
    this.rootView = rootView;
    this.btnFlashOfferViewAll = btnFlashOfferViewAll;
    this.icFlashOffer = icFlashOffer;
    this.labelFlashOffer = labelFlashOffer;
    this.rvFlashProductInHome = rvFlashProductInHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionFlashOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionFlashOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_section_flash_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionFlashOffersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnFlashOfferViewAll, icFlashOffer, labelFlashOffer, then rvFlashProductInHome.
    // If both the icon and the list were absent, only the icon's id would be reported, because the
    // block breaks at the first null.
    missingId: {
      id = R.id.btnFlashOfferViewAll;
      MaterialTextView btnFlashOfferViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOfferViewAll == null) {
        break missingId;
      }

      id = R.id.icFlashOffer;
      ShapeableImageView icFlashOffer = ViewBindings.findChildViewById(rootView, id);
      if (icFlashOffer == null) {
        break missingId;
      }

      id = R.id.labelFlashOffer;
      MaterialTextView labelFlashOffer = ViewBindings.findChildViewById(rootView, id);
      if (labelFlashOffer == null) {
        break missingId;
      }

      id = R.id.rvFlashProductInHome;
      RecyclerView rvFlashProductInHome = ViewBindings.findChildViewById(rootView, id);
      if (rvFlashProductInHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new HomeSectionFlashOffersBinding((LinearLayout) rootView, btnFlashOfferViewAll,
          icFlashOffer, labelFlashOffer, rvFlashProductInHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
