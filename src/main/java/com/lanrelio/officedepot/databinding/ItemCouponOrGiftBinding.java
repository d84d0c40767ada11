/*
 * Binds a ConstraintLayout-rooted item to an image, a radio button and three text views held in
 * public final fields. Both inflate overloads create the tree and pass it to bind. bind checks the
 * five children in a fixed order and either returns an instance with all of them non-null or
 * throws, naming the first ID it could not find. The binding only holds references; the radio
 * button's checked state lives in the view itself.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCouponOrGiftBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountItem;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final MaterialTextView nameItem;

  /**
   * Holds only the view; whether it is checked is read from and written to the button, not tracked
   * by this binding.
   */
  @NonNull
  public final MaterialRadioButton radioButtonItem;

  @NonNull
  public final MaterialTextView skuItem;

  private ItemCouponOrGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountItem, @NonNull ImageView imageItem,
      @NonNull MaterialTextView nameItem, @NonNull MaterialRadioButton radioButtonItem,
      @NonNull MaterialTextView skuItem) {
    this.rootView = rootView;
    this.amountItem = amountItem;
    this.imageItem = imageItem;
    this.nameItem = nameItem;
    this.radioButtonItem = radioButtonItem;
    this.skuItem = skuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOrGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOrGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is done below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_coupon_or_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOrGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the ID just searched. For example, if
    // radioButtonItem is missing, the checks for amount_item, image_item and name_item pass, the
    // fourth check breaks, and the exception names radioButtonItem, while sku_item is never looked
    // up.
    missingId: {
      id = R.id.amount_item;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // the root's own ID is not matched.
      MaterialTextView amountItem = ViewBindings.findChildViewById(rootView, id);
      if (amountItem == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.name_item;
      MaterialTextView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.radioButtonItem;
      MaterialRadioButton radioButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonItem == null) {
        break missingId;
      }

      id = R.id.sku_item;
      MaterialTextView skuItem = ViewBindings.findChildViewById(rootView, id);
      if (skuItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCouponOrGiftBinding((ConstraintLayout) rootView, amountItem, imageItem,
          nameItem, radioButtonItem, skuItem);
    }
    // Reached only through a break, so id is always the missing child's ID; getResourceName makes
    // it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
