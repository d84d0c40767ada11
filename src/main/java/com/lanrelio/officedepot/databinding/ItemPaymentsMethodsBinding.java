/*
 * Binds the item_payments_methods layout, a LinearLayout row holding two ShapeableImageViews and a
 * MaterialTextView, to final typed fields. Both inflate methods lead into bind, which resolves
 * each child in a fixed order before calling the private constructor, so a returned binding has
 * every field set. The root view is also exposed as containerItemPaymentMethod.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPaymentsMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItemPaymentMethod;

  @NonNull
  public final ShapeableImageView iconNavItem;

  @NonNull
  public final ShapeableImageView itemPaymentsIcon;

  @NonNull
  public final MaterialTextView itemPaymentsText;

  private ItemPaymentsMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemPaymentMethod, @NonNull ShapeableImageView iconNavItem,
      @NonNull ShapeableImageView itemPaymentsIcon, @NonNull MaterialTextView itemPaymentsText) {
    this.rootView = rootView;
    this.containerItemPaymentMethod = containerItemPaymentMethod;
    this.iconNavItem = iconNavItem;
    this.itemPaymentsIcon = itemPaymentsIcon;
    this.itemPaymentsText = itemPaymentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout parameters
    // without the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.item_payments_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsMethodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root needs no lookup. The cast throws ClassCastException if the view passed in is not
      // a LinearLayout, before any child is searched.
      LinearLayout containerItemPaymentMethod = (LinearLayout) rootView;

      // The checks run in field order, so if both icons are missing only icon_nav_item is
      // reported.
      id = R.id.icon_nav_item;
      ShapeableImageView iconNavItem = ViewBindings.findChildViewById(rootView, id);
      if (iconNavItem == null) {
        break missingId;
      }

      id = R.id.item_payments_icon;
      ShapeableImageView itemPaymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsIcon == null) {
        break missingId;
      }

      id = R.id.item_payments_text;
      MaterialTextView itemPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsText == null) {
        break missingId;
      }

      return new ItemPaymentsMethodsBinding((LinearLayout) rootView, containerItemPaymentMethod,
          iconNavItem, itemPaymentsIcon, itemPaymentsText);
    }
    // getResourceName gives "package:id/name", for example
    // "com.lanrelio.officedepot:id/item_payments_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
