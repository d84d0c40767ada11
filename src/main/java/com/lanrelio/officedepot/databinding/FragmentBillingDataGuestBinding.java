/*
 * Wraps the fragment_billing_data_guest layout, a RelativeLayout root holding a form. The form has
 * a save button, a checkbox, two LinearLayout groups, one TextInputLayout, six TextInputEditText
 * fields and three spinners. inflate builds the tree and passes it to bind, which checks all
 * fourteen children in declaration order and either builds the holder or throws naming the first
 * one missing. The constructor is private and only bind calls it, so every field of a returned
 * holder is non-null and fixed for its lifetime.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class FragmentBillingDataGuestBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so this holder cannot bind a layout whose root is any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialCheckBox checkForeing;

  @NonNull
  public final LinearLayout datesForeing;

  /**
   * Unlike the other et fields, this is the TextInputLayout wrapper, so its text is read through
   * getEditText(), which may return null.
   */
  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputEditText etIdTax;

  @NonNull
  public final TextInputEditText etLastNameBiling;

  @NonNull
  public final TextInputEditText etMiddleNameBiling;

  @NonNull
  public final TextInputEditText etNameBiling;

  @NonNull
  public final TextInputEditText etRFC;

  @NonNull
  public final TextInputEditText etReasonSocial;

  @NonNull
  public final LinearLayout personalDates;

  /**
   * Held as plain Spinner, so getSelectedItem returns Object and callers must cast the selection.
   */
  @NonNull
  public final Spinner spinnerCFDI;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerTypeActivity;

  private FragmentBillingDataGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull MaterialCheckBox checkForeing,
      @NonNull LinearLayout datesForeing, @NonNull TextInputLayout etEmail,
      @NonNull TextInputEditText etIdTax, @NonNull TextInputEditText etLastNameBiling,
      @NonNull TextInputEditText etMiddleNameBiling, @NonNull TextInputEditText etNameBiling,
      @NonNull TextInputEditText etRFC, @NonNull TextInputEditText etReasonSocial,
      @NonNull LinearLayout personalDates, @NonNull Spinner spinnerCFDI,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerTypeActivity) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkForeing = checkForeing;
    this.datesForeing = datesForeing;
    this.etEmail = etEmail;
    this.etIdTax = etIdTax;
    this.etLastNameBiling = etLastNameBiling;
    this.etMiddleNameBiling = etMiddleNameBiling;
    this.etNameBiling = etNameBiling;
    this.etRFC = etRFC;
    this.etReasonSocial = etReasonSocial;
    this.personalDates = personalDates;
    this.spinnerCFDI = spinnerCFDI;
    this.spinnerCountry = spinnerCountry;
    this.spinnerTypeActivity = spinnerTypeActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDataGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout_ attributes on the root are not applied; callers adding getRoot
    // to a container supply params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; passing true would return
    // parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_billing_data_guest, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null; when it
      // succeeds, root is already in parent before bind can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataGuestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkForeing;
      MaterialCheckBox checkForeing = ViewBindings.findChildViewById(rootView, id);
      if (checkForeing == null) {
        break missingId;
      }

      id = R.id.datesForeing;
      LinearLayout datesForeing = ViewBindings.findChildViewById(rootView, id);
      if (datesForeing == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // Looked up as TextInputLayout; if the layout gave this ID to the inner edit field instead,
      // this assignment would throw ClassCastException.
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdTax;
      TextInputEditText etIdTax = ViewBindings.findChildViewById(rootView, id);
      if (etIdTax == null) {
        break missingId;
      }

      id = R.id.etLastNameBiling;
      TextInputEditText etLastNameBiling = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameBiling == null) {
        break missingId;
      }

      id = R.id.etMiddleNameBiling;
      TextInputEditText etMiddleNameBiling = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleNameBiling == null) {
        break missingId;
      }

      id = R.id.etNameBiling;
      TextInputEditText etNameBiling = ViewBindings.findChildViewById(rootView, id);
      if (etNameBiling == null) {
        break missingId;
      }

      id = R.id.etRFC;
      TextInputEditText etRFC = ViewBindings.findChildViewById(rootView, id);
      if (etRFC == null) {
        break missingId;
      }

      id = R.id.etReasonSocial;
      TextInputEditText etReasonSocial = ViewBindings.findChildViewById(rootView, id);
      if (etReasonSocial == null) {
        break missingId;
      }

      // personalDates is checked after etReasonSocial, so with both absent the message names
      // etReasonSocial.
      id = R.id.personalDates;
      LinearLayout personalDates = ViewBindings.findChildViewById(rootView, id);
      if (personalDates == null) {
        break missingId;
      }

      id = R.id.spinnerCFDI;
      Spinner spinnerCFDI = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCFDI == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // This is the last of fourteen checks; reaching the return below means every earlier lookup
      // found its view.
      id = R.id.spinnerTypeActivity;
      Spinner spinnerTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeActivity == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found, so a wrong root type
      // shows up as ClassCastException rather than a missing-view message.
      return new FragmentBillingDataGuestBinding((RelativeLayout) rootView, buttonSave,
          checkForeing, datesForeing, etEmail, etIdTax, etLastNameBiling, etMiddleNameBiling,
          etNameBiling, etRFC, etReasonSocial, personalDates, spinnerCFDI, spinnerCountry,
          spinnerTypeActivity);
    }
    // getResourceName turns the failing int ID back into its package:type/entry name for the
    // message; if checkForeing is the only missing view, the entry part reads id/checkForeing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
