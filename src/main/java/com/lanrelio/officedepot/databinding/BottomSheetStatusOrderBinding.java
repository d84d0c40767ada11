/*
 * Turns the bottom_sheet_status_order layout into a typed holder of its LinearLayout root and four
 * child views. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or call bind on a view they already hold. bind resolves every child by ID and
 * builds the holder only when all four are found, so each public field stays non-null for the
 * object's life.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetStatusOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBsTitleStatusOrder;

  @NonNull
  public final RecyclerView rvTrackingStepParent;

  @NonNull
  public final MaterialTextView tvBsDeliveryDate;

  @NonNull
  public final MaterialTextView tvBsTitleStatusOrder;

  private BottomSheetStatusOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBsTitleStatusOrder,
      @NonNull RecyclerView rvTrackingStepParent, @NonNull MaterialTextView tvBsDeliveryDate,
      @NonNull MaterialTextView tvBsTitleStatusOrder) {
    this.rootView = rootView;
    this.cvBsTitleStatusOrder = cvBsTitleStatusOrder;
    this.rvTrackingStepParent = rvTrackingStepParent;
    this.tvBsDeliveryDate = tvBsDeliveryDate;
    this.tvBsTitleStatusOrder = tvBsTitleStatusOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStatusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStatusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_status_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStatusOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cvBsTitleStatusOrder;
      MaterialCardView cvBsTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvBsTitleStatusOrder == null) {
        break missingId;
      }

      id = R.id.rvTrackingStepParent;
      RecyclerView rvTrackingStepParent = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackingStepParent == null) {
        break missingId;
      }

      id = R.id.tvBsDeliveryDate;
      MaterialTextView tvBsDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBsDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvBsTitleStatusOrder;
      MaterialTextView tvBsTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitleStatusOrder == null) {
        break missingId;
      }

      // The cast follows all lookups, so a missing child is reported before a root that is not a
      // LinearLayout throws ClassCastException.
      return new BottomSheetStatusOrderBinding((LinearLayout) rootView, cvBsTitleStatusOrder,
          rvTrackingStepParent, tvBsDeliveryDate, tvBsTitleStatusOrder);
    }
    // id still holds the ID that failed; if both text views are absent, the break at
    // tvBsDeliveryDate means only that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
