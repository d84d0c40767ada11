/*
 * Gives typed access to the views of the bottom_sheet_know_our_membership layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and hands the root to bind. bind
 * checks six required children in a fixed order, and the root itself fills a seventh field. A
 * missing child ends binding with a NullPointerException naming its id. Otherwise the result holds
 * final references that callers read directly.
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

public final class BottomSheetKnowOurMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMembership;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView manageMemershipBtn;

  @NonNull
  public final TextView restrictionMessage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  private BottomSheetKnowOurMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMembership, @NonNull TextView descriptionTv,
      @NonNull ImageView imageIc, @NonNull TextView manageMemershipBtn,
      @NonNull TextView restrictionMessage, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetMembership = bottomSheetMembership;
    this.descriptionTv = descriptionTv;
    this.imageIc = imageIc;
    this.manageMemershipBtn = manageMemershipBtn;
    this.restrictionMessage = restrictionMessage;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKnowOurMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKnowOurMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens in the next step, so a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_know_our_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKnowOurMembershipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the child that was
    // missing.
    missingId: {
      // Casting the root here means a root of another type throws ClassCastException before any
      // child is checked.
      LinearLayout bottomSheetMembership = (LinearLayout) rootView;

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

      id = R.id.manageMemershipBtn;
      TextView manageMemershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageMemershipBtn == null) {
        break missingId;
      }

      // The layout id is restriction_message while the field is restrictionMessage; a rename must
      // change both the id and this lookup.
      id = R.id.restriction_message;
      TextView restrictionMessage = ViewBindings.findChildViewById(rootView, id);
      if (restrictionMessage == null) {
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

      // rootView and bottomSheetMembership are passed as the same cast object, so the two fields
      // always hold the same reference.
      return new BottomSheetKnowOurMembershipBinding((LinearLayout) rootView,
          bottomSheetMembership, descriptionTv, imageIc, manageMemershipBtn, restrictionMessage,
          titleTv, view);
    }
    // Reached only by a break, so id is the first required child, in lookup order, that
    // findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
