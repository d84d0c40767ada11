/*
 * Inflates or wraps the container_select_occupation_preferences layout, whose root is a
 * ConstraintLayout, and exposes eight child views as final fields: two text input layouts, an edit
 * text, an auto-complete text view, three text views and an image view. Creation always goes
 * through bind, which checks the views in alphabetical order of their ids and calls the
 * constructor only when all eight resolve. The first absent view ends the lookup with a
 * NullPointerException that names it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ContainerSelectOccupationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etContainerOtherOccupation;

  @NonNull
  public final ShapeableImageView illustrationLaptopPreferenceCenter;

  @NonNull
  public final MaterialTextView labelActivityArea;

  @NonNull
  public final MaterialTextView labelNoFindOccupation;

  @NonNull
  public final MaterialTextView labelPreferenceOptions;

  @NonNull
  public final TextInputLayout occupationTil;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerOccupation;

  @NonNull
  public final TextInputLayout userOtherOccupationTil;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private ContainerSelectOccupationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etContainerOtherOccupation,
      @NonNull ShapeableImageView illustrationLaptopPreferenceCenter,
      @NonNull MaterialTextView labelActivityArea, @NonNull MaterialTextView labelNoFindOccupation,
      @NonNull MaterialTextView labelPreferenceOptions, @NonNull TextInputLayout occupationTil,
      @NonNull MaterialAutoCompleteTextView spinnerOccupation,
      @NonNull TextInputLayout userOtherOccupationTil) {
    this.rootView = rootView;
    this.etContainerOtherOccupation = etContainerOtherOccupation;
    this.illustrationLaptopPreferenceCenter = illustrationLaptopPreferenceCenter;
    this.labelActivityArea = labelActivityArea;
    this.labelNoFindOccupation = labelNoFindOccupation;
    this.labelPreferenceOptions = labelPreferenceOptions;
    this.occupationTil = occupationTil;
    this.spinnerOccupation = spinnerOccupation;
    this.userOtherOccupationTil = userOtherOccupationTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container. Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ContainerSelectOccupationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSelectOccupationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent without adding it. The returned view is therefore this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.container_select_occupation_preferences, parent, false);
    // Adding the view here, rather than through inflate, keeps bind working on the layout root. A
    // null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSelectOccupationPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding exactly the view that
      // was not found. For example, if et_container_other_occupation is found but the image view
      // is absent, id equals R.id.illustration_laptop_preference_center when control leaves the
      // block.
      id = R.id.et_container_other_occupation;
      TextInputEditText etContainerOtherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etContainerOtherOccupation == null) {
        break missingId;
      }

      id = R.id.illustration_laptop_preference_center;
      ShapeableImageView illustrationLaptopPreferenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (illustrationLaptopPreferenceCenter == null) {
        break missingId;
      }

      id = R.id.label_activity_area;
      MaterialTextView labelActivityArea = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityArea == null) {
        break missingId;
      }

      id = R.id.label_no_find_occupation;
      MaterialTextView labelNoFindOccupation = ViewBindings.findChildViewById(rootView, id);
      if (labelNoFindOccupation == null) {
        break missingId;
      }

      id = R.id.label_preference_options;
      MaterialTextView labelPreferenceOptions = ViewBindings.findChildViewById(rootView, id);
      if (labelPreferenceOptions == null) {
        break missingId;
      }

      id = R.id.occupation_til;
      TextInputLayout occupationTil = ViewBindings.findChildViewById(rootView, id);
      if (occupationTil == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      MaterialAutoCompleteTextView spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.user_other_occupation_til;
      TextInputLayout userOtherOccupationTil = ViewBindings.findChildViewById(rootView, id);
      if (userOtherOccupationTil == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ContainerSelectOccupationPreferencesBinding((ConstraintLayout) rootView,
          etContainerOtherOccupation, illustrationLaptopPreferenceCenter, labelActivityArea,
          labelNoFindOccupation, labelPreferenceOptions, occupationTil, spinnerOccupation,
          userOtherOccupationTil);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the
    // exception message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
