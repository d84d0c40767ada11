/*
 * Binds the bank list item to its icon and name views. The item's own root LinearLayout is also
 * exposed as containerItemBank. inflate hands the inflated root to bind. bind casts it and then
 * resolves icon_bank and name_bank in order, throwing with the first missing id.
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

public final class ItemSelectedOpenBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItemBank;

  @NonNull
  public final ShapeableImageView iconBank;

  @NonNull
  public final MaterialTextView nameBank;

  private ItemSelectedOpenBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemBank, @NonNull ShapeableImageView iconBank,
      @NonNull MaterialTextView nameBank) {
    this.rootView = rootView;
    this.containerItemBank = containerItemBank;
    this.iconBank = iconBank;
    this.nameBank = nameBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedOpenBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedOpenBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the result the item's own LinearLayout, which bind then uses as
    // both rootView and containerItemBank.
    View root = inflater.inflate(R.layout.item_selected_open_bank, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedOpenBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This cast precedes the lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before any id is checked. containerItemBank and getRoot then return the
      // same view.
      LinearLayout containerItemBank = (LinearLayout) rootView;

      id = R.id.icon_bank;
      ShapeableImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.name_bank;
      MaterialTextView nameBank = ViewBindings.findChildViewById(rootView, id);
      if (nameBank == null) {
        break missingId;
      }

      return new ItemSelectedOpenBankBinding((LinearLayout) rootView, containerItemBank, iconBank,
          nameBank);
    }
    // For example, when icon_bank resolves and name_bank does not, id is R.id.name_bank and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
