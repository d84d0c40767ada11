/*
 * Inflates the bottom_months_without_interest layout and binds its LinearLayout root, a
 * MaterialButton and a RecyclerView. inflate creates the view tree and hands it to bind, which
 * casts the root and looks up the two children in order. A missing child raises a
 * NullPointerException naming its id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class BottomMonthsWithoutInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout bottomSheetMonthsWithout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView monthsPayment;

  private BottomMonthsWithoutInterestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMonthsWithout, @NonNull MaterialButton buttonNext,
      @NonNull RecyclerView monthsPayment) {
    this.rootView = rootView;
    this.bottomSheetMonthsWithout = bottomSheetMonthsWithout;
    this.buttonNext = buttonNext;
    this.monthsPayment = monthsPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMonthsWithoutInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMonthsWithoutInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.bottom_months_without_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMonthsWithoutInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomSheetMonthsWithout = (LinearLayout) rootView;

    int id;
    // Lookup order matters for error reporting: if button_next is absent, the exception names it
    // and months_payment is never looked up, even when both are missing.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.months_payment;
      RecyclerView monthsPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthsPayment == null) {
        break missingId;
      }

      return new BottomMonthsWithoutInterestBinding((LinearLayout) rootView,
          bottomSheetMonthsWithout, buttonNext, monthsPayment);
    }
    // Reached only through a break, so id is the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
