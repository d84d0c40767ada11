/*
 * Binds the bottom_sheet_complete_data_membership layout, whose root is a LinearLayout. bind
 * exposes that root a second time as bottomSheetMembership and looks up seven children in a fixed
 * order, throwing on the first that is missing. inflate builds the tree and ends in bind, so both
 * entry points apply the same checks.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

/**
 * The constructor is private, so instances are produced only by bind.
 */
public final class BottomSheetCompleteDataMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMembership;

  /**
   * This is typed as a plain Button, while continueMemershipBtn is a MaterialButton; the lookup
   * casts to each declared type.
   */
  @NonNull
  public final Button cancelMemershipBtn;

  @NonNull
  public final TextView contentMsTv;

  @NonNull
  public final MaterialButton continueMemershipBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView subContentMsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so the lookup for it accepts a view of any class.
   */
  @NonNull
  public final View view;

  /**
   * The constructor trusts its arguments; bind has already checked that each one is non-null.
   */
  private BottomSheetCompleteDataMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMembership, @NonNull Button cancelMemershipBtn,
      @NonNull TextView contentMsTv, @NonNull MaterialButton continueMemershipBtn,
      @NonNull ImageView imageView3, @NonNull TextView subContentMsTv, @NonNull TextView titleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetMembership = bottomSheetMembership;
    this.cancelMemershipBtn = cancelMemershipBtn;
    this.contentMsTv = contentMsTv;
    this.continueMemershipBtn = continueMemershipBtn;
    this.imageView3 = imageView3;
    this.subContentMsTv = subContentMsTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompleteDataMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompleteDataMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_data_membership, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompleteDataMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Every break in this block skips the constructor and lands on the throw, with id naming the
    // failed lookup.
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout bottomSheetMembership = (LinearLayout) rootView;

      id = R.id.cancelMemershipBtn;
      // The lookup searches below rootView and returns null if the ID is absent; a view of another
      // class throws ClassCastException.
      Button cancelMemershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelMemershipBtn == null) {
        break missingId;
      }

      id = R.id.content_ms_tv;
      TextView contentMsTv = ViewBindings.findChildViewById(rootView, id);
      if (contentMsTv == null) {
        break missingId;
      }

      id = R.id.continueMemershipBtn;
      MaterialButton continueMemershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueMemershipBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.sub_content_ms_tv;
      TextView subContentMsTv = ViewBindings.findChildViewById(rootView, id);
      if (subContentMsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the variable is a View, any class passes the cast here; this lookup fails only
      // when the ID is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed both as the root and as
      // bottomSheetMembership.
      return new BottomSheetCompleteDataMembershipBinding((LinearLayout) rootView,
          bottomSheetMembership, cancelMemershipBtn, contentMsTv, continueMemershipBtn, imageView3,
          subContentMsTv, titleTv, view);
    }
    // Example: if only sub_content_ms_tv is absent, the first five lookups succeed and id is
    // R.id.sub_content_ms_tv at the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
