/*
 * Binds the month-interest row layout to its divider view, radio button and text view. Both
 * inflate overloads inflate the same layout and pass its root to bind. bind resolves the three
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMonthPaymentInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineSubCategories;

  @NonNull
  public final MaterialRadioButton radioBtnMonthInterest;

  @NonNull
  public final MaterialTextView tvMonthInterest;

  /**
   * Reached only from bind, which has already rejected every null child.
   */
  private ItemMonthPaymentInterestBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSubCategories, @NonNull MaterialRadioButton radioBtnMonthInterest,
      @NonNull MaterialTextView tvMonthInterest) {
    this.rootView = rootView;
    this.lineSubCategories = lineSubCategories;
    this.radioBtnMonthInterest = radioBtnMonthInterest;
    this.tvMonthInterest = tvMonthInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthPaymentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthPaymentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater so that the returned root is the row
    // itself. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_month_payment_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthPaymentInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the resource ID line_SubCategories, while the field name drops the
      // underscore.
      id = R.id.line_SubCategories;
      // Typed as plain View, so any widget class carrying this ID is accepted.
      View lineSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (lineSubCategories == null) {
        break missingId;
      }

      id = R.id.radioBtnMonthInterest;
      MaterialRadioButton radioBtnMonthInterest = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMonthInterest == null) {
        break missingId;
      }

      id = R.id.tvMonthInterest;
      MaterialTextView tvMonthInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthInterest == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other type fails with ClassCastException
      // rather than the missing-ID error.
      return new ItemMonthPaymentInterestBinding((LinearLayout) rootView, lineSubCategories,
          radioBtnMonthInterest, tvMonthInterest);
    }
    // Reached only through a break. id still holds the ID that failed, so if only the radio button
    // is absent, the message names radioBtnMonthInterest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
