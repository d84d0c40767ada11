/*
 * Wraps the root of the include_steps_checkout_view layout and keeps typed references to its
 * container, icons and name texts. inflate builds the tree and delegates to bind. bind resolves
 * each id in turn and constructs the instance only after every one is found. The first id that
 * cannot be found ends binding with a NullPointerException naming it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class IncludeStepsCheckoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSteps;

  @NonNull
  public final ShapeableImageView ivStepOneIcon;

  @NonNull
  public final ShapeableImageView ivStepThreeIcon;

  @NonNull
  public final ShapeableImageView ivStepTwoIcon;

  @NonNull
  public final MaterialTextView tvStepOneName;

  @NonNull
  public final MaterialTextView tvStepThreeName;

  @NonNull
  public final MaterialTextView tvStepTwoName;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private IncludeStepsCheckoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSteps, @NonNull ShapeableImageView ivStepOneIcon,
      @NonNull ShapeableImageView ivStepThreeIcon, @NonNull ShapeableImageView ivStepTwoIcon,
      @NonNull MaterialTextView tvStepOneName, @NonNull MaterialTextView tvStepThreeName,
      @NonNull MaterialTextView tvStepTwoName) {
    this.rootView = rootView;
    this.containerSteps = containerSteps;
    this.ivStepOneIcon = ivStepOneIcon;
    this.ivStepThreeIcon = ivStepThreeIcon;
    this.ivStepTwoIcon = ivStepTwoIcon;
    this.tvStepOneName = tvStepOneName;
    this.tvStepThreeName = tvStepThreeName;
    this.tvStepTwoName = tvStepTwoName;
  }

  /**
   * Returns the root ConstraintLayout, the view to place in a hierarchy. The other fields are its
   * descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static IncludeStepsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStepsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout parameters. Adding to the parent
    // happens just below, and only when asked.
    View root = inflater.inflate(R.layout.include_steps_checkout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and every id below must name a descendant of the expected
   * type.
   */
  @NonNull
  public static IncludeStepsCheckoutViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // The checks run in field order, one, three, two, not in step order. If ivStepThreeIcon and
    // ivStepTwoIcon are both missing, ivStepThreeIcon is reported and ivStepTwoIcon is never
    // searched for.
    missingId: {
      id = R.id.containerSteps;
      LinearLayout containerSteps = ViewBindings.findChildViewById(rootView, id);
      if (containerSteps == null) {
        break missingId;
      }

      id = R.id.ivStepOneIcon;
      ShapeableImageView ivStepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOneIcon == null) {
        break missingId;
      }

      id = R.id.ivStepThreeIcon;
      ShapeableImageView ivStepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThreeIcon == null) {
        break missingId;
      }

      id = R.id.ivStepTwoIcon;
      ShapeableImageView ivStepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwoIcon == null) {
        break missingId;
      }

      id = R.id.tvStepOneName;
      MaterialTextView tvStepOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneName == null) {
        break missingId;
      }

      id = R.id.tvStepThreeName;
      MaterialTextView tvStepThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeName == null) {
        break missingId;
      }

      id = R.id.tvStepTwoName;
      MaterialTextView tvStepTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoName == null) {
        break missingId;
      }

      return new IncludeStepsCheckoutViewBinding((ConstraintLayout) rootView, containerSteps,
          ivStepOneIcon, ivStepThreeIcon, ivStepTwoIcon, tvStepOneName, tvStepThreeName,
          tvStepTwoName);
    }
    // id still holds the lookup that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
