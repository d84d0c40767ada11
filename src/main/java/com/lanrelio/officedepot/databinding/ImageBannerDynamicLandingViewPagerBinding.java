/*
 * Binds the image_banner_dynamic_landing_view_pager layout, a CardView root that wraps the
 * ShapeableImageView ivPromotion. The root is exposed twice, through getRoot and as contentImage.
 * bind needs only one child lookup before it builds the binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ImageBannerDynamicLandingViewPagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView contentImage;

  @NonNull
  public final ShapeableImageView ivPromotion;

  private ImageBannerDynamicLandingViewPagerBinding(@NonNull CardView rootView,
      @NonNull CardView contentImage, @NonNull ShapeableImageView ivPromotion) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBannerDynamicLandingViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBannerDynamicLandingViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_banner_dynamic_landing_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerDynamicLandingViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentImage is the root view itself rather than a child, so no lookup or null check is
      // done for it; the cast fails if the root is not a CardView.
      CardView contentImage = (CardView) rootView;

      // ivPromotion is the only required child; if it is absent, the block ends and the id is
      // reported by resource name.
      id = R.id.ivPromotion;
      ShapeableImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      return new ImageBannerDynamicLandingViewPagerBinding((CardView) rootView, contentImage,
          ivPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
