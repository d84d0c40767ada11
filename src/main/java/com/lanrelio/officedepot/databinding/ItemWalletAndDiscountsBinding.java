/*
 * Binds the item_wallet_and_discounts layout, a ConstraintLayout root with a section icon, an
 * action icon, a tag text, section name, title and subtitle. bind checks six children in order and
 * stores the root a second time as rootItem, so one binding gives every view an adapter row needs.
 * inflate is a shortcut that inflates the layout and then binds it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemWalletAndDiscountsBinding implements ViewBinding {
  /**
   * Same object as rootItem; getRoot returns it through this field.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView ivActionIcon;

  public final ShapeableImageView ivSectionIcon;

  public final MaterialTextView ivTag;

  /**
   * Refers to the root itself, not a child, so it is always present once the cast succeeds.
   */
  public final ConstraintLayout rootItem;

  public final MaterialTextView tvSectionName;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvTitle;

  private ItemWalletAndDiscountsBinding(ConstraintLayout rootView,
      ShapeableImageView ivActionIcon, ShapeableImageView ivSectionIcon, MaterialTextView ivTag,
      ConstraintLayout rootItem, MaterialTextView tvSectionName, MaterialTextView tvSubtitle,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.ivSectionIcon = ivSectionIcon;
    this.ivTag = ivTag;
    this.rootItem = rootItem;
    this.tvSectionName = tvSectionName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWalletAndDiscountsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWalletAndDiscountsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the parent shapes layout params and addView attaches when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_and_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletAndDiscountsBinding bind(View rootView) {
    int id;
    // Children are checked as ivActionIcon, ivSectionIcon, ivTag, tvSectionName, tvSubtitle,
    // tvTitle; only the first absent one is named, e.g. ivTag if both it and tvTitle are missing.
    missingId: {
      id = R.id.ivActionIcon;
      ShapeableImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.ivSectionIcon;
      ShapeableImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionIcon == null) {
        break missingId;
      }

      id = R.id.ivTag;
      MaterialTextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it needs no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvSectionName;
      MaterialTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as rootItem.
      return new ItemWalletAndDiscountsBinding((ConstraintLayout) rootView, ivActionIcon,
          ivSectionIcon, ivTag, rootItem, tvSectionName, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
