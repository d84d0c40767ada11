/*
 * Binds the four named child views of the bottom_sheet_coupon_or_gift layout, a button, a
 * RecyclerView, a text view and a LinearLayout, to final fields under a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind. bind either returns a complete binding
 * or throws for the first absent ID, so a caller never gets a binding with a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetCouponOrGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButtonContinue;

  @NonNull
  public final RecyclerView recyclerViewCouponOrGift;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout viewLine;

  private BottomSheetCouponOrGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton materialButtonContinue,
      @NonNull RecyclerView recyclerViewCouponOrGift, @NonNull MaterialTextView title,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.materialButtonContinue = materialButtonContinue;
    this.recyclerViewCouponOrGift = recyclerViewCouponOrGift;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponOrGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCouponOrGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout parameters fitted to the parent while
    // still returning the layout's root; the manual addView below then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_coupon_or_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCouponOrGiftBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block with id set to the missing ID. Order
    // matters for the message: if materialButton_continue is present but recyclerViewCouponOrGift
    // is absent, the error names recyclerViewCouponOrGift and title and view_line are not looked
    // up.
    missingId: {
      id = R.id.materialButton_continue;
      MaterialButton materialButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonContinue == null) {
        break missingId;
      }

      id = R.id.recyclerViewCouponOrGift;
      RecyclerView recyclerViewCouponOrGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCouponOrGift == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomSheetCouponOrGiftBinding((ConstraintLayout) rootView, materialButtonContinue,
          recyclerViewCouponOrGift, title, viewLine);
    }
    // Reports a missing view as a NullPointerException carrying the resource name, e.g.
    // "com.lanrelio.officedepot:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
