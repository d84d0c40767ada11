/*
 * Holds typed references to the views of the item_best_brands layout: six card views, six
 * shapeable images and two linear layouts, all under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up all fourteen ids in a fixed order and creates an instance only when
 * every one is found, so every public field is non-null for the life of the binding. A tree that
 * lacks any of the ids makes bind throw rather than return a partial binding.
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
import com.lanrelio.officedepot.R;

public final class ItemBestBrandsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that type before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewAcer;

  @NonNull
  public final MaterialCardView cardViewApple;

  @NonNull
  public final MaterialCardView cardViewDell;

  @NonNull
  public final MaterialCardView cardViewHp;

  @NonNull
  public final MaterialCardView cardViewLenovo;

  @NonNull
  public final MaterialCardView cardViewMicrosoft;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ShapeableImageView imageBrandFive;

  @NonNull
  public final ShapeableImageView imageBrandFour;

  @NonNull
  public final ShapeableImageView imageBrandOne;

  @NonNull
  public final ShapeableImageView imageBrandSix;

  @NonNull
  public final ShapeableImageView imageBrandThree;

  @NonNull
  public final ShapeableImageView imageBrandTwo;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; the constructor itself just stores the references and checks nothing.
   */
  private ItemBestBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewAcer, @NonNull MaterialCardView cardViewApple,
      @NonNull MaterialCardView cardViewDell, @NonNull MaterialCardView cardViewHp,
      @NonNull MaterialCardView cardViewLenovo, @NonNull MaterialCardView cardViewMicrosoft,
      @NonNull LinearLayout firstLinearLayout, @NonNull ShapeableImageView imageBrandFive,
      @NonNull ShapeableImageView imageBrandFour, @NonNull ShapeableImageView imageBrandOne,
      @NonNull ShapeableImageView imageBrandSix, @NonNull ShapeableImageView imageBrandThree,
      @NonNull ShapeableImageView imageBrandTwo, @NonNull LinearLayout linearLayout6) {
    this.rootView = rootView;
    this.cardViewAcer = cardViewAcer;
    this.cardViewApple = cardViewApple;
    this.cardViewDell = cardViewDell;
    this.cardViewHp = cardViewHp;
    this.cardViewLenovo = cardViewLenovo;
    this.cardViewMicrosoft = cardViewMicrosoft;
    this.firstLinearLayout = firstLinearLayout;
    this.imageBrandFive = imageBrandFive;
    this.imageBrandFour = imageBrandFour;
    this.imageBrandOne = imageBrandOne;
    this.imageBrandSix = imageBrandSix;
    this.imageBrandThree = imageBrandThree;
    this.imageBrandTwo = imageBrandTwo;
    this.linearLayout6 = linearLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attaching is left to the addView below, so the view returned here is always the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_best_brands, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestBrandsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // Ids are checked in the alphabetical order of the field names, not screen order: if both
    // image_brand_one and image_brand_five are absent, the exception names image_brand_five,
    // because it is looked up first.
    missingId: {
      id = R.id.cardView_acer;
      MaterialCardView cardViewAcer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcer == null) {
        break missingId;
      }

      id = R.id.cardView_apple;
      MaterialCardView cardViewApple = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApple == null) {
        break missingId;
      }

      id = R.id.cardView_dell;
      MaterialCardView cardViewDell = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDell == null) {
        break missingId;
      }

      id = R.id.cardView_hp;
      MaterialCardView cardViewHp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHp == null) {
        break missingId;
      }

      id = R.id.cardView_lenovo;
      MaterialCardView cardViewLenovo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLenovo == null) {
        break missingId;
      }

      id = R.id.cardView_microsoft;
      MaterialCardView cardViewMicrosoft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMicrosoft == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_brand_five;
      ShapeableImageView imageBrandFive = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandFive == null) {
        break missingId;
      }

      id = R.id.image_brand_four;
      ShapeableImageView imageBrandFour = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandFour == null) {
        break missingId;
      }

      id = R.id.image_brand_one;
      ShapeableImageView imageBrandOne = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandOne == null) {
        break missingId;
      }

      id = R.id.image_brand_six;
      ShapeableImageView imageBrandSix = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandSix == null) {
        break missingId;
      }

      id = R.id.image_brand_three;
      ShapeableImageView imageBrandThree = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandThree == null) {
        break missingId;
      }

      id = R.id.image_brand_two;
      ShapeableImageView imageBrandTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast instead of the missing-view error.
      return new ItemBestBrandsBinding((ConstraintLayout) rootView, cardViewAcer, cardViewApple,
          cardViewDell, cardViewHp, cardViewLenovo, cardViewMicrosoft, firstLinearLayout,
          imageBrandFive, imageBrandFour, imageBrandOne, imageBrandSix, imageBrandThree,
          imageBrandTwo, linearLayout6);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // so the message ends in something like id/linearLayout6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
