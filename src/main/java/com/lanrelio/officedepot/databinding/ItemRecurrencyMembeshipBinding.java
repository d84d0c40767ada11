/*
 * Binds the item_recurrency_membeship layout to a RadioButton, three TextViews and the
 * LinearLayout root, which also serves as containerRecurrenceLl. The inflate overloads build the
 * tree and call bind. bind looks up anualRb, price_recurrence_tv, saving_tv and
 * title_type_suscription_tv in that order and throws on the first one not found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemRecurrencyMembeshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton anualRb;

  /**
   * Same object as rootView and as what getRoot returns, not a separate child container.
   */
  @NonNull
  public final LinearLayout containerRecurrenceLl;

  @NonNull
  public final TextView priceRecurrenceTv;

  @NonNull
  public final TextView savingTv;

  @NonNull
  public final TextView titleTypeSuscriptionTv;

  private ItemRecurrencyMembeshipBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton anualRb, @NonNull LinearLayout containerRecurrenceLl,
      @NonNull TextView priceRecurrenceTv, @NonNull TextView savingTv,
      @NonNull TextView titleTypeSuscriptionTv) {
    this.rootView = rootView;
    this.anualRb = anualRb;
    this.containerRecurrenceLl = containerRecurrenceLl;
    this.priceRecurrenceTv = priceRecurrenceTv;
    this.savingTv = savingTv;
    this.titleTypeSuscriptionTv = titleTypeSuscriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecurrencyMembeshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecurrencyMembeshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the layout's own root.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recurrency_membeship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecurrencyMembeshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anualRb;
      RadioButton anualRb = ViewBindings.findChildViewById(rootView, id);
      if (anualRb == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it has no missing-ID case. A root
      // that is not a LinearLayout throws ClassCastException here, after anualRb has been found.
      LinearLayout containerRecurrenceLl = (LinearLayout) rootView;

      id = R.id.price_recurrence_tv;
      TextView priceRecurrenceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRecurrenceTv == null) {
        break missingId;
      }

      id = R.id.saving_tv;
      TextView savingTv = ViewBindings.findChildViewById(rootView, id);
      if (savingTv == null) {
        break missingId;
      }

      id = R.id.title_type_suscription_tv;
      TextView titleTypeSuscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeSuscriptionTv == null) {
        break missingId;
      }

      return new ItemRecurrencyMembeshipBinding((LinearLayout) rootView, anualRb,
          containerRecurrenceLl, priceRecurrenceTv, savingTv, titleTypeSuscriptionTv);
    }
    // If saving_tv is absent, id was set to R.id.saving_tv just before the failed lookup, so that
    // name is reported even if title_type_suscription_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
