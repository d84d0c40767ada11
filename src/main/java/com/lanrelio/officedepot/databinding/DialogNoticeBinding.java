/*
 * Wraps dialog_notice, a ConstraintLayout-rooted layout, exposing nine children of mixed kinds:
 * ImageViews, TextViews, ShapeableImageViews, MaterialTextViews and a Guideline. Control enters
 * through inflate or bind; inflate builds the tree and calls bind. bind finds each child by id and
 * returns a binding only when all nine exist; otherwise it throws, naming the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like any other child, so it must be
   * present with this id.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView icMaintenance;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ShapeableImageView shapeableImageView6;

  @NonNull
  public final MaterialTextView subTitleMaintenance;

  @NonNull
  public final MaterialTextView titleMaintenance;

  /**
   * Typed as plain TextView, so the layout may use any TextView subclass here, including
   * MaterialTextView, without a cast failure.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once from a parameter and never changed afterwards; the parameter order
   * matches bind's lookup order.
   */
  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogImage,
      @NonNull Guideline guideline2, @NonNull ShapeableImageView icMaintenance,
      @NonNull ImageView imageTitle, @NonNull ShapeableImageView shapeableImageView6,
      @NonNull MaterialTextView subTitleMaintenance, @NonNull MaterialTextView titleMaintenance,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.guideline2 = guideline2;
    this.icMaintenance = icMaintenance;
    this.imageTitle = imageTitle;
    this.shapeableImageView6 = shapeableImageView6;
    this.subTitleMaintenance = subTitleMaintenance;
    this.titleMaintenance = titleMaintenance;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here; adding to it is left to the
    // next step.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Lookups follow this order, so a missing guideline2 is reported even when later children
      // such as tv_title are also missing.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icMaintenance;
      ShapeableImageView icMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (icMaintenance == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.shapeableImageView6;
      ShapeableImageView shapeableImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView6 == null) {
        break missingId;
      }

      id = R.id.subTitleMaintenance;
      MaterialTextView subTitleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaintenance == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      MaterialTextView titleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after all nine children
      // were already found.
      return new DialogNoticeBinding((ConstraintLayout) rootView, dialogImage, guideline2,
          icMaintenance, imageTitle, shapeableImageView6, subTitleMaintenance, titleMaintenance,
          tvMessage, tvTitle);
    }
    // getResourceName yields the package-qualified name, so the message identifies the view even
    // though only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
