/*
 * Binds the item_order_header_product_resume layout, a ConstraintLayout root and seven views
 * beneath it, which bind gathers into one object whose fields never change. Unlike the other
 * fields, the ConstraintLayout field is taken from the root itself, so it and getRoot return the
 * same view. inflate builds the tree and calls bind. bind throws as soon as one required id cannot
 * be found, naming that id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemOrderHeaderProductResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintHeaderProductResume;

  @NonNull
  public final MaterialTextView deliveryExpressLabel;

  @NonNull
  public final LinearLayout deliveryExpressLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imageUber;

  @NonNull
  public final ImageView orderHeaderImage;

  @NonNull
  public final TextView orderHeaderSubtitle;

  @NonNull
  public final TextView orderHeaderTitle;

  /**
   * Reached only from bind after all lookups succeed, so each field is non-null.
   */
  private ItemOrderHeaderProductResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeaderProductResume,
      @NonNull MaterialTextView deliveryExpressLabel,
      @NonNull LinearLayout deliveryExpressLayout, @NonNull FlowLayout flowLayout,
      @NonNull ImageView imageUber, @NonNull ImageView orderHeaderImage,
      @NonNull TextView orderHeaderSubtitle, @NonNull TextView orderHeaderTitle) {
    this.rootView = rootView;
    this.constraintHeaderProductResume = constraintHeaderProductResume;
    this.deliveryExpressLabel = deliveryExpressLabel;
    this.deliveryExpressLayout = deliveryExpressLayout;
    this.flowLayout = flowLayout;
    this.imageUber = imageUber;
    this.orderHeaderImage = orderHeaderImage;
    this.orderHeaderSubtitle = orderHeaderSubtitle;
    this.orderHeaderTitle = orderHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderProductResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderProductResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false keeps the returned view the
    // layout root, so bind receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_order_header_product_resume, parent, false);
    // attachToParent true with a null parent fails on addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeaderProductResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout constraintHeaderProductResume = (ConstraintLayout) rootView;

      // Lookups run in field order. For example, if flowLayout and image_uber are both absent, the
      // break at flowLayout means only flowLayout is reported.
      id = R.id.delivery_express_label;
      MaterialTextView deliveryExpressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLabel == null) {
        break missingId;
      }

      id = R.id.delivery_express_layout;
      LinearLayout deliveryExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // A view with this id but another type throws ClassCastException on this assignment, not the
      // missing-view exception.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_uber;
      ImageView imageUber = ViewBindings.findChildViewById(rootView, id);
      if (imageUber == null) {
        break missingId;
      }

      id = R.id.order_header_image;
      ImageView orderHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderImage == null) {
        break missingId;
      }

      id = R.id.order_header_subtitle;
      TextView orderHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.order_header_title;
      TextView orderHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderTitle == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same root, so it cannot fail at this point.
      return new ItemOrderHeaderProductResumeBinding((ConstraintLayout) rootView,
          constraintHeaderProductResume, deliveryExpressLabel, deliveryExpressLayout, flowLayout,
          imageUber, orderHeaderImage, orderHeaderSubtitle, orderHeaderTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. id is always
    // the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
