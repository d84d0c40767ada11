/*
 * Binds a layout of four thumbnail slots to sixteen typed fields. Each slot has a background
 * RelativeLayout, a container RelativeLayout, a ShapeableImageView and a name MaterialTextView.
 * bind looks all sixteen up under the root and builds the binding only when every one is found, so
 * callers may use any field without a null check. The root must be a LinearLayout. Lookups run
 * kind by kind, backgrounds then containers then images then names, and within each kind in the
 * order Four, One, Three, Two.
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

/**
 * Holds the root and sixteen child views; the fields are final and set only by the private
 * constructor.
 */
public final class ItemLandingThumbnailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slot fields are declared per kind in the order Four, One, Three, Two, the same order bind and
   * the constructor use.
   */
  @NonNull
  public final RelativeLayout backgroundThumbnailFour;

  @NonNull
  public final RelativeLayout backgroundThumbnailOne;

  @NonNull
  public final RelativeLayout backgroundThumbnailThree;

  @NonNull
  public final RelativeLayout backgroundThumbnailTwo;

  @NonNull
  public final RelativeLayout containerThumbnailFour;

  @NonNull
  public final RelativeLayout containerThumbnailOne;

  @NonNull
  public final RelativeLayout containerThumbnailThree;

  @NonNull
  public final RelativeLayout containerThumbnailTwo;

  @NonNull
  public final ShapeableImageView imageThumbnailFour;

  @NonNull
  public final ShapeableImageView imageThumbnailOne;

  @NonNull
  public final ShapeableImageView imageThumbnailThree;

  @NonNull
  public final ShapeableImageView imageThumbnailTwo;

  @NonNull
  public final MaterialTextView tvNameThumbnailFour;

  @NonNull
  public final MaterialTextView tvNameThumbnailOne;

  @NonNull
  public final MaterialTextView tvNameThumbnailThree;

  @NonNull
  public final MaterialTextView tvNameThumbnailTwo;

  /**
   * Arguments are positional and many share a type. A swapped pair such as imageThumbnailOne and
   * imageThumbnailTwo would still compile but bind the wrong views, so keep this order in step
   * with the call in bind.
   */
  private ItemLandingThumbnailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundThumbnailFour,
      @NonNull RelativeLayout backgroundThumbnailOne,
      @NonNull RelativeLayout backgroundThumbnailThree,
      @NonNull RelativeLayout backgroundThumbnailTwo,
      @NonNull RelativeLayout containerThumbnailFour,
      @NonNull RelativeLayout containerThumbnailOne,
      @NonNull RelativeLayout containerThumbnailThree,
      @NonNull RelativeLayout containerThumbnailTwo,
      @NonNull ShapeableImageView imageThumbnailFour,
      @NonNull ShapeableImageView imageThumbnailOne,
      @NonNull ShapeableImageView imageThumbnailThree,
      @NonNull ShapeableImageView imageThumbnailTwo,
      @NonNull MaterialTextView tvNameThumbnailFour, @NonNull MaterialTextView tvNameThumbnailOne,
      @NonNull MaterialTextView tvNameThumbnailThree,
      @NonNull MaterialTextView tvNameThumbnailTwo) {
    this.rootView = rootView;
    this.backgroundThumbnailFour = backgroundThumbnailFour;
    this.backgroundThumbnailOne = backgroundThumbnailOne;
    this.backgroundThumbnailThree = backgroundThumbnailThree;
    this.backgroundThumbnailTwo = backgroundThumbnailTwo;
    this.containerThumbnailFour = containerThumbnailFour;
    this.containerThumbnailOne = containerThumbnailOne;
    this.containerThumbnailThree = containerThumbnailThree;
    this.containerThumbnailTwo = containerThumbnailTwo;
    this.imageThumbnailFour = imageThumbnailFour;
    this.imageThumbnailOne = imageThumbnailOne;
    this.imageThumbnailThree = imageThumbnailThree;
    this.imageThumbnailTwo = imageThumbnailTwo;
    this.tvNameThumbnailFour = tvNameThumbnailFour;
    this.tvNameThumbnailOne = tvNameThumbnailOne;
    this.tvNameThumbnailThree = tvNameThumbnailThree;
    this.tvNameThumbnailTwo = tvNameThumbnailTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the view under which all sixteen children were
    // found.
    return rootView;
  }

  @NonNull
  public static ItemLandingThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters aren't resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, letting the parent supply layout parameters. addView then
    // attaches the view once when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_landing_thumbnails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingThumbnailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // First of sixteen lookups. The first null breaks out, so later ids are never searched.
      id = R.id.backgroundThumbnailFour;
      RelativeLayout backgroundThumbnailFour = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThumbnailFour == null) {
        break missingId;
      }

      // Within each kind the order is Four, One, Three, Two, so a missing backgroundThumbnailFour
      // is reported ahead of backgroundThumbnailOne.
      id = R.id.backgroundThumbnailOne;
      RelativeLayout backgroundThumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThumbnailOne == null) {
        break missingId;
      }

      id = R.id.backgroundThumbnailThree;
      RelativeLayout backgroundThumbnailThree = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThumbnailThree == null) {
        break missingId;
      }

      id = R.id.backgroundThumbnailTwo;
      RelativeLayout backgroundThumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThumbnailTwo == null) {
        break missingId;
      }

      // Reached only when all four backgrounds were found, so a missing container is reported
      // before any image or name gap.
      id = R.id.containerThumbnailFour;
      RelativeLayout containerThumbnailFour = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnailFour == null) {
        break missingId;
      }

      id = R.id.containerThumbnailOne;
      RelativeLayout containerThumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnailOne == null) {
        break missingId;
      }

      id = R.id.containerThumbnailThree;
      RelativeLayout containerThumbnailThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnailThree == null) {
        break missingId;
      }

      id = R.id.containerThumbnailTwo;
      RelativeLayout containerThumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnailTwo == null) {
        break missingId;
      }

      id = R.id.imageThumbnailFour;
      ShapeableImageView imageThumbnailFour = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailFour == null) {
        break missingId;
      }

      // With imageThumbnailOne and tvNameThumbnailTwo both absent, the break happens here and the
      // message names only imageThumbnailOne.
      id = R.id.imageThumbnailOne;
      ShapeableImageView imageThumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailOne == null) {
        break missingId;
      }

      id = R.id.imageThumbnailThree;
      ShapeableImageView imageThumbnailThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailThree == null) {
        break missingId;
      }

      id = R.id.imageThumbnailTwo;
      ShapeableImageView imageThumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailTwo == null) {
        break missingId;
      }

      // Name text views come last, so their absence is reported only when all twelve views before
      // them exist.
      id = R.id.tvNameThumbnailFour;
      MaterialTextView tvNameThumbnailFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThumbnailFour == null) {
        break missingId;
      }

      id = R.id.tvNameThumbnailOne;
      MaterialTextView tvNameThumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThumbnailOne == null) {
        break missingId;
      }

      id = R.id.tvNameThumbnailThree;
      MaterialTextView tvNameThumbnailThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThumbnailThree == null) {
        break missingId;
      }

      // Last lookup. Passing it means all sixteen children exist and the binding can be built.
      id = R.id.tvNameThumbnailTwo;
      MaterialTextView tvNameThumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThumbnailTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // sixteen children were found.
      return new ItemLandingThumbnailsBinding((LinearLayout) rootView, backgroundThumbnailFour,
          backgroundThumbnailOne, backgroundThumbnailThree, backgroundThumbnailTwo,
          containerThumbnailFour, containerThumbnailOne, containerThumbnailThree,
          containerThumbnailTwo, imageThumbnailFour, imageThumbnailOne, imageThumbnailThree,
          imageThumbnailTwo, tvNameThumbnailFour, tvNameThumbnailOne, tvNameThumbnailThree,
          tvNameThumbnailTwo);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
