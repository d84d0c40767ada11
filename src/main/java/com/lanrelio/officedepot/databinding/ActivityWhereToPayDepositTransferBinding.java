/*
 * Binds a layout with a ConstraintLayout root to twelve typed child views, among them text views,
 * two image views, a button, a RecyclerView, a container and the toolbar. Both inflate methods
 * build the tree without attaching it during inflation and hand the layout's root to bind. bind
 * looks up each required ID in a fixed order; the first one it cannot find stops the lookups and
 * becomes the name in a NullPointerException. Only when all twelve are found does the private
 * constructor run, so every field of a returned binding is non-null and fixed for its lifetime.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityWhereToPayDepositTransferBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; all twelve public fields are views found
   * below it, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bankClabe;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final LinearLayout containerSerfin;

  /**
   * Both copy icons are plain image views, and this class wires no behaviour to them; any action
   * comes from listeners the caller attaches.
   */
  @NonNull
  public final ShapeableImageView iconCopyClipboardClabe;

  @NonNull
  public final ShapeableImageView iconCopyClipboardNumberAccount;

  @NonNull
  public final MaterialTextView instructionSelectedBank;

  @NonNull
  public final MaterialTextView nameBank;

  @NonNull
  public final MaterialTextView numberAccountBank;

  @NonNull
  public final MaterialTextView numberAccountName;

  /**
   * Only located here; its rows appear once a caller sets an adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewBanks;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after each of the twelve lookups has
   * returned non-null; it stores the references unchanged.
   */
  private ActivityWhereToPayDepositTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bankClabe, @NonNull MaterialButton btnPayNow,
      @NonNull LinearLayout containerSerfin, @NonNull ShapeableImageView iconCopyClipboardClabe,
      @NonNull ShapeableImageView iconCopyClipboardNumberAccount,
      @NonNull MaterialTextView instructionSelectedBank, @NonNull MaterialTextView nameBank,
      @NonNull MaterialTextView numberAccountBank, @NonNull MaterialTextView numberAccountName,
      @NonNull RecyclerView recyclerViewBanks, @NonNull MaterialTextView subtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bankClabe = bankClabe;
    this.btnPayNow = btnPayNow;
    this.containerSerfin = containerSerfin;
    this.iconCopyClipboardClabe = iconCopyClipboardClabe;
    this.iconCopyClipboardNumberAccount = iconCopyClipboardNumberAccount;
    this.instructionSelectedBank = instructionSelectedBank;
    this.nameBank = nameBank;
    this.numberAccountBank = numberAccountBank;
    this.numberAccountName = numberAccountName;
    this.recyclerViewBanks = recyclerViewBanks;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so no parent layout parameters are applied and the
   * caller attaches the returned root.
   */
  @NonNull
  public static ActivityWhereToPayDepositTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityWhereToPayDepositTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning this layout's root rather than the parent, which
    // bind requires; the requested attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_where_to_pay_deposit_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too, if its root is a ConstraintLayout and all twelve IDs
   * exist below it; other views are ignored.
   */
  @NonNull
  public static ActivityWhereToPayDepositTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and the ID
    // checked last names the missing view.
    missingId: {
      // id is reassigned before each lookup; without that, a break would report the previous
      // view's ID instead of the one that failed.
      id = R.id.bankClabe;
      MaterialTextView bankClabe = ViewBindings.findChildViewById(rootView, id);
      if (bankClabe == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.containerSerfin;
      LinearLayout containerSerfin = ViewBindings.findChildViewById(rootView, id);
      if (containerSerfin == null) {
        break missingId;
      }

      id = R.id.iconCopyClipboardClabe;
      ShapeableImageView iconCopyClipboardClabe = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyClipboardClabe == null) {
        break missingId;
      }

      id = R.id.iconCopyClipboardNumberAccount;
      ShapeableImageView iconCopyClipboardNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyClipboardNumberAccount == null) {
        break missingId;
      }

      id = R.id.instructionSelectedBank;
      MaterialTextView instructionSelectedBank = ViewBindings.findChildViewById(rootView, id);
      if (instructionSelectedBank == null) {
        break missingId;
      }

      id = R.id.nameBank;
      MaterialTextView nameBank = ViewBindings.findChildViewById(rootView, id);
      if (nameBank == null) {
        break missingId;
      }

      id = R.id.numberAccountBank;
      MaterialTextView numberAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (numberAccountBank == null) {
        break missingId;
      }

      id = R.id.numberAccountName;
      MaterialTextView numberAccountName = ViewBindings.findChildViewById(rootView, id);
      if (numberAccountName == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanks;
      RecyclerView recyclerViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanks == null) {
        break missingId;
      }

      // Example: if subtitle is absent while the ten views before it exist, the break leaves id at
      // R.id.subtitle, the message ends with a name like package:id/subtitle, and the toolbar is
      // never looked up.
      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityWhereToPayDepositTransferBinding((ConstraintLayout) rootView, bankClabe,
          btnPayNow, containerSerfin, iconCopyClipboardClabe, iconCopyClipboardNumberAccount,
          instructionSelectedBank, nameBank, numberAccountBank, numberAccountName,
          recyclerViewBanks, subtitle, toolbar);
    }
    // Converts the numeric ID to its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind or inflate without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
