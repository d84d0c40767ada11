/*
 * Binds the promotion detail layout rooted at a LinearLayout and exposes a promotion image, a
 * product list and a toolbar as non-null fields. Both inflate methods inflate the layout and pass
 * the root to bind. bind finds each view by id in order and returns a binding only when all three
 * exist; otherwise it throws, naming the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPromotion;

  @NonNull
  public final RecyclerView rvPromotionsProducts;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPromotion, @NonNull RecyclerView rvPromotionsProducts,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.rvPromotionsProducts = rvPromotionsProducts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind requires; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The search covers descendants of rootView only. If ivPromotion and toolbar are both
      // absent, id still holds R.id.ivPromotion at the break, so only that id is reported.
      id = R.id.ivPromotion;
      ShapeableImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.rvPromotionsProducts;
      RecyclerView rvPromotionsProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionsProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass; any other root type
      // throws ClassCastException here.
      return new ActivityPromotionDetailBinding((LinearLayout) rootView, ivPromotion,
          rvPromotionsProducts, toolbar);
    }
    // getResourceName yields a package:type/entry name for the failing id, so the exception
    // message identifies the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
