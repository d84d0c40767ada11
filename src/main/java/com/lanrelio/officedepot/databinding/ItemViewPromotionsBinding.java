/*
 * Binds the item_view_promotions layout, a FrameLayout root holding a shaped landing image and a
 * promotions button. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves both children in order and builds the holder only when both exist.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemViewPromotionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a FrameLayout.
   */
  private final FrameLayout rootView;

  public final ShapeableImageView imageLanding;

  public final MaterialButton promosButton;

  private ItemViewPromotionsBinding(FrameLayout rootView, ShapeableImageView imageLanding,
      MaterialButton promosButton) {
    this.rootView = rootView;
    this.imageLanding = imageLanding;
    this.promosButton = promosButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemViewPromotionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewPromotionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach; a non-null parent still lends its layout params, and
    // addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPromotionsBinding bind(View rootView) {
    int id;
    // imageLanding is looked up before promos_button; if both are missing, only imageLanding
    // appears in the message because the first break ends the block.
    missingId: {
      id = R.id.imageLanding;
      ShapeableImageView imageLanding = ViewBindings.findChildViewById(rootView, id);
      if (imageLanding == null) {
        break missingId;
      }

      id = R.id.promos_button;
      MaterialButton promosButton = ViewBindings.findChildViewById(rootView, id);
      if (promosButton == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrongly typed root surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemViewPromotionsBinding((FrameLayout) rootView, imageLanding, promosButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
