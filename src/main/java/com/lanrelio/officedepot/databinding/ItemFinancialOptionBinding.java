/*
 * Binds the item_financial_option layout: a LinearLayout root holding one RadioButton found by the
 * id financial_option_tv. inflate builds the tree and hands it to bind, and bind can also wrap a
 * root inflated elsewhere. If the RadioButton is not below the root, bind throws a
 * NullPointerException that names its id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemFinancialOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadioButton, so it carries both text and a checked state.
   */
  @NonNull
  public final RadioButton financialOptionTv;

  private ItemFinancialOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton financialOptionTv) {
    this.rootView = rootView;
    this.financialOptionTv = financialOptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_financial_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id at R.id.financial_option_tv, so the message
    // can only name that id.
    missingId: {
      id = R.id.financial_option_tv;
      RadioButton financialOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (financialOptionTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ItemFinancialOptionBinding((LinearLayout) rootView, financialOptionTv);
    }
    // Resolves the id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
