/*
 * Binds the view_bill_item layout, a LinearLayout holding a billing switch, a container, two
 * spinners, two text input layouts, a title and an icon. Field names differ from the layout ids:
 * for example, id ___bill_title becomes BillTitle and rfc_input becomes rfcInput. bind resolves
 * the eight child ids in a fixed order and stops at the first one that is missing.
 * viewBillContainer is not looked up because it is the root view itself.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ViewBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BillTitle;

  @NonNull
  public final ImageView IconBill;

  @NonNull
  public final LinearLayout billingContainer;

  @NonNull
  public final SwitchMaterial billingSwt;

  @NonNull
  public final Spinner cfdiUse;

  @NonNull
  public final Spinner enterpriceActivity;

  @NonNull
  public final TextInputLayout rfcInput;

  @NonNull
  public final TextInputLayout socialRazonInput;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout viewBillContainer;

  /**
   * The parameters keep the layout id spellings, while the fields use the converted names. The
   * argument order must match the call in bind: several parameters share a type (two Spinners, two
   * TextInputLayouts), so a swap would still compile.
   */
  private ViewBillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ___bill_title,
      @NonNull ImageView __icon_bill, @NonNull LinearLayout billing_container,
      @NonNull SwitchMaterial billing_swt, @NonNull Spinner cfdi_use,
      @NonNull Spinner enterprice_activity, @NonNull TextInputLayout rfc_input,
      @NonNull TextInputLayout social_razon_input, @NonNull LinearLayout viewBillContainer) {
    this.rootView = rootView;
    this.BillTitle = ___bill_title;
    this.IconBill = __icon_bill;
    this.billingContainer = billing_container;
    this.billingSwt = billing_swt;
    this.cfdiUse = cfdi_use;
    this.enterpriceActivity = enterprice_activity;
    this.rfcInput = rfc_input;
    this.socialRazonInput = social_razon_input;
    this.viewBillContainer = viewBillContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If, say, billing_swt is absent, id equals R.id.billing_swt at
      // the break, and the later spinners and inputs are not searched.
      id = R.id.___bill_title;
      TextView ___bill_title = ViewBindings.findChildViewById(rootView, id);
      if (___bill_title == null) {
        break missingId;
      }

      id = R.id.__icon_bill;
      ImageView __icon_bill = ViewBindings.findChildViewById(rootView, id);
      if (__icon_bill == null) {
        break missingId;
      }

      id = R.id.billing_container;
      LinearLayout billing_container = ViewBindings.findChildViewById(rootView, id);
      if (billing_container == null) {
        break missingId;
      }

      id = R.id.billing_swt;
      SwitchMaterial billing_swt = ViewBindings.findChildViewById(rootView, id);
      if (billing_swt == null) {
        break missingId;
      }

      id = R.id.cfdi_use;
      Spinner cfdi_use = ViewBindings.findChildViewById(rootView, id);
      if (cfdi_use == null) {
        break missingId;
      }

      id = R.id.enterprice_activity;
      Spinner enterprice_activity = ViewBindings.findChildViewById(rootView, id);
      if (enterprice_activity == null) {
        break missingId;
      }

      id = R.id.rfc_input;
      TextInputLayout rfc_input = ViewBindings.findChildViewById(rootView, id);
      if (rfc_input == null) {
        break missingId;
      }

      id = R.id.social_razon_input;
      TextInputLayout social_razon_input = ViewBindings.findChildViewById(rootView, id);
      if (social_razon_input == null) {
        break missingId;
      }

      // Not searched by id because the container is the root. A root that is not a LinearLayout
      // throws ClassCastException here, after all child lookups have passed.
      LinearLayout viewBillContainer = (LinearLayout) rootView;

      return new ViewBillItemBinding((LinearLayout) rootView, ___bill_title, __icon_bill,
          billing_container, billing_swt, cfdi_use, enterprice_activity, rfc_input,
          social_razon_input, viewBillContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
