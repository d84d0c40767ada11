/*
 * Wraps the item_promotions_landing_recycler_view layout, a RelativeLayout root with a single
 * ShapeableImageView child, in a binding object. The inflate overloads produce the view tree and
 * delegate to bind, which succeeds only when the ivPromotion child is found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemPromotionsLandingRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPromotion;

  private ItemPromotionsLandingRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivPromotion) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so when attachToParent is true the root is added with parent.addView
    // after inflation; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotions_landing_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPromotion;
      ShapeableImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      return new ItemPromotionsLandingRecyclerViewBinding((RelativeLayout) rootView, ivPromotion);
    }
    // Reached only when ivPromotion was not found, so id always holds R.id.ivPromotion here and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
