/*
 * Holds typed references to the views of the item_shortcuts layout: a LinearLayout root with four
 * RelativeLayout containers, four ShapeableImageView images and four MaterialTextView labels. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that was inflated
 * elsewhere from this layout. bind finds all twelve children by resource ID and creates the
 * instance only when every one of them is found. If one is missing, it throws and names the first
 * missing ID. The fields are final, so they keep the same view objects for as long as the binding
 * exists.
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

public final class ItemShortcutsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerShortcutOrders;

  @NonNull
  public final RelativeLayout containerShortcutRewards;

  @NonNull
  public final RelativeLayout containerShortcutStores;

  @NonNull
  public final RelativeLayout containerViewMore;

  @NonNull
  public final ShapeableImageView imageShortcut;

  @NonNull
  public final ShapeableImageView imageShortcutRewards;

  @NonNull
  public final ShapeableImageView imageShortcutStores;

  @NonNull
  public final ShapeableImageView imageShortcutViewMore;

  @NonNull
  public final MaterialTextView lblShortcutFour;

  @NonNull
  public final MaterialTextView lblShortcutOne;

  @NonNull
  public final MaterialTextView lblShortcutThree;

  @NonNull
  public final MaterialTextView lblShortcutTwo;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only views it
   * has found.
   */
  private ItemShortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerShortcutOrders,
      @NonNull RelativeLayout containerShortcutRewards,
      @NonNull RelativeLayout containerShortcutStores, @NonNull RelativeLayout containerViewMore,
      @NonNull ShapeableImageView imageShortcut,
      @NonNull ShapeableImageView imageShortcutRewards,
      @NonNull ShapeableImageView imageShortcutStores,
      @NonNull ShapeableImageView imageShortcutViewMore, @NonNull MaterialTextView lblShortcutFour,
      @NonNull MaterialTextView lblShortcutOne, @NonNull MaterialTextView lblShortcutThree,
      @NonNull MaterialTextView lblShortcutTwo) {
    this.rootView = rootView;
    this.containerShortcutOrders = containerShortcutOrders;
    this.containerShortcutRewards = containerShortcutRewards;
    this.containerShortcutStores = containerShortcutStores;
    this.containerViewMore = containerViewMore;
    this.imageShortcut = imageShortcut;
    this.imageShortcutRewards = imageShortcutRewards;
    this.imageShortcutStores = imageShortcutStores;
    this.imageShortcutViewMore = imageShortcutViewMore;
    this.lblShortcutFour = lblShortcutFour;
    this.lblShortcutOne = lblShortcutOne;
    this.lblShortcutThree = lblShortcutThree;
    this.lblShortcutTwo = lblShortcutTwo;
  }

  /**
   * A covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built from it.
   * attachToRoot is always false, so the inflater returns the layout root and not the parent, and
   * the attach is done by hand below. A true attachToParent needs a non-null parent because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The twelve lookups run in a fixed order. id is set before each one, so when a lookup returns
   * null and the labeled block is left, id still names that view. For example, if
   * container_view_more is absent, the first three lookups succeed, the fourth breaks, and the
   * message names container_view_more.
   */
  @NonNull
  public static ItemShortcutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_shortcut_orders;
      RelativeLayout containerShortcutOrders = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutOrders == null) {
        break missingId;
      }

      id = R.id.container_shortcut_rewards;
      RelativeLayout containerShortcutRewards = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutRewards == null) {
        break missingId;
      }

      id = R.id.container_shortcut_stores;
      RelativeLayout containerShortcutStores = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutStores == null) {
        break missingId;
      }

      id = R.id.container_view_more;
      RelativeLayout containerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (containerViewMore == null) {
        break missingId;
      }

      id = R.id.image_shortcut;
      ShapeableImageView imageShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcut == null) {
        break missingId;
      }

      id = R.id.image_shortcut_rewards;
      ShapeableImageView imageShortcutRewards = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutRewards == null) {
        break missingId;
      }

      id = R.id.image_shortcut_stores;
      ShapeableImageView imageShortcutStores = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutStores == null) {
        break missingId;
      }

      id = R.id.image_shortcut_view_more;
      ShapeableImageView imageShortcutViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutViewMore == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_four;
      MaterialTextView lblShortcutFour = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutFour == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_one;
      MaterialTextView lblShortcutOne = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutOne == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_three;
      MaterialTextView lblShortcutThree = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutThree == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_two;
      MaterialTextView lblShortcutTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutTwo == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast needs rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemShortcutsBinding((LinearLayout) rootView, containerShortcutOrders,
          containerShortcutRewards, containerShortcutStores, containerViewMore, imageShortcut,
          imageShortcutRewards, imageShortcutStores, imageShortcutViewMore, lblShortcutFour,
          lblShortcutOne, lblShortcutThree, lblShortcutTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
