/*
 * Binds the item_step_view_custom layout: a ConstraintLayout root holding a MaterialCardView, four
 * ShapeableImageViews and a MaterialTextView. Views come either from inflate, which always goes
 * through bind, or from bind on a tree that already exists. bind finds the six children by ID in
 * declaration order. It returns a binding holding all of them, or throws and names the first one
 * missing.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStepViewCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView circleStep;

  @NonNull
  public final ShapeableImageView lineNextStep;

  @NonNull
  public final ShapeableImageView linePreviousStep;

  @NonNull
  public final ShapeableImageView lineSpacePickup;

  @NonNull
  public final ShapeableImageView statusStep;

  @NonNull
  public final MaterialTextView stepName;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned a view.
   */
  private ItemStepViewCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView circleStep, @NonNull ShapeableImageView lineNextStep,
      @NonNull ShapeableImageView linePreviousStep, @NonNull ShapeableImageView lineSpacePickup,
      @NonNull ShapeableImageView statusStep, @NonNull MaterialTextView stepName) {
    this.rootView = rootView;
    this.circleStep = circleStep;
    this.lineNextStep = lineNextStep;
    this.linePreviousStep = linePreviousStep;
    this.lineSpacePickup = lineSpacePickup;
    this.statusStep = statusStep;
    this.stepName = stepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater returns the layout root and not the parent. The root is
   * then added to parent by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStepViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepViewCustomBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if status_step is absent, four lookups succeed and the fifth breaks with id equal
    // to R.id.status_step.
    int id;
    missingId: {
      id = R.id.circle_step;
      MaterialCardView circleStep = ViewBindings.findChildViewById(rootView, id);
      if (circleStep == null) {
        break missingId;
      }

      id = R.id.line_next_step;
      ShapeableImageView lineNextStep = ViewBindings.findChildViewById(rootView, id);
      if (lineNextStep == null) {
        break missingId;
      }

      id = R.id.line_previous_step;
      ShapeableImageView linePreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (linePreviousStep == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is in camelCase, so the field keeps the name
      // lineSpacePickup unchanged. The other IDs are converted, for example line_next_step becomes
      // lineNextStep.
      id = R.id.lineSpacePickup;
      ShapeableImageView lineSpacePickup = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacePickup == null) {
        break missingId;
      }

      id = R.id.status_step;
      ShapeableImageView statusStep = ViewBindings.findChildViewById(rootView, id);
      if (statusStep == null) {
        break missingId;
      }

      id = R.id.step_name;
      MaterialTextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemStepViewCustomBinding((ConstraintLayout) rootView, circleStep, lineNextStep,
          linePreviousStep, lineSpacePickup, statusStep, stepName);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
