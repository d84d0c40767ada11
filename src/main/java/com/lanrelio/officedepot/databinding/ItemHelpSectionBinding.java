/*
 * Holds typed references to the eleven child views of the item_help_section layout: two image
 * views, three text views, five linear layouts and one plain view. inflate builds the tree from
 * the layout and hands the root to bind, which looks up each child by id in a fixed order and only
 * then calls the private constructor. Every reference is final, so a binding keeps pointing at the
 * tree it was built from; a different tree needs its own bind call.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemHelpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView contactIcon;

  @NonNull
  public final LinearLayout contactMethodBlock;

  @NonNull
  public final LinearLayout imageContactContent;

  @NonNull
  public final LinearLayout imageShippingContent;

  @NonNull
  public final MaterialTextView labelContactMethods;

  @NonNull
  public final MaterialTextView labelNeedHelp;

  @NonNull
  public final MaterialTextView labelShippingMethods;

  @NonNull
  public final ShapeableImageView shippingIcon;

  @NonNull
  public final LinearLayout shippingMethodBlock;

  @NonNull
  public final LinearLayout spaceLineBetweenBlocks;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View spaceLineEnd;

  /**
   * Takes the root and all eleven children; reachable only from bind once every lookup has
   * returned non-null.
   */
  private ItemHelpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contactIcon, @NonNull LinearLayout contactMethodBlock,
      @NonNull LinearLayout imageContactContent, @NonNull LinearLayout imageShippingContent,
      @NonNull MaterialTextView labelContactMethods, @NonNull MaterialTextView labelNeedHelp,
      @NonNull MaterialTextView labelShippingMethods, @NonNull ShapeableImageView shippingIcon,
      @NonNull LinearLayout shippingMethodBlock, @NonNull LinearLayout spaceLineBetweenBlocks,
      @NonNull View spaceLineEnd) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactMethodBlock = contactMethodBlock;
    this.imageContactContent = imageContactContent;
    this.imageShippingContent = imageShippingContent;
    this.labelContactMethods = labelContactMethods;
    this.labelNeedHelp = labelNeedHelp;
    this.labelShippingMethods = labelShippingMethods;
    this.shippingIcon = shippingIcon;
    this.shippingMethodBlock = shippingMethodBlock;
    this.spaceLineBetweenBlocks = spaceLineBetweenBlocks;
    this.spaceLineEnd = spaceLineEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; when attachToParent is true the root is added
    // with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_help_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contactIcon;
      // Each lookup searches only below rootView, not rootView itself, and the result is cast to
      // the declared type; a view with this id of another class throws ClassCastException instead
      // of reaching the missing-id path.
      ShapeableImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactMethodBlock;
      LinearLayout contactMethodBlock = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodBlock == null) {
        break missingId;
      }

      id = R.id.imageContactContent;
      LinearLayout imageContactContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContactContent == null) {
        break missingId;
      }

      id = R.id.imageShippingContent;
      LinearLayout imageShippingContent = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingContent == null) {
        break missingId;
      }

      id = R.id.labelContactMethods;
      MaterialTextView labelContactMethods = ViewBindings.findChildViewById(rootView, id);
      if (labelContactMethods == null) {
        break missingId;
      }

      id = R.id.labelNeedHelp;
      MaterialTextView labelNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelNeedHelp == null) {
        break missingId;
      }

      id = R.id.labelShippingMethods;
      MaterialTextView labelShippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (labelShippingMethods == null) {
        break missingId;
      }

      id = R.id.shippingIcon;
      ShapeableImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null: if both shippingIcon and spaceLineEnd were absent, id
      // would hold R.id.shippingIcon when the block is left and the exception would name only that
      // view.
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shippingMethodBlock;
      LinearLayout shippingMethodBlock = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodBlock == null) {
        break missingId;
      }

      id = R.id.spaceLineBetweenBlocks;
      LinearLayout spaceLineBetweenBlocks = ViewBindings.findChildViewById(rootView, id);
      if (spaceLineBetweenBlocks == null) {
        break missingId;
      }

      id = R.id.spaceLineEnd;
      View spaceLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceLineEnd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemHelpSectionBinding((ConstraintLayout) rootView, contactIcon,
          contactMethodBlock, imageContactContent, imageShippingContent, labelContactMethods,
          labelNeedHelp, labelShippingMethods, shippingIcon, shippingMethodBlock,
          spaceLineBetweenBlocks, spaceLineEnd);
    }
    // The message uses the full resource name, such as
    // "com.lanrelio.officedepot:id/labelNeedHelp", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a tree lacking any required child never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
