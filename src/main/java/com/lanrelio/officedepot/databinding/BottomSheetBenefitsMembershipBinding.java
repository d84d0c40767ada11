/*
 * Inflates the bottom_sheet_benefits_membership layout and binds its LinearLayout root to three
 * TextViews, an ImageView and a plain View. inflate creates the tree and passes it to bind. bind
 * casts the root to LinearLayout and looks up each child by id in the order shown. The first child
 * not found produces a NullPointerException carrying its resource name. Otherwise the constructor
 * stores all references.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class BottomSheetBenefitsMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, stored a second time under a public name; it is never a separate child.
   */
  @NonNull
  public final LinearLayout bottomSheetMembership;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView legalBenefitMs;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private BottomSheetBenefitsMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMembership, @NonNull TextView descriptionTv,
      @NonNull ImageView imageIc, @NonNull TextView legalBenefitMs, @NonNull TextView titleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetMembership = bottomSheetMembership;
    this.descriptionTv = descriptionTv;
    this.imageIc = imageIc;
    this.legalBenefitMs = legalBenefitMs;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBenefitsMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBenefitsMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only; attaching is left to the addView
    // call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_benefits_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBenefitsMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomSheetMembership = (LinearLayout) rootView;

    int id;
    // Five lookups run in sequence inside this labeled block. A null result breaks out with id
    // unchanged; e.g. if legal_benefit_ms is missing, descriptionTv and imageIc were found, but
    // titleTv and view are skipped and the error names legal_benefit_ms.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageIc;
      ImageView imageIc = ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.legal_benefit_ms;
      TextView legalBenefitMs = ViewBindings.findChildViewById(rootView, id);
      if (legalBenefitMs == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetBenefitsMembershipBinding((LinearLayout) rootView,
          bottomSheetMembership, descriptionTv, imageIc, legalBenefitMs, titleTv, view);
    }
    // Only reachable by a break from the block above, so id always names a child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
