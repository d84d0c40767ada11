/*
 * Wraps the custom_snack_bar_action_view layout, a ConstraintLayout root holding a CardView, two
 * ShapeableImageViews and two MaterialTextViews. inflate always routes through bind, and bind
 * resolves the five ids in a fixed order before calling the private constructor, so a returned
 * binding has all five fields set. It shares the cardView_content id with
 * CustomSbackbarDeleteAcountBinding, and each binding looks that id up only inside its own root.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class CustomSnackBarActionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView iconEnd;

  @NonNull
  public final MaterialTextView labelBtnView;

  @NonNull
  public final MaterialTextView labelTotaly;

  private CustomSnackBarActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull ShapeableImageView icon,
      @NonNull ShapeableImageView iconEnd, @NonNull MaterialTextView labelBtnView,
      @NonNull MaterialTextView labelTotaly) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.labelBtnView = labelBtnView;
    this.labelTotaly = labelTotaly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. Attaching
    // separately keeps that true even when attachToParent is set.
    View root = inflater.inflate(R.layout.custom_snack_bar_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarActionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView_content;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      // Each id is stored just before its lookup, so the break below always leaves the id of the
      // view that failed. For example, a missing iconEnd exits with id set to R.id.iconEnd after
      // cardView_content and icon were found.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ShapeableImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.label_btn_view;
      MaterialTextView labelBtnView = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnView == null) {
        break missingId;
      }

      id = R.id.label_totaly;
      MaterialTextView labelTotaly = ViewBindings.findChildViewById(rootView, id);
      if (labelTotaly == null) {
        break missingId;
      }

      // All five views exist by this point. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new CustomSnackBarActionViewBinding((ConstraintLayout) rootView, cardViewContent, icon,
          iconEnd, labelBtnView, labelTotaly);
    }
    // The numeric id becomes its resource name, so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
