/*
 * Gives typed access to the flash-offers layout: two containers, an image and the product list.
 * bind looks up all four children in order and returns a holder only when every one is found;
 * otherwise it reports the first absent id through a NullPointerException. The binding only holds
 * references and sets no visibility, content or listeners on them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class FragmentFlashOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNoProducts;

  @NonNull
  public final LinearLayout containerVisibleProducts;

  @NonNull
  public final ShapeableImageView imageViewFlashOffers;

  @NonNull
  public final RecyclerView rvFlashProducts;

  private FragmentFlashOffersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNoProducts,
      @NonNull LinearLayout containerVisibleProducts,
      @NonNull ShapeableImageView imageViewFlashOffers, @NonNull RecyclerView rvFlashProducts) {
    this.rootView = rootView;
    this.containerNoProducts = containerNoProducts;
    this.containerVisibleProducts = containerVisibleProducts;
    this.imageViewFlashOffers = imageViewFlashOffers;
    this.rvFlashProducts = rvFlashProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flash_offers, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than through the inflater, keeps the layout root
      // as the value passed to bind, so bind sees the children it expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step overwrites id before searching. A layout lacking both containers therefore
      // reports containerNoProducts, the first one tried, and never reaches the later lookups.
      id = R.id.containerNoProducts;
      LinearLayout containerNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerNoProducts == null) {
        break missingId;
      }

      id = R.id.containerVisibleProducts;
      LinearLayout containerVisibleProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerVisibleProducts == null) {
        break missingId;
      }

      id = R.id.imageViewFlashOffers;
      ShapeableImageView imageViewFlashOffers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashOffers == null) {
        break missingId;
      }

      id = R.id.rvFlashProducts;
      RecyclerView rvFlashProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvFlashProducts == null) {
        break missingId;
      }

      // Casting the root ties this class to a layout whose top element is a FrameLayout; any other
      // type throws ClassCastException here.
      return new FragmentFlashOffersBinding((FrameLayout) rootView, containerNoProducts,
          containerVisibleProducts, imageViewFlashOffers, rvFlashProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
