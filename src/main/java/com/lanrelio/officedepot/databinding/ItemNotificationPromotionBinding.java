/*
 * Connects the item_notification_promotion layout to typed fields. inflate builds the view tree,
 * then bind looks up each required child by id and hands them all to the private constructor,
 * which stores them. Every field is final and set once, so a binding holds the views found at bind
 * time. If any required child is absent, bind throws before an object exists, so a caller never
 * gets a partly filled binding. The root must be a RelativeLayout, and it is exposed both through
 * getRoot and through relativeItemNotificationPromotion.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds references to the views of one promotion notification item; instances come only from bind,
 * called directly or through inflate.
 */
public final class ItemNotificationPromotionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvIconPromotion;

  @NonNull
  public final ShapeableImageView iconPinned;

  @NonNull
  public final ShapeableImageView iconStarPriority;

  @NonNull
  public final ShapeableImageView iconTrash;

  @NonNull
  public final ShapeableImageView iconTypePromotion;

  @NonNull
  public final ShapeableImageView imagePromotion;

  @NonNull
  public final MaterialTextView labelDateNotificationPromotion;

  @NonNull
  public final MaterialTextView labelSubtitleNotificationPromotion;

  @NonNull
  public final MaterialTextView labelTitleMainPromotion;

  @NonNull
  public final LinearLayout layoutDeleteNotificationPromotion;

  @NonNull
  public final LinearLayout layoutPromotionNotificationItem;

  @NonNull
  public final LinearLayout line;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout relativeItemNotificationPromotion;

  @NonNull
  public final SwipeRevealLayout swipePromotionLayout;

  /**
   * Private so that bind, which checks every view first, is the only way to build a binding.
   */
  private ItemNotificationPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvIconPromotion, @NonNull ShapeableImageView iconPinned,
      @NonNull ShapeableImageView iconStarPriority, @NonNull ShapeableImageView iconTrash,
      @NonNull ShapeableImageView iconTypePromotion, @NonNull ShapeableImageView imagePromotion,
      @NonNull MaterialTextView labelDateNotificationPromotion,
      @NonNull MaterialTextView labelSubtitleNotificationPromotion,
      @NonNull MaterialTextView labelTitleMainPromotion,
      @NonNull LinearLayout layoutDeleteNotificationPromotion,
      @NonNull LinearLayout layoutPromotionNotificationItem, @NonNull LinearLayout line,
      @NonNull RelativeLayout relativeItemNotificationPromotion,
      @NonNull SwipeRevealLayout swipePromotionLayout) {
    this.rootView = rootView;
    this.cvIconPromotion = cvIconPromotion;
    this.iconPinned = iconPinned;
    this.iconStarPriority = iconStarPriority;
    this.iconTrash = iconTrash;
    this.iconTypePromotion = iconTypePromotion;
    this.imagePromotion = imagePromotion;
    this.labelDateNotificationPromotion = labelDateNotificationPromotion;
    this.labelSubtitleNotificationPromotion = labelSubtitleNotificationPromotion;
    this.labelTitleMainPromotion = labelTitleMainPromotion;
    this.layoutDeleteNotificationPromotion = layoutDeleteNotificationPromotion;
    this.layoutPromotionNotificationItem = layoutPromotionNotificationItem;
    this.line = line;
    this.relativeItemNotificationPromotion = relativeItemNotificationPromotion;
    this.swipePromotionLayout = swipePromotionLayout;
  }

  /**
   * Returns the top view of the item, the one a caller adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the
   * three-argument overload does the work.
   */
  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than parent; the root
    // is then attached by hand, and bind receives the item view itself either way.
    View root = inflater.inflate(R.layout.item_notification_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from this layout; throws ClassCastException if the root is not a
   * RelativeLayout, and NullPointerException naming the first absent child.
   */
  @NonNull
  public static ItemNotificationPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in this fixed order, and id is set before each lookup so the message
      // names the right view: if iconPinned and iconTrash are both absent, it names iconPinned.
      id = R.id.cvIconPromotion;
      CardView cvIconPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cvIconPromotion == null) {
        break missingId;
      }

      id = R.id.iconPinned;
      ShapeableImageView iconPinned = ViewBindings.findChildViewById(rootView, id);
      if (iconPinned == null) {
        break missingId;
      }

      id = R.id.iconStarPriority;
      ShapeableImageView iconStarPriority = ViewBindings.findChildViewById(rootView, id);
      if (iconStarPriority == null) {
        break missingId;
      }

      id = R.id.iconTrash;
      ShapeableImageView iconTrash = ViewBindings.findChildViewById(rootView, id);
      if (iconTrash == null) {
        break missingId;
      }

      id = R.id.iconTypePromotion;
      ShapeableImageView iconTypePromotion = ViewBindings.findChildViewById(rootView, id);
      if (iconTypePromotion == null) {
        break missingId;
      }

      id = R.id.imagePromotion;
      ShapeableImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.labelDateNotificationPromotion;
      MaterialTextView labelDateNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
      if (labelDateNotificationPromotion == null) {
        break missingId;
      }

      id = R.id.labelSubtitleNotificationPromotion;
      MaterialTextView labelSubtitleNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitleNotificationPromotion == null) {
        break missingId;
      }

      id = R.id.labelTitleMainPromotion;
      MaterialTextView labelTitleMainPromotion = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleMainPromotion == null) {
        break missingId;
      }

      id = R.id.layoutDeleteNotificationPromotion;
      LinearLayout layoutDeleteNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteNotificationPromotion == null) {
        break missingId;
      }

      id = R.id.layoutPromotionNotificationItem;
      LinearLayout layoutPromotionNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotionNotificationItem == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      RelativeLayout relativeItemNotificationPromotion = (RelativeLayout) rootView;

      id = R.id.swipePromotionLayout;
      SwipeRevealLayout swipePromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipePromotionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ItemNotificationPromotionBinding((RelativeLayout) rootView, cvIconPromotion,
          iconPinned, iconStarPriority, iconTrash, iconTypePromotion, imagePromotion,
          labelDateNotificationPromotion, labelSubtitleNotificationPromotion,
          labelTitleMainPromotion, layoutDeleteNotificationPromotion,
          layoutPromotionNotificationItem, line, relativeItemNotificationPromotion,
          swipePromotionLayout);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a
    // package:type/entry string, so a missing swipePromotionLayout yields a name ending in
    // id/swipePromotionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
