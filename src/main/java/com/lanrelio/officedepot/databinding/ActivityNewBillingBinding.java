/*
 * Holds typed references to the views of the activity_new_billing layout, so callers reach each
 * form field, label, dropdown and icon without their own lookups. Callers start at either inflate
 * overload, which builds the view tree and hands its root to bind, or they call bind directly on a
 * root that is already inflated. bind fetches every ID in a fixed order, stops at the first absent
 * one and throws with that ID's resource name. Only when all are found does it call the private
 * constructor, so a returned binding never holds a null view. The root view is kept apart from the
 * others and is returned by getRoot.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Instances exist only through bind, since the constructor is private. Each public field is final
 * and set once, so the references stay fixed to the views of one inflated tree for the binding's
 * whole life.
 */
public final class ActivityNewBillingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a ShapeableImageView rather than a button class, so it offers plain View click
   * handling and image styling, not MaterialButton features.
   */
  @NonNull
  public final ShapeableImageView btnBillingInfo;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * A MaterialCheckBox, so its state is read through isChecked and change listeners rather than
   * through text.
   */
  @NonNull
  public final MaterialCheckBox checkForeing;

  @NonNull
  public final TextInputLayout containerReasonSocial;

  /**
   * Held as a plain LinearLayout rather than an input, so changing its visibility applies to every
   * view the layout places inside it.
   */
  @NonNull
  public final LinearLayout datesForeing;

  /**
   * The et fields are TextInputEditText instances; typed text is read from them with getText,
   * which yields an Editable rather than a String.
   */
  @NonNull
  public final TextInputEditText etCP;

  @NonNull
  public final TextInputEditText etIdTax;

  @NonNull
  public final TextInputEditText etLastNameBBiling;

  @NonNull
  public final TextInputEditText etMiddleNameBiling;

  @NonNull
  public final TextInputEditText etNameBiling;

  @NonNull
  public final TextInputEditText etRFC;

  @NonNull
  public final TextInputEditText etReasonSocial;

  @NonNull
  public final MaterialTextView labelBillingInfoMs;

  @NonNull
  public final MaterialTextView labelContactInformation;

  @NonNull
  public final MaterialTextView labelContactInformationEmail;

  @NonNull
  public final MaterialTextView labelSituationBilling;

  @NonNull
  public final LinearLayout linearPersonMoral;

  @NonNull
  public final LinearLayout personalDates;

  /**
   * These spinner fields are MaterialAutoCompleteTextView instances. Options come from an adapter
   * attached to the view, and the chosen entry is read back through getText rather than through a
   * selected index.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerCFDI;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerCountry;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerRegimenFiscal;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTypeActivity;

  /**
   * The til fields are TextInputLayout wrappers. In the Material library, hints, error messages
   * and end icons are set on the wrapper, while the typed text stays in the inner edit view.
   */
  @NonNull
  public final TextInputLayout tilCfdi;

  @NonNull
  public final TextInputLayout tilLastNameBilling;

  @NonNull
  public final TextInputLayout tilMiddleNameBilling;

  @NonNull
  public final TextInputLayout tilNameBilling;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilRegimenFiscal;

  @NonNull
  public final TextInputLayout tilRfc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The title is a separate MaterialTextView, so setting the Toolbar's own title text does not
   * change what this view shows.
   */
  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * The tooltip icons are ShapeableImageView instances with no behavior of their own here; any
   * hint they show has to be wired up by the caller through listeners.
   */
  @NonNull
  public final ShapeableImageView tooltipCp;

  @NonNull
  public final ShapeableImageView tooltipLastName;

  @NonNull
  public final ShapeableImageView tooltipMiddleName;

  @NonNull
  public final ShapeableImageView tooltipMoral;

  @NonNull
  public final ShapeableImageView tooltipName;

  @NonNull
  public final ShapeableImageView tooltipRfc;

  private ActivityNewBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnBillingInfo, @NonNull ShapeableImageView btnClose,
      @NonNull MaterialButton buttonSave, @NonNull MaterialCheckBox checkForeing,
      @NonNull TextInputLayout containerReasonSocial, @NonNull LinearLayout datesForeing,
      @NonNull TextInputEditText etCP, @NonNull TextInputEditText etIdTax,
      @NonNull TextInputEditText etLastNameBBiling, @NonNull TextInputEditText etMiddleNameBiling,
      @NonNull TextInputEditText etNameBiling, @NonNull TextInputEditText etRFC,
      @NonNull TextInputEditText etReasonSocial, @NonNull MaterialTextView labelBillingInfoMs,
      @NonNull MaterialTextView labelContactInformation,
      @NonNull MaterialTextView labelContactInformationEmail,
      @NonNull MaterialTextView labelSituationBilling, @NonNull LinearLayout linearPersonMoral,
      @NonNull LinearLayout personalDates,
      @NonNull MaterialAutoCompleteTextView spinnerCFDI,
      @NonNull MaterialAutoCompleteTextView spinnerCountry,
      @NonNull MaterialAutoCompleteTextView spinnerRegimenFiscal,
      @NonNull MaterialAutoCompleteTextView spinnerTypeActivity,
      @NonNull TextInputLayout tilCfdi, @NonNull TextInputLayout tilLastNameBilling,
      @NonNull TextInputLayout tilMiddleNameBilling, @NonNull TextInputLayout tilNameBilling,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilRegimenFiscal,
      @NonNull TextInputLayout tilRfc, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle, @NonNull ShapeableImageView tooltipCp,
      @NonNull ShapeableImageView tooltipLastName, @NonNull ShapeableImageView tooltipMiddleName,
      @NonNull ShapeableImageView tooltipMoral, @NonNull ShapeableImageView tooltipName,
      @NonNull ShapeableImageView tooltipRfc) {
    // Each argument is stored as received, with no copying or further checks. Fields and
    // parameters pair up by name, so adding a view means extending the field list, this parameter
    // list, these assignments and the call in bind together.
    this.rootView = rootView;
    this.btnBillingInfo = btnBillingInfo;
    this.btnClose = btnClose;
    this.buttonSave = buttonSave;
    this.checkForeing = checkForeing;
    this.containerReasonSocial = containerReasonSocial;
    this.datesForeing = datesForeing;
    this.etCP = etCP;
    this.etIdTax = etIdTax;
    this.etLastNameBBiling = etLastNameBBiling;
    this.etMiddleNameBiling = etMiddleNameBiling;
    this.etNameBiling = etNameBiling;
    this.etRFC = etRFC;
    this.etReasonSocial = etReasonSocial;
    this.labelBillingInfoMs = labelBillingInfoMs;
    this.labelContactInformation = labelContactInformation;
    this.labelContactInformationEmail = labelContactInformationEmail;
    this.labelSituationBilling = labelSituationBilling;
    this.linearPersonMoral = linearPersonMoral;
    this.personalDates = personalDates;
    this.spinnerCFDI = spinnerCFDI;
    this.spinnerCountry = spinnerCountry;
    this.spinnerRegimenFiscal = spinnerRegimenFiscal;
    this.spinnerTypeActivity = spinnerTypeActivity;
    this.tilCfdi = tilCfdi;
    this.tilLastNameBilling = tilLastNameBilling;
    this.tilMiddleNameBilling = tilMiddleNameBilling;
    this.tilNameBilling = tilNameBilling;
    this.tilPostalCode = tilPostalCode;
    this.tilRegimenFiscal = tilRegimenFiscal;
    this.tilRfc = tilRfc;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tooltipCp = tooltipCp;
    this.tooltipLastName = tooltipLastName;
    this.tooltipMiddleName = tooltipMiddleName;
    this.tooltipMoral = tooltipMoral;
    this.tooltipName = tooltipName;
    this.tooltipRfc = tooltipRfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no parent to resolve against
   * and the result is not attached anywhere. This suits an activity that passes getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so the inflater can build
    // layout parameters from it. Attaching is done separately below, so the root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.activity_new_billing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, which happens after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated. rootView must be the top of a tree carrying all
   * the IDs below, and it must itself be a RelativeLayout.
   */
  @NonNull
  public static ActivityNewBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code below, with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btnBillingInfo
      // through et_idTax are found but et_last_nameB_biling is absent, id is left at
      // R.id.et_last_nameB_biling and the later views are never searched.
      id = R.id.btnBillingInfo;
      // findChildViewById searches beneath rootView, and its generic result takes the declared
      // variable type. A view with the right ID but an incompatible class therefore fails with
      // ClassCastException, not the missing-view error.
      ShapeableImageView btnBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingInfo == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.check_foreing;
      MaterialCheckBox checkForeing = ViewBindings.findChildViewById(rootView, id);
      if (checkForeing == null) {
        break missingId;
      }

      id = R.id.container_ReasonSocial;
      TextInputLayout containerReasonSocial = ViewBindings.findChildViewById(rootView, id);
      if (containerReasonSocial == null) {
        break missingId;
      }

      id = R.id.dates_foreing;
      LinearLayout datesForeing = ViewBindings.findChildViewById(rootView, id);
      if (datesForeing == null) {
        break missingId;
      }

      id = R.id.et_CP;
      TextInputEditText etCP = ViewBindings.findChildViewById(rootView, id);
      if (etCP == null) {
        break missingId;
      }

      id = R.id.et_idTax;
      TextInputEditText etIdTax = ViewBindings.findChildViewById(rootView, id);
      if (etIdTax == null) {
        break missingId;
      }

      id = R.id.et_last_nameB_biling;
      TextInputEditText etLastNameBBiling = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameBBiling == null) {
        break missingId;
      }

      id = R.id.et_middle_name_biling;
      TextInputEditText etMiddleNameBiling = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleNameBiling == null) {
        break missingId;
      }

      id = R.id.et_name_biling;
      TextInputEditText etNameBiling = ViewBindings.findChildViewById(rootView, id);
      if (etNameBiling == null) {
        break missingId;
      }

      id = R.id.et_RFC;
      TextInputEditText etRFC = ViewBindings.findChildViewById(rootView, id);
      if (etRFC == null) {
        break missingId;
      }

      id = R.id.et_ReasonSocial;
      TextInputEditText etReasonSocial = ViewBindings.findChildViewById(rootView, id);
      if (etReasonSocial == null) {
        break missingId;
      }

      id = R.id.label_billing_info_ms;
      MaterialTextView labelBillingInfoMs = ViewBindings.findChildViewById(rootView, id);
      if (labelBillingInfoMs == null) {
        break missingId;
      }

      id = R.id.label_contact_information;
      MaterialTextView labelContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (labelContactInformation == null) {
        break missingId;
      }

      id = R.id.label_contact_information_email;
      MaterialTextView labelContactInformationEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelContactInformationEmail == null) {
        break missingId;
      }

      id = R.id.label_situation_billing;
      MaterialTextView labelSituationBilling = ViewBindings.findChildViewById(rootView, id);
      if (labelSituationBilling == null) {
        break missingId;
      }

      id = R.id.linearPersonMoral;
      LinearLayout linearPersonMoral = ViewBindings.findChildViewById(rootView, id);
      if (linearPersonMoral == null) {
        break missingId;
      }

      id = R.id.personal_dates;
      LinearLayout personalDates = ViewBindings.findChildViewById(rootView, id);
      if (personalDates == null) {
        break missingId;
      }

      id = R.id.spinner_CFDI;
      MaterialAutoCompleteTextView spinnerCFDI = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCFDI == null) {
        break missingId;
      }

      id = R.id.spinner_Country;
      MaterialAutoCompleteTextView spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_regimen_fiscal;
      MaterialAutoCompleteTextView spinnerRegimenFiscal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegimenFiscal == null) {
        break missingId;
      }

      id = R.id.spinner_TypeActivity;
      MaterialAutoCompleteTextView spinnerTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeActivity == null) {
        break missingId;
      }

      id = R.id.til_cfdi;
      TextInputLayout tilCfdi = ViewBindings.findChildViewById(rootView, id);
      if (tilCfdi == null) {
        break missingId;
      }

      id = R.id.til_last_name_billing;
      TextInputLayout tilLastNameBilling = ViewBindings.findChildViewById(rootView, id);
      if (tilLastNameBilling == null) {
        break missingId;
      }

      id = R.id.til_middle_name_billing;
      TextInputLayout tilMiddleNameBilling = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddleNameBilling == null) {
        break missingId;
      }

      id = R.id.til_name_billing;
      TextInputLayout tilNameBilling = ViewBindings.findChildViewById(rootView, id);
      if (tilNameBilling == null) {
        break missingId;
      }

      id = R.id.til_postal_code;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.til_regimen_fiscal;
      TextInputLayout tilRegimenFiscal = ViewBindings.findChildViewById(rootView, id);
      if (tilRegimenFiscal == null) {
        break missingId;
      }

      id = R.id.til_rfc;
      TextInputLayout tilRfc = ViewBindings.findChildViewById(rootView, id);
      if (tilRfc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tooltip_cp;
      ShapeableImageView tooltipCp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCp == null) {
        break missingId;
      }

      id = R.id.tooltip_last_name;
      ShapeableImageView tooltipLastName = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLastName == null) {
        break missingId;
      }

      id = R.id.tooltip_middle_name;
      ShapeableImageView tooltipMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMiddleName == null) {
        break missingId;
      }

      id = R.id.tooltip_moral;
      ShapeableImageView tooltipMoral = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMoral == null) {
        break missingId;
      }

      id = R.id.tooltip_name;
      ShapeableImageView tooltipName = ViewBindings.findChildViewById(rootView, id);
      if (tooltipName == null) {
        break missingId;
      }

      id = R.id.tooltip_rfc;
      ShapeableImageView tooltipRfc = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRfc == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new ActivityNewBillingBinding((RelativeLayout) rootView, btnBillingInfo, btnClose,
          buttonSave, checkForeing, containerReasonSocial, datesForeing, etCP, etIdTax,
          etLastNameBBiling, etMiddleNameBiling, etNameBiling, etRFC, etReasonSocial,
          labelBillingInfoMs, labelContactInformation, labelContactInformationEmail,
          labelSituationBilling, linearPersonMoral, personalDates, spinnerCFDI, spinnerCountry,
          spinnerRegimenFiscal, spinnerTypeActivity, tilCfdi, tilLastNameBilling,
          tilMiddleNameBilling, tilNameBilling, tilPostalCode, tilRegimenFiscal, tilRfc, toolbar,
          toolbarTitle, tooltipCp, tooltipLastName, tooltipMiddleName, tooltipMoral, tooltipName,
          tooltipRfc);
    }
    // getResourceName yields the package:type/entry form, so a missing et_CP gives a message
    // ending in :id/et_CP after the app's resource package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers of bind and of both inflate overloads
    // either receive a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
