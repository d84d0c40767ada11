/*
 * Binds the bottom_sheet_discount_code_selector layout: an apply button, a close text view, a code
 * input with its layout, and a title and subtitle. inflate builds the tree and passes its root to
 * bind, which finds the six children by id in a fixed order and builds the binding only if all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so a
 * binding never holds a null view.
 */
public final class BottomSheetDiscountCodeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyCode;

  @NonNull
  public final MaterialTextView btnClose;

  @NonNull
  public final TextInputEditText etDiscountCode;

  @NonNull
  public final TextInputLayout tilDiscountCode;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the references without checking them; bind has already rejected any nulls.
   */
  private BottomSheetDiscountCodeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyCode, @NonNull MaterialTextView btnClose,
      @NonNull TextInputEditText etDiscountCode, @NonNull TextInputLayout tilDiscountCode,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.btnClose = btnClose;
    this.etDiscountCode = etDiscountCode;
    this.tilDiscountCode = tilDiscountCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiscountCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetDiscountCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root instead of parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_discount_code_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields; the first id not found under rootView stops the
   * search and decides the error message.
   */
  @NonNull
  public static BottomSheetDiscountCodeSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the missing view. Example: if only
    // tvTitle is absent, the first five lookups succeed and the error names tvTitle.
    missingId: {
      id = R.id.btnApplyCode;
      MaterialButton btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etDiscountCode;
      TextInputEditText etDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountCode == null) {
        break missingId;
      }

      id = R.id.tilDiscountCode;
      TextInputLayout tilDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tilDiscountCode == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new BottomSheetDiscountCodeSelectorBinding((ConstraintLayout) rootView, btnApplyCode,
          btnClose, etDiscountCode, tilDiscountCode, tvSubtitle, tvTitle);
    }
    // Resolves the numeric id to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
