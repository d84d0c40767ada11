/*
 * Binds the notification-order row layout to typed references for its card, two icons, three text
 * labels, three inner LinearLayouts and a SwipeRevealLayout. Inflation passes the root to bind,
 * which resolves each child by ID in a fixed order and throws a NullPointerException naming the
 * first absent one. One field, relativeItemNotificationOrder, is not looked up: it is the root
 * view itself, so it and getRoot return the same object.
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

public final class ItemNotificationOrderBinding implements ViewBinding {
  /**
   * This is the same object as relativeItemNotificationOrder; both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView iconTrash;

  @NonNull
  public final ShapeableImageView iconType;

  @NonNull
  public final MaterialTextView labelDateNotificationOrder;

  @NonNull
  public final MaterialTextView labelSubtitleNotificationOrder;

  @NonNull
  public final MaterialTextView labelTitleMain;

  @NonNull
  public final LinearLayout layoutDeleteNotification;

  @NonNull
  public final LinearLayout layoutNotificationItem;

  @NonNull
  public final LinearLayout line;

  /**
   * Holds the root view, not a child; bind fills it by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout relativeItemNotificationOrder;

  /**
   * Found by ID like the other children, so the swipe container must sit below the root rather
   * than be the root.
   */
  @NonNull
  public final SwipeRevealLayout swipeOrderLayout;

  /**
   * Private; bind passes twelve arguments in declaration order, and rootView and
   * relativeItemNotificationOrder are the same view.
   */
  private ItemNotificationOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ShapeableImageView iconTrash,
      @NonNull ShapeableImageView iconType, @NonNull MaterialTextView labelDateNotificationOrder,
      @NonNull MaterialTextView labelSubtitleNotificationOrder,
      @NonNull MaterialTextView labelTitleMain, @NonNull LinearLayout layoutDeleteNotification,
      @NonNull LinearLayout layoutNotificationItem, @NonNull LinearLayout line,
      @NonNull RelativeLayout relativeItemNotificationOrder,
      @NonNull SwipeRevealLayout swipeOrderLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconTrash = iconTrash;
    this.iconType = iconType;
    this.labelDateNotificationOrder = labelDateNotificationOrder;
    this.labelSubtitleNotificationOrder = labelSubtitleNotificationOrder;
    this.labelTitleMain = labelTitleMain;
    this.layoutDeleteNotification = layoutDeleteNotification;
    this.layoutNotificationItem = layoutNotificationItem;
    this.line = line;
    this.relativeItemNotificationOrder = relativeItemNotificationOrder;
    this.swipeOrderLayout = swipeOrderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this row's root. addView does the
    // attaching, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_notification_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches only beneath the root, never the root itself, which is why the
      // root's own field is filled by a cast further down.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconTrash;
      ShapeableImageView iconTrash = ViewBindings.findChildViewById(rootView, id);
      if (iconTrash == null) {
        break missingId;
      }

      id = R.id.iconType;
      ShapeableImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.labelDateNotificationOrder;
      MaterialTextView labelDateNotificationOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelDateNotificationOrder == null) {
        break missingId;
      }

      id = R.id.labelSubtitleNotificationOrder;
      MaterialTextView labelSubtitleNotificationOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitleNotificationOrder == null) {
        break missingId;
      }

      id = R.id.labelTitleMain;
      MaterialTextView labelTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleMain == null) {
        break missingId;
      }

      id = R.id.layoutDeleteNotification;
      LinearLayout layoutDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteNotification == null) {
        break missingId;
      }

      id = R.id.layoutNotificationItem;
      LinearLayout layoutNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationItem == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // There is no lookup here, because searching the root's children cannot find the root, so it
      // is cast directly. If the root is not a RelativeLayout, this throws ClassCastException
      // before the swipe container is checked.
      RelativeLayout relativeItemNotificationOrder = (RelativeLayout) rootView;

      id = R.id.swipeOrderLayout;
      // Checked after the root cast, so a missing swipeOrderLayout is reported only when every
      // earlier view exists and the root has the right type.
      SwipeRevealLayout swipeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeOrderLayout == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object.
      return new ItemNotificationOrderBinding((RelativeLayout) rootView, cardView, iconTrash,
          iconType, labelDateNotificationOrder, labelSubtitleNotificationOrder, labelTitleMain,
          layoutDeleteNotification, layoutNotificationItem, line, relativeItemNotificationOrder,
          swipeOrderLayout);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
