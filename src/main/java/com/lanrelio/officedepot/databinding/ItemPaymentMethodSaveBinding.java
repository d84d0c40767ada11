/*
 * Binds one item_payment_method_save layout to typed fields for its five required child views: a
 * LinearLayout, two image views and two text views. Both inflate overloads pass the inflated root
 * to bind, which also wraps roots inflated elsewhere. bind builds the instance only after every
 * child is found, and throws otherwise. The root must be a RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemPaymentMethodSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerItemDeliver;

  @NonNull
  public final ImageView itemPaymentSaveAction;

  @NonNull
  public final ImageView itemPaymentSaveIcon;

  @NonNull
  public final TextView itemPaymentSaveSubtitle;

  @NonNull
  public final TextView itemPaymentSaveTitle;

  /**
   * Private, and bind is the only caller, so none of the arguments is null.
   */
  private ItemPaymentMethodSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerItemDeliver, @NonNull ImageView itemPaymentSaveAction,
      @NonNull ImageView itemPaymentSaveIcon, @NonNull TextView itemPaymentSaveSubtitle,
      @NonNull TextView itemPaymentSaveTitle) {
    this.rootView = rootView;
    this.containerItemDeliver = containerItemDeliver;
    this.itemPaymentSaveAction = itemPaymentSaveAction;
    this.itemPaymentSaveIcon = itemPaymentSaveIcon;
    this.itemPaymentSaveSubtitle = itemPaymentSaveSubtitle;
    this.itemPaymentSaveTitle = itemPaymentSaveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root, which bind casts and
    // searches. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_payment_method_save, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodSaveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks stop at the first null and leave id on it. If container_item_deliver is
      // missing, the four views after it are not looked up, and only it is reported.
      id = R.id.container_item_deliver;
      LinearLayout containerItemDeliver = ViewBindings.findChildViewById(rootView, id);
      if (containerItemDeliver == null) {
        break missingId;
      }

      id = R.id.item_payment_save_action;
      ImageView itemPaymentSaveAction = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSaveAction == null) {
        break missingId;
      }

      id = R.id.item_payment_save_icon;
      ImageView itemPaymentSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSaveIcon == null) {
        break missingId;
      }

      id = R.id.item_payment_save_subtitle;
      TextView itemPaymentSaveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSaveSubtitle == null) {
        break missingId;
      }

      id = R.id.item_payment_save_title;
      TextView itemPaymentSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSaveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a RelativeLayout.
      return new ItemPaymentMethodSaveBinding((RelativeLayout) rootView, containerItemDeliver,
          itemPaymentSaveAction, itemPaymentSaveIcon, itemPaymentSaveSubtitle, itemPaymentSaveTitle);
    }
    // The message reads like com.lanrelio.officedepot:id/item_payment_save_title, naming the
    // resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
