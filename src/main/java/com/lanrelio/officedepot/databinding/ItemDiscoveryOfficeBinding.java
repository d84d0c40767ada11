/*
 * Gives typed access to the item_discovery_office layout: a ConstraintLayout root holding a title,
 * two LinearLayouts, four card views and four image views. inflate builds the tree and passes its
 * root to bind. bind searches for eleven children by id in a fixed order and stores them, with the
 * root, in final fields. containerExpress is the root itself, so it is never searched and can
 * never be reported missing. If any lookup returns null, bind throws a NullPointerException naming
 * that id and no binding is created.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDiscoveryOfficeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. containerExpress refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewDiscoveryFour;

  @NonNull
  public final MaterialCardView cardViewDiscoveryOne;

  @NonNull
  public final MaterialCardView cardViewDiscoveryThree;

  @NonNull
  public final MaterialCardView cardViewDiscoveryTwo;

  /**
   * Same object as rootView. It comes from the cast root in bind, not from a search by id.
   */
  @NonNull
  public final ConstraintLayout containerExpress;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ShapeableImageView imageDiscoveryFour;

  @NonNull
  public final ShapeableImageView imageDiscoveryOne;

  @NonNull
  public final ShapeableImageView imageDiscoveryThree;

  @NonNull
  public final ShapeableImageView imageDiscoveryTwo;

  @NonNull
  public final MaterialTextView titleDiscovery;

  @NonNull
  public final LinearLayout twoLinearLayout;

  /**
   * Private, so only bind calls it, after each searched child has passed its null check.
   */
  private ItemDiscoveryOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewDiscoveryFour,
      @NonNull MaterialCardView cardViewDiscoveryOne,
      @NonNull MaterialCardView cardViewDiscoveryThree,
      @NonNull MaterialCardView cardViewDiscoveryTwo,
      @NonNull ConstraintLayout containerExpress, @NonNull LinearLayout firstLinearLayout,
      @NonNull ShapeableImageView imageDiscoveryFour,
      @NonNull ShapeableImageView imageDiscoveryOne,
      @NonNull ShapeableImageView imageDiscoveryThree,
      @NonNull ShapeableImageView imageDiscoveryTwo, @NonNull MaterialTextView titleDiscovery,
      @NonNull LinearLayout twoLinearLayout) {
    this.rootView = rootView;
    this.cardViewDiscoveryFour = cardViewDiscoveryFour;
    this.cardViewDiscoveryOne = cardViewDiscoveryOne;
    this.cardViewDiscoveryThree = cardViewDiscoveryThree;
    this.cardViewDiscoveryTwo = cardViewDiscoveryTwo;
    this.containerExpress = containerExpress;
    this.firstLinearLayout = firstLinearLayout;
    this.imageDiscoveryFour = imageDiscoveryFour;
    this.imageDiscoveryOne = imageDiscoveryOne;
    this.imageDiscoveryThree = imageDiscoveryThree;
    this.imageDiscoveryTwo = imageDiscoveryTwo;
    this.titleDiscovery = titleDiscovery;
    this.twoLinearLayout = twoLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only provides layout params for the root.
   */
  @NonNull
  public static ItemDiscoveryOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_discovery_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cards are checked in the order four, one, three, two. If cards one and two were both
      // absent, the message would name cardView_discovery_one.
      id = R.id.cardView_discovery_four;
      MaterialCardView cardViewDiscoveryFour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscoveryFour == null) {
        break missingId;
      }

      id = R.id.cardView_discovery_one;
      MaterialCardView cardViewDiscoveryOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscoveryOne == null) {
        break missingId;
      }

      id = R.id.cardView_discovery_three;
      MaterialCardView cardViewDiscoveryThree = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscoveryThree == null) {
        break missingId;
      }

      id = R.id.cardView_discovery_two;
      MaterialCardView cardViewDiscoveryTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscoveryTwo == null) {
        break missingId;
      }

      // Assigned without a null check because a cast cannot yield null. It throws
      // ClassCastException here if rootView is not a ConstraintLayout, before firstLinearLayout
      // and the images are searched.
      ConstraintLayout containerExpress = (ConstraintLayout) rootView;

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_discovery_four;
      ShapeableImageView imageDiscoveryFour = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscoveryFour == null) {
        break missingId;
      }

      id = R.id.image_discovery_one;
      ShapeableImageView imageDiscoveryOne = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscoveryOne == null) {
        break missingId;
      }

      id = R.id.image_discovery_three;
      ShapeableImageView imageDiscoveryThree = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscoveryThree == null) {
        break missingId;
      }

      id = R.id.image_discovery_two;
      ShapeableImageView imageDiscoveryTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscoveryTwo == null) {
        break missingId;
      }

      id = R.id.title_discovery;
      MaterialTextView titleDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscovery == null) {
        break missingId;
      }

      // Last searched child. Getting past this check means all eleven lookups found a view.
      id = R.id.twoLinearLayout;
      LinearLayout twoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLinearLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as containerExpress.
      return new ItemDiscoveryOfficeBinding((ConstraintLayout) rootView, cardViewDiscoveryFour,
          cardViewDiscoveryOne, cardViewDiscoveryThree, cardViewDiscoveryTwo, containerExpress,
          firstLinearLayout, imageDiscoveryFour, imageDiscoveryOne, imageDiscoveryThree,
          imageDiscoveryTwo, titleDiscovery, twoLinearLayout);
    }
    // id holds the value set just before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
