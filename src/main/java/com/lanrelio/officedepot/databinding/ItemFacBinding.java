/*
 * Wraps the item_fac layout, whose root is a RelativeLayout, in an object giving typed access to
 * five of its descendants: a LinearLayout, two MaterialTextViews, a ShapeableImageView and a plain
 * View. inflate creates the view tree and passes it to bind, and bind can also be used on a tree
 * inflated elsewhere. Every child is required. bind stops at the first id it cannot find and
 * throws rather than return a partly filled binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFacBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field is a view found below this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerQuestion;

  @NonNull
  public final MaterialTextView tvItemFaqAnswer;

  @NonNull
  public final ShapeableImageView tvItemFaqExpand;

  @NonNull
  public final MaterialTextView tvItemFaqQuestion;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemFacBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerQuestion, @NonNull MaterialTextView tvItemFaqAnswer,
      @NonNull ShapeableImageView tvItemFaqExpand, @NonNull MaterialTextView tvItemFaqQuestion,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.containerQuestion = containerQuestion;
    this.tvItemFaqAnswer = tvItemFaqAnswer;
    this.tvItemFaqExpand = tvItemFaqExpand;
    this.tvItemFaqQuestion = tvItemFaqQuestion;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag below decides on addView, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_fac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one. If containerQuestion and
    // tvItemFaqAnswer exist but tvItemFaqExpand does not, the break leaves id at
    // R.id.tvItemFaqExpand, and the last two views are not searched.
    missingId: {
      id = R.id.containerQuestion;
      LinearLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.tvItemFaqAnswer;
      MaterialTextView tvItemFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tvItemFaqExpand;
      // The result is assigned to ShapeableImageView, so the view with this id must be one, or the
      // assignment throws ClassCastException.
      ShapeableImageView tvItemFaqExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaqExpand == null) {
        break missingId;
      }

      id = R.id.tvItemFaqQuestion;
      MaterialTextView tvItemFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaqQuestion == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemFacBinding((RelativeLayout) rootView, containerQuestion, tvItemFaqAnswer,
          tvItemFaqExpand, tvItemFaqQuestion, viewBottom);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
