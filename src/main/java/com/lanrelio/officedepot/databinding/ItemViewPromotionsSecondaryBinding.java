/*
 * Binds the item_view_promotions_secondary layout, a ConstraintLayout root with one shaped landing
 * image. inflate creates the view and passes it to bind, which finds the image once and keeps it
 * in a final field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemViewPromotionsSecondaryBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView imageLanding;

  private ItemViewPromotionsSecondaryBinding(ConstraintLayout rootView,
      ShapeableImageView imageLanding) {
    this.rootView = rootView;
    this.imageLanding = imageLanding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewPromotionsSecondaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewPromotionsSecondaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the inflated root itself reaches bind whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.item_view_promotions_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPromotionsSecondaryBinding bind(View rootView) {
    int id;
    // One lookup only: a missing imageLanding leaves id pointing at it, which the exception then
    // reports.
    missingId: {
      id = R.id.imageLanding;
      ShapeableImageView imageLanding = ViewBindings.findChildViewById(rootView, id);
      if (imageLanding == null) {
        break missingId;
      }

      return new ItemViewPromotionsSecondaryBinding((ConstraintLayout) rootView, imageLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
