/*
 * Binds one item_payment_method layout to typed fields for its eight required child views,
 * including a RadioButton, an ImageButton and a nested RelativeLayout. Callers either inflate
 * through an inflate overload, which hands the root to bind, or pass an existing root to bind
 * directly. bind finds the children in a fixed order and builds the instance only if none is
 * missing. Otherwise it throws, naming the first gap. The root must be a RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout containerItemDeliver;

  @NonNull
  public final RadioButton itemPaymentsMethodSelected;

  @NonNull
  public final ImageButton itemPaymentsMethodTrash;

  @NonNull
  public final ImageView itemPaymentsResumeIcon;

  @NonNull
  public final TextView itemPaymentsSubtitle;

  @NonNull
  public final TextView itemPaymentsTitle;

  @NonNull
  public final RelativeLayout paymentContainer;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private ItemPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout containerItemDeliver,
      @NonNull RadioButton itemPaymentsMethodSelected,
      @NonNull ImageButton itemPaymentsMethodTrash, @NonNull ImageView itemPaymentsResumeIcon,
      @NonNull TextView itemPaymentsSubtitle, @NonNull TextView itemPaymentsTitle,
      @NonNull RelativeLayout paymentContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.containerItemDeliver = containerItemDeliver;
    this.itemPaymentsMethodSelected = itemPaymentsMethodSelected;
    this.itemPaymentsMethodTrash = itemPaymentsMethodTrash;
    this.itemPaymentsResumeIcon = itemPaymentsResumeIcon;
    this.itemPaymentsSubtitle = itemPaymentsSubtitle;
    this.itemPaymentsTitle = itemPaymentsTitle;
    this.paymentContainer = paymentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied. The
    // caller must set layout parameters if they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. With attachToRoot true, inflate would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order matters for reporting. If action_container and payment_container were both
      // missing, the break at action_container leaves id pointing there, and the later view is
      // never checked.
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.container_item_deliver;
      LinearLayout containerItemDeliver = ViewBindings.findChildViewById(rootView, id);
      if (containerItemDeliver == null) {
        break missingId;
      }

      id = R.id.item_payments_method_selected;
      RadioButton itemPaymentsMethodSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsMethodSelected == null) {
        break missingId;
      }

      id = R.id.item_payments_method_trash;
      ImageButton itemPaymentsMethodTrash = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsMethodTrash == null) {
        break missingId;
      }

      id = R.id.item_payments_resume_icon;
      ImageView itemPaymentsResumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsResumeIcon == null) {
        break missingId;
      }

      id = R.id.item_payments_subtitle;
      TextView itemPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.item_payments_title;
      TextView itemPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.payment_container;
      RelativeLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new ItemPaymentMethodBinding((RelativeLayout) rootView, actionContainer,
          containerItemDeliver, itemPaymentsMethodSelected, itemPaymentsMethodTrash,
          itemPaymentsResumeIcon, itemPaymentsSubtitle, itemPaymentsTitle, paymentContainer);
    }
    // The message names the resource, e.g. com.lanrelio.officedepot:id/payment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
