/*
 * Binds the activity_new_address layout, whose RelativeLayout root holds 22 required children.
 * These are eight TextInputEditText inputs, three MaterialRadioButtons with their RadioGroup, a
 * MaterialAutoCompleteTextView and a Spinner, three LinearLayout sections, three MaterialTextView
 * labels, a toolbar and a save button. inflate builds the view tree and passes its root to bind,
 * which looks up every child by ID in a fixed order. The private constructor runs only if all
 * lookups succeed. The resulting object holds direct references only; it reads no values from the
 * views and attaches no listeners.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText etBetweenStreet1;

  @NonNull
  public final TextInputEditText etBetweenStreet2;

  @NonNull
  public final TextInputEditText etCodePostal;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etNameOther;

  @NonNull
  public final TextInputEditText etStreetName;

  @NonNull
  public final TextInputEditText etStreetNumber;

  @NonNull
  public final TextInputEditText etStreetNumberInt;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  @NonNull
  public final LinearLayout linearLayoutBetweenStreet;

  @NonNull
  public final LinearLayout linearLayoutBetweenStreetTwo;

  /**
   * The three radio buttons are found from rootView independently of radioGroupAddress; bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final MaterialRadioButton radioButtonHome;

  @NonNull
  public final MaterialRadioButton radioButtonOther;

  @NonNull
  public final MaterialRadioButton radioButtonWork;

  @NonNull
  public final RadioGroup radioGroupAddress;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTown;

  @NonNull
  public final Spinner spinnerTowns;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvBetweenStreet;

  @NonNull
  public final MaterialTextView tvReferences;

  /**
   * Takes the root plus 22 children in the same order as the fields. Eight parameters share the
   * type TextInputEditText, so swapping two arguments would still compile but put the wrong view
   * in a field.
   */
  private ActivityNewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etBetweenStreet1,
      @NonNull TextInputEditText etBetweenStreet2, @NonNull TextInputEditText etCodePostal,
      @NonNull TextInputEditText etDistrict, @NonNull TextInputEditText etNameOther,
      @NonNull TextInputEditText etStreetName, @NonNull TextInputEditText etStreetNumber,
      @NonNull TextInputEditText etStreetNumberInt, @NonNull LinearLayout linearLayoutAddress,
      @NonNull LinearLayout linearLayoutBetweenStreet,
      @NonNull LinearLayout linearLayoutBetweenStreetTwo,
      @NonNull MaterialRadioButton radioButtonHome,
      @NonNull MaterialRadioButton radioButtonOther,
      @NonNull MaterialRadioButton radioButtonWork, @NonNull RadioGroup radioGroupAddress,
      @NonNull MaterialAutoCompleteTextView spinnerTown, @NonNull Spinner spinnerTowns,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvBetweenStreet, @NonNull MaterialTextView tvReferences) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etBetweenStreet1 = etBetweenStreet1;
    this.etBetweenStreet2 = etBetweenStreet2;
    this.etCodePostal = etCodePostal;
    this.etDistrict = etDistrict;
    this.etNameOther = etNameOther;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
    this.etStreetNumberInt = etStreetNumberInt;
    this.linearLayoutAddress = linearLayoutAddress;
    this.linearLayoutBetweenStreet = linearLayoutBetweenStreet;
    this.linearLayoutBetweenStreetTwo = linearLayoutBetweenStreetTwo;
    this.radioButtonHome = radioButtonHome;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonWork = radioButtonWork;
    this.radioGroupAddress = radioGroupAddress;
    this.spinnerTown = spinnerTown;
    this.spinnerTowns = spinnerTowns;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBetweenStreet = tvBetweenStreet;
    this.tvReferences = tvReferences;
  }

  /**
   * Returns the same RelativeLayout that bind cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so root is its own RelativeLayout. When
    // attachToParent is true it is then added to parent, which must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the break leaves it on the first absent view. For
    // example, if only et_codePostal is missing, buttonSave and both between-street inputs are
    // found, and id is R.id.et_codePostal at the break. The exception names that ID, and the 18
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Field names follow the resource IDs with underscores dropped and the next letter
      // capitalised, so et_betweenStreet1 becomes etBetweenStreet1 and tv_Address becomes
      // tvAddress. Search by the ID when matching a field to the layout XML.
      id = R.id.et_betweenStreet1;
      TextInputEditText etBetweenStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (etBetweenStreet1 == null) {
        break missingId;
      }

      id = R.id.et_betweenStreet2;
      TextInputEditText etBetweenStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (etBetweenStreet2 == null) {
        break missingId;
      }

      id = R.id.et_codePostal;
      TextInputEditText etCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (etCodePostal == null) {
        break missingId;
      }

      id = R.id.et_district;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_nameOther;
      TextInputEditText etNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etNameOther == null) {
        break missingId;
      }

      id = R.id.et_streetName;
      TextInputEditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.et_streetNumber;
      TextInputEditText etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.et_streetNumber_int;
      TextInputEditText etStreetNumberInt = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumberInt == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddress == null) {
        break missingId;
      }

      id = R.id.linearLayoutBetweenStreet;
      LinearLayout linearLayoutBetweenStreet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBetweenStreet == null) {
        break missingId;
      }

      id = R.id.linearLayoutBetweenStreetTwo;
      LinearLayout linearLayoutBetweenStreetTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBetweenStreetTwo == null) {
        break missingId;
      }

      id = R.id.radioButtonHome;
      MaterialRadioButton radioButtonHome = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHome == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      MaterialRadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioButtonWork;
      MaterialRadioButton radioButtonWork = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWork == null) {
        break missingId;
      }

      id = R.id.radioGroupAddress;
      RadioGroup radioGroupAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddress == null) {
        break missingId;
      }

      // spinner_town and spinner_towns differ by one letter and map to different widget types.
      // Confusing them in the layout makes the typed assignment fail with a ClassCastException
      // rather than a missing-view error.
      id = R.id.spinner_town;
      MaterialAutoCompleteTextView spinnerTown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTown == null) {
        break missingId;
      }

      id = R.id.spinner_towns;
      Spinner spinnerTowns = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTowns == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The tv_ labels are the last lookups, so a layout missing one of them fails only after all
      // inputs and the toolbar were found.
      id = R.id.tv_Address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_BetweenStreet;
      MaterialTextView tvBetweenStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvBetweenStreet == null) {
        break missingId;
      }

      id = R.id.tv_references;
      MaterialTextView tvReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvReferences == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the argument order must
      // match the constructor's parameter list exactly.
      return new ActivityNewAddressBinding((RelativeLayout) rootView, buttonSave, etBetweenStreet1,
          etBetweenStreet2, etCodePostal, etDistrict, etNameOther, etStreetName, etStreetNumber,
          etStreetNumberInt, linearLayoutAddress, linearLayoutBetweenStreet,
          linearLayoutBetweenStreetTwo, radioButtonHome, radioButtonOther, radioButtonWork,
          radioGroupAddress, spinnerTown, spinnerTowns, toolbar, tvAddress, tvBetweenStreet,
          tvReferences);
    }
    // Reports the first required view that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/name form, so the message points at the exact
    // ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
