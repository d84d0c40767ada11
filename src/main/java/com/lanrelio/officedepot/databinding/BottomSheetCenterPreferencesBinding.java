/*
 * Binds the bottom_sheet_center_preferences layout to typed fields. inflate builds the view tree,
 * and bind checks that it contains a button, an image, three text views and a LinearLayout. bind
 * throws on the first of these six that is missing. The root itself is kept only in the private
 * field returned by getRoot.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class BottomSheetCenterPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueCenterPreference;

  @NonNull
  public final ShapeableImageView illustrationStarPreferenceCenter;

  @NonNull
  public final MaterialTextView labelBetterExperience;

  @NonNull
  public final MaterialTextView labelLater;

  @NonNull
  public final MaterialTextView labelLetUs;

  @NonNull
  public final LinearLayout linearGrayLine;

  private BottomSheetCenterPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueCenterPreference,
      @NonNull ShapeableImageView illustrationStarPreferenceCenter,
      @NonNull MaterialTextView labelBetterExperience, @NonNull MaterialTextView labelLater,
      @NonNull MaterialTextView labelLetUs, @NonNull LinearLayout linearGrayLine) {
    this.rootView = rootView;
    this.btnContinueCenterPreference = btnContinueCenterPreference;
    this.illustrationStarPreferenceCenter = illustrationStarPreferenceCenter;
    this.labelBetterExperience = labelBetterExperience;
    this.labelLater = labelLater;
    this.labelLetUs = labelLetUs;
    this.linearGrayLine = linearGrayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCenterPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCenterPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_center_preferences, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCenterPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break from inside this block jumps straight to the error code after it, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_continue_center_preference;
      // The lookup searches below rootView and yields null when the ID is absent; a view of the
      // wrong class fails with ClassCastException instead.
      MaterialButton btnContinueCenterPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCenterPreference == null) {
        break missingId;
      }

      id = R.id.illustration_star_preference_center;
      ShapeableImageView illustrationStarPreferenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStarPreferenceCenter == null) {
        break missingId;
      }

      id = R.id.label_better_experience;
      MaterialTextView labelBetterExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelBetterExperience == null) {
        break missingId;
      }

      id = R.id.label_later;
      MaterialTextView labelLater = ViewBindings.findChildViewById(rootView, id);
      if (labelLater == null) {
        break missingId;
      }

      id = R.id.label_let_us;
      MaterialTextView labelLetUs = ViewBindings.findChildViewById(rootView, id);
      if (labelLetUs == null) {
        break missingId;
      }

      id = R.id.linear_gray_line;
      // Example: if all five earlier lookups succeed and linear_gray_line is missing, id is
      // R.id.linear_gray_line at the break, and that name is reported.
      LinearLayout linearGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (linearGrayLine == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BottomSheetCenterPreferencesBinding((ConstraintLayout) rootView,
          btnContinueCenterPreference, illustrationStarPreferenceCenter, labelBetterExperience,
          labelLater, labelLetUs, linearGrayLine);
    }
    // The integer ID is converted to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
