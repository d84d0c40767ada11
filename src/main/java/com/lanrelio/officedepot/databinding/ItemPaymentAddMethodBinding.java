/*
 * Binds the item_payment_add_method layout, a RelativeLayout root with two LinearLayout
 * containers, two images and a title text view. bind resolves the five ids in field order and
 * returns a binding holding all of them, or throws naming the first id it cannot find. inflate
 * only builds the tree, attaches it when asked, and passes the root to bind, so every path applies
 * the same checks.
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

public final class ItemPaymentAddMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout containerItemDeliver;

  @NonNull
  public final ImageView itemPaymentsAddIcon;

  @NonNull
  public final TextView itemPaymentsAddTitle;

  @NonNull
  public final ImageView itemPaymentsMethodTrash;

  /**
   * Private; bind calls it only when every lookup has succeeded, so the public fields are never
   * null.
   */
  private ItemPaymentAddMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout containerItemDeliver,
      @NonNull ImageView itemPaymentsAddIcon, @NonNull TextView itemPaymentsAddTitle,
      @NonNull ImageView itemPaymentsMethodTrash) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.containerItemDeliver = containerItemDeliver;
    this.itemPaymentsAddIcon = itemPaymentsAddIcon;
    this.itemPaymentsAddTitle = itemPaymentsAddTitle;
    this.itemPaymentsMethodTrash = itemPaymentsMethodTrash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAddMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAddMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false keeps the inflated root as the
    // returned view.
    View root = inflater.inflate(R.layout.item_payment_add_method, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAddMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If action_container is found but container_item_deliver is not, id is left as
      // container_item_deliver and that is the name reported.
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

      id = R.id.item_payments_add_icon;
      ImageView itemPaymentsAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsAddIcon == null) {
        break missingId;
      }

      id = R.id.item_payments_add_title;
      TextView itemPaymentsAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsAddTitle == null) {
        break missingId;
      }

      id = R.id.item_payments_method_trash;
      ImageView itemPaymentsMethodTrash = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsMethodTrash == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPaymentAddMethodBinding((RelativeLayout) rootView, actionContainer,
          containerItemDeliver, itemPaymentsAddIcon, itemPaymentsAddTitle, itemPaymentsMethodTrash);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
