/*
 * Binds the bottom_sheet_store_detail layout: a LinearLayout root, also exposed as bottomSheet,
 * with two buttons and five text views. The inflate overloads chain into bind, and bind can also
 * be called on an already inflated root. It resolves the seven children in a fixed order and
 * returns a holder only when none is absent, so callers never need null checks on its fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class BottomSheetStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept under its own name for callers.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton storeDetailCall;

  @NonNull
  public final TextView storeDetailDistance;

  @NonNull
  public final TextView storeDetailFullAdress;

  @NonNull
  public final MaterialButton storeDetailHowArrive;

  @NonNull
  public final TextView storeDetailName;

  @NonNull
  public final TextView storeWeek;

  @NonNull
  public final TextView storeWeekend;

  private BottomSheetStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton storeDetailCall,
      @NonNull TextView storeDetailDistance, @NonNull TextView storeDetailFullAdress,
      @NonNull MaterialButton storeDetailHowArrive, @NonNull TextView storeDetailName,
      @NonNull TextView storeWeek, @NonNull TextView storeWeekend) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.storeDetailCall = storeDetailCall;
    this.storeDetailDistance = storeDetailDistance;
    this.storeDetailFullAdress = storeDetailFullAdress;
    this.storeDetailHowArrive = storeDetailHowArrive;
    this.storeDetailName = storeDetailName;
    this.storeWeek = storeWeek;
    this.storeWeekend = storeWeekend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached anywhere until the caller adds getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoreDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root cast runs first, before any child lookup, so a root of another type fails before
      // any missing children are reported.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.store_detail_call;
      // findChildViewById returns the found view typed as the declared local, so a view with this
      // ID but another class throws ClassCastException here rather than yielding null.
      MaterialButton storeDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailCall == null) {
        break missingId;
      }

      id = R.id.store_detail_distance;
      TextView storeDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailDistance == null) {
        break missingId;
      }

      id = R.id.store_detail_full_adress;
      TextView storeDetailFullAdress = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailFullAdress == null) {
        break missingId;
      }

      id = R.id.store_detail_how_arrive;
      MaterialButton storeDetailHowArrive = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailHowArrive == null) {
        break missingId;
      }

      id = R.id.store_detail_name;
      TextView storeDetailName = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailName == null) {
        break missingId;
      }

      id = R.id.store_week;
      TextView storeWeek = ViewBindings.findChildViewById(rootView, id);
      if (storeWeek == null) {
        break missingId;
      }

      id = R.id.store_weekend;
      TextView storeWeekend = ViewBindings.findChildViewById(rootView, id);
      if (storeWeekend == null) {
        break missingId;
      }

      return new BottomSheetStoreDetailBinding((LinearLayout) rootView, bottomSheet, storeDetailCall,
          storeDetailDistance, storeDetailFullAdress, storeDetailHowArrive, storeDetailName,
          storeWeek, storeWeekend);
    }
    // The name reported is the first missing ID in lookup order; for example, with store_week and
    // store_weekend both absent, only the store_week resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
