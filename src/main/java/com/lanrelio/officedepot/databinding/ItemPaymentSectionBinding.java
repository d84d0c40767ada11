/*
 * Wraps the item_payment_section layout, whose root is a RelativeLayout, and holds a typed
 * reference to its single title TextView. Callers either inflate the layout through one of the
 * inflate methods or pass an existing view to bind. Both paths end in bind, which looks up the
 * child and builds the only instance through the private constructor.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemPaymentSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPaymentsSectionTitle;

  private ItemPaymentSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPaymentsSectionTitle) {
    this.rootView = rootView;
    this.itemPaymentsSectionTitle = itemPaymentsSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below. A true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_payments_section_title;
      TextView itemPaymentsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentsSectionTitle == null) {
        break missingId;
      }

      return new ItemPaymentSectionBinding((RelativeLayout) rootView, itemPaymentsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
