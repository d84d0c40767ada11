/*
 * Binds the banking_banners_view_pager layout: a LinearLayout root containing one
 * ShapeableImageView. Callers inflate it through either overload, both ending in bind, or call
 * bind on an existing root. A missing image view causes an exception rather than a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class BankingBannersViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bankingBannerImage;

  /**
   * Reached only from bind, which has already checked that the image view exists.
   */
  private BankingBannersViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bankingBannerImage) {
    this.rootView = rootView;
    this.bankingBannerImage = bankingBannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingBannersViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingBannersViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params here; adding the root to it, if requested, happens next.
    View root = inflater.inflate(R.layout.banking_banners_view_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingBannersViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only path to the error is a missing banking_banner_image, so the message always names
    // that ID.
    missingId: {
      id = R.id.banking_banner_image;
      ShapeableImageView bankingBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bankingBannerImage == null) {
        break missingId;
      }

      // Casting rootView needs a LinearLayout; any other root type throws ClassCastException.
      return new BankingBannersViewPagerBinding((LinearLayout) rootView, bankingBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
