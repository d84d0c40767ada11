/*
 * Gives typed access to the card and the image in the item_footer_banner layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the result to bind, which
 * checks that both children exist before building the instance, so callers can also bind an
 * already inflated view directly.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class ItemFooterBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardTopCategories;

  @NonNull
  public final ImageView footerBanner;

  private ItemFooterBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardTopCategories, @NonNull ImageView footerBanner) {
    this.rootView = rootView;
    this.cardTopCategories = cardTopCategories;
    this.footerBanner = footerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens in the next step when asked
    // for. A null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_footer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // cardTopCategories is checked first, so if both children are absent the error names it
      // rather than footerBanner.
      id = R.id.cardTopCategories;
      MaterialCardView cardTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardTopCategories == null) {
        break missingId;
      }

      id = R.id.footerBanner;
      ImageView footerBanner = ViewBindings.findChildViewById(rootView, id);
      if (footerBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied view is not a LinearLayout.
      return new ItemFooterBannerBinding((LinearLayout) rootView, cardTopCategories,
          footerBanner);
    }
    // id still holds the ID of the lookup that returned null, and it becomes a readable resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
