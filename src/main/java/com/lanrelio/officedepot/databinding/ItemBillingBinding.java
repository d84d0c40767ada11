/*
 * Gives typed access to the views of the item_billing layout under a RelativeLayout root: two
 * material buttons, a check box, a card, a SwipeRevealLayout, three linear layouts and eight text
 * views. inflate builds the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up the sixteen ids in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws, so every public field is non-null once an instance
 * exists. The class sets no listeners and keeps no state beyond these final references.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBillingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that type; the swipe layout is
   * looked up beneath this root and is a separate object from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSwipeDelete;

  @NonNull
  public final MaterialButton buttonSwipeUpdate;

  @NonNull
  public final CheckBox checkBill;

  @NonNull
  public final LinearLayout contentForeing;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final MaterialCardView itemBill;

  @NonNull
  public final LinearLayout linearLayoutBillingContainer;

  /**
   * bind only looks this view up; nothing in this class opens it, closes it or listens to it.
   */
  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  @NonNull
  public final MaterialTextView textViewCFDI;

  @NonNull
  public final MaterialTextView textViewCountry;

  @NonNull
  public final MaterialTextView textViewIdTriburaria;

  @NonNull
  public final MaterialTextView textViewNameBilling;

  @NonNull
  public final MaterialTextView textViewNameOrReason;

  @NonNull
  public final MaterialTextView textViewPostalCode;

  @NonNull
  public final MaterialTextView textViewRegimenFiscal;

  @NonNull
  public final MaterialTextView textViewTypePeople;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view; the constructor only copies the sixteen references plus the root.
   */
  private ItemBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSwipeDelete, @NonNull MaterialButton buttonSwipeUpdate,
      @NonNull CheckBox checkBill, @NonNull LinearLayout contentForeing,
      @NonNull LinearLayout hiddenLayout, @NonNull MaterialCardView itemBill,
      @NonNull LinearLayout linearLayoutBillingContainer, @NonNull SwipeRevealLayout swipeMenuLayout,
      @NonNull MaterialTextView textViewCFDI, @NonNull MaterialTextView textViewCountry,
      @NonNull MaterialTextView textViewIdTriburaria, @NonNull MaterialTextView textViewNameBilling,
      @NonNull MaterialTextView textViewNameOrReason, @NonNull MaterialTextView textViewPostalCode,
      @NonNull MaterialTextView textViewRegimenFiscal, @NonNull MaterialTextView textViewTypePeople) {
    this.rootView = rootView;
    this.buttonSwipeDelete = buttonSwipeDelete;
    this.buttonSwipeUpdate = buttonSwipeUpdate;
    this.checkBill = checkBill;
    this.contentForeing = contentForeing;
    this.hiddenLayout = hiddenLayout;
    this.itemBill = itemBill;
    this.linearLayoutBillingContainer = linearLayoutBillingContainer;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textViewCFDI = textViewCFDI;
    this.textViewCountry = textViewCountry;
    this.textViewIdTriburaria = textViewIdTriburaria;
    this.textViewNameBilling = textViewNameBilling;
    this.textViewNameOrReason = textViewNameOrReason;
    this.textViewPostalCode = textViewPostalCode;
    this.textViewRegimenFiscal = textViewRegimenFiscal;
    this.textViewTypePeople = textViewTypePeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout parameters and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is done by the addView below, so the value returned here is always the item's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // Ids are checked in the alphabetical order of the field names: if both check_bill and
    // swipe_menu_layout are absent, the message names check_bill, because it is looked up third
    // and swipe_menu_layout eighth.
    missingId: {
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

      id = R.id.check_bill;
      CheckBox checkBill = ViewBindings.findChildViewById(rootView, id);
      if (checkBill == null) {
        break missingId;
      }

      id = R.id.contentForeing;
      LinearLayout contentForeing = ViewBindings.findChildViewById(rootView, id);
      if (contentForeing == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.itemBill;
      MaterialCardView itemBill = ViewBindings.findChildViewById(rootView, id);
      if (itemBill == null) {
        break missingId;
      }

      id = R.id.linear_layout_billing_container;
      LinearLayout linearLayoutBillingContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillingContainer == null) {
        break missingId;
      }

      id = R.id.swipe_menu_layout;
      // If a view with this id exists but is not a SwipeRevealLayout, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      SwipeRevealLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.textView_CFDI;
      MaterialTextView textViewCFDI = ViewBindings.findChildViewById(rootView, id);
      if (textViewCFDI == null) {
        break missingId;
      }

      id = R.id.textView_country;
      MaterialTextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textView_idTriburaria;
      MaterialTextView textViewIdTriburaria = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdTriburaria == null) {
        break missingId;
      }

      id = R.id.textView_nameBilling;
      MaterialTextView textViewNameBilling = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameBilling == null) {
        break missingId;
      }

      id = R.id.textView_nameOrReason;
      MaterialTextView textViewNameOrReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOrReason == null) {
        break missingId;
      }

      id = R.id.textView_postalCode;
      MaterialTextView textViewPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostalCode == null) {
        break missingId;
      }

      id = R.id.textView_RegimenFiscal;
      MaterialTextView textViewRegimenFiscal = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegimenFiscal == null) {
        break missingId;
      }

      id = R.id.textView_typePeople;
      MaterialTextView textViewTypePeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypePeople == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ItemBillingBinding((RelativeLayout) rootView, buttonSwipeDelete, buttonSwipeUpdate,
          checkBill, contentForeing, hiddenLayout, itemBill, linearLayoutBillingContainer,
          swipeMenuLayout, textViewCFDI, textViewCountry, textViewIdTriburaria, textViewNameBilling,
          textViewNameOrReason, textViewPostalCode, textViewRegimenFiscal, textViewTypePeople);
    }
    // getResourceName maps the numeric id back to its full name, of the form package:id/entry, so
    // a missing postal code view gives a message ending in id/textView_postalCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that drops a required view fails as soon as bind runs, not later
    // when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
