/*
 * Exposes the fifteen required child views of the item_menu_address layout, whose root is a
 * RelativeLayout, including a SwipeRevealLayout with update and delete buttons. Both inflate
 * overloads feed bind, which resolves every child by id in a fixed order and passes them to the
 * private constructor. No field aliases the root, which is reachable only through getRoot. If any
 * lookup fails, the first missing id in that order is reported through a NullPointerException and
 * no binding is produced.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnFavorite;

  /**
   * Read from R.id.button_swipe_delete. ItemMenuBillingBinding resolves the same id, and this
   * works because each lookup searches only under the rootView passed to bind.
   */
  @NonNull
  public final MaterialButton buttonSwipeDelete;

  @NonNull
  public final MaterialButton buttonSwipeUpdate;

  @NonNull
  public final CardView cardViewStore;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ShapeableImageView iconType;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearDataAddress;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final MaterialRadioButton radioAddress;

  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  /**
   * Resolved from R.id.textView_addreesLocation; the field name follows the spelling of that id.
   */
  @NonNull
  public final MaterialTextView textViewAddreesLocation;

  @NonNull
  public final MaterialTextView textViewAddressPhone;

  @NonNull
  public final MaterialTextView textViewNameAddress;

  @NonNull
  public final MaterialTextView textViewOptions;

  private ItemMenuAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnFavorite, @NonNull MaterialButton buttonSwipeDelete,
      @NonNull MaterialButton buttonSwipeUpdate, @NonNull CardView cardViewStore,
      @NonNull LinearLayout hiddenLayout, @NonNull ShapeableImageView iconType,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearDataAddress,
      @NonNull LinearLayout linearIcon, @NonNull MaterialRadioButton radioAddress,
      @NonNull SwipeRevealLayout swipeMenuLayout,
      @NonNull MaterialTextView textViewAddreesLocation,
      @NonNull MaterialTextView textViewAddressPhone,
      @NonNull MaterialTextView textViewNameAddress, @NonNull MaterialTextView textViewOptions) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.buttonSwipeDelete = buttonSwipeDelete;
    this.buttonSwipeUpdate = buttonSwipeUpdate;
    this.cardViewStore = cardViewStore;
    this.hiddenLayout = hiddenLayout;
    this.iconType = iconType;
    this.linearAddress = linearAddress;
    this.linearDataAddress = linearDataAddress;
    this.linearIcon = linearIcon;
    this.radioAddress = radioAddress;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textViewAddreesLocation = textViewAddreesLocation;
    this.textViewAddressPhone = textViewAddressPhone;
    this.textViewNameAddress = textViewNameAddress;
    this.textViewOptions = textViewOptions;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root have no container to build params from and
   * are dropped.
   */
  @NonNull
  public static ItemMenuAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind needs,
    // while a non-null parent still contributes layout params. Attaching with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_menu_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from btnFavorite first to textViewOptions last. Example:
    // if cardView_Store and radioAddress are both absent, the break after the cardView_Store
    // lookup fires first. Only that id is named, and the remaining eleven children are never
    // searched.
    missingId: {
      id = R.id.btnFavorite;
      ShapeableImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.button_swipe_delete;
      MaterialButton buttonSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeDelete == null) {
        break missingId;
      }

      id = R.id.button_swipe_update;
      MaterialButton buttonSwipeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeUpdate == null) {
        break missingId;
      }

      id = R.id.cardView_Store;
      CardView cardViewStore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStore == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ShapeableImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.linearAddress;
      LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linearDataAddress;
      LinearLayout linearDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearDataAddress == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.radioAddress;
      MaterialRadioButton radioAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioAddress == null) {
        break missingId;
      }

      id = R.id.swipe_menu_layout;
      SwipeRevealLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.textView_addreesLocation;
      MaterialTextView textViewAddreesLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddreesLocation == null) {
        break missingId;
      }

      id = R.id.textViewAddressPhone;
      MaterialTextView textViewAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressPhone == null) {
        break missingId;
      }

      id = R.id.textView_nameAddress;
      MaterialTextView textViewNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameAddress == null) {
        break missingId;
      }

      id = R.id.textViewOptions;
      MaterialTextView textViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptions == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all fifteen lookups succeed. A root of
      // another type therefore passes every id check and then throws ClassCastException here.
      return new ItemMenuAddressBinding((RelativeLayout) rootView, btnFavorite, buttonSwipeDelete,
          buttonSwipeUpdate, cardViewStore, hiddenLayout, iconType, linearAddress, linearDataAddress,
          linearIcon, radioAddress, swipeMenuLayout, textViewAddreesLocation, textViewAddressPhone,
          textViewNameAddress, textViewOptions);
    }
    // This line is reached only through a break, so id names the failing lookup. getResourceName
    // turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
