/*
 * Exposes the views of a billing row inflated from item_resume_bill: an icon, a title and a
 * SwitchMaterial inside a RelativeLayout root. The static inflate overloads create the row, and
 * bind checks that each of the three children exists before wrapping them, so a holder is never
 * built with a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemResumeBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter while its resource id is __icon_bill; bind ties
   * one to the other, so renaming either side must keep that lookup in step.
   */
  @NonNull
  public final ShapeableImageView IconBill;

  @NonNull
  public final MaterialTextView billTitle;

  @NonNull
  public final SwitchMaterial billingSwt;

  private ItemResumeBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView IconBill, @NonNull MaterialTextView billTitle,
      @NonNull SwitchMaterial billingSwt) {
    this.rootView = rootView;
    this.IconBill = IconBill;
    this.billTitle = billTitle;
    this.billingSwt = billingSwt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resume_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeBillBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    missingId: {
      id = R.id.__icon_bill;
      ShapeableImageView IconBill = ViewBindings.findChildViewById(rootView, id);
      if (IconBill == null) {
        break missingId;
      }

      id = R.id.bill_title;
      MaterialTextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.billing_swt;
      SwitchMaterial billingSwt = ViewBindings.findChildViewById(rootView, id);
      if (billingSwt == null) {
        break missingId;
      }

      return new ItemResumeBillBinding((RelativeLayout) rootView, IconBill, billTitle, billingSwt);
    }
    // getResourceName turns the int id back into its full resource name for the message. The
    // lookups run icon, then title, then switch, so with the title and switch both absent, the
    // title's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
