/*
 * Wraps the views of the activity_address_membership layout in typed, final fields so callers
 * reach each view without repeated lookups. The inflate overloads build the view tree, optionally
 * add it to a parent, and then hand it to bind. bind looks up every required child by ID in a
 * fixed order. If all are found, it passes them to the private constructor; at the first absent
 * one it stops and throws. An instance holds nothing but these references, fixed at bind time.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

/**
 * Every public field is final and non-null. Because bind is the only caller of the constructor,
 * any instance a caller holds has all of its views present.
 */
public final class ActivityAddressMembershipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerResumMs;

  @NonNull
  public final TextView costSendMsTv;

  @NonNull
  public final TextView discontMsTv;

  /**
   * The TextInputLayout fields are bound separately from the TextInputEditText fields. Typed text
   * is read from the menuEt fields; these wrappers carry hint and error display.
   */
  @NonNull
  public final TextInputLayout menuAdressPhone;

  @NonNull
  public final TextInputLayout menuAdrressLastName;

  @NonNull
  public final TextInputLayout menuAdrressMiddleName;

  @NonNull
  public final TextInputLayout menuAdrressName;

  @NonNull
  public final MaterialButton menuButtonSave;

  @NonNull
  public final MaterialCheckBox menuCheckForeingPrincipalAddress;

  @NonNull
  public final TextInputEditText menuEtBetweenStreet1;

  @NonNull
  public final TextInputEditText menuEtCodePostal;

  @NonNull
  public final TextInputEditText menuEtDistrict;

  @NonNull
  public final TextInputEditText menuEtLastName;

  @NonNull
  public final TextInputEditText menuEtMiddleName;

  @NonNull
  public final TextInputEditText menuEtName;

  @NonNull
  public final TextInputEditText menuEtPhone;

  @NonNull
  public final TextInputEditText menuEtStreetName;

  @NonNull
  public final TextInputEditText menuEtStreetNumber;

  @NonNull
  public final TextInputEditText menuEtStreetNumberInt;

  @NonNull
  public final TextInputLayout menuLayoutOtherAddress;

  /**
   * Paired with menuLayoutOtherAddress above: one is the wrapper and this one holds the text. Both
   * are looked up and required on their own.
   */
  @NonNull
  public final TextInputEditText menuOtherAddress;

  /**
   * Despite the name, this is a MaterialAutoCompleteTextView, so its current value is read as text
   * rather than as a selected position.
   */
  @NonNull
  public final MaterialAutoCompleteTextView menuSpinnerTown;

  @NonNull
  public final TextInputLayout tilReferences;

  @NonNull
  public final TextView titleCheckoutTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtotalMs;

  @NonNull
  public final TextView tvTotalGenericMs;

  @NonNull
  public final TextView tvTotalMs;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAddressMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerResumMs, @NonNull TextView costSendMsTv,
      @NonNull TextView discontMsTv, @NonNull TextInputLayout menuAdressPhone,
      @NonNull TextInputLayout menuAdrressLastName, @NonNull TextInputLayout menuAdrressMiddleName,
      @NonNull TextInputLayout menuAdrressName, @NonNull MaterialButton menuButtonSave,
      @NonNull MaterialCheckBox menuCheckForeingPrincipalAddress,
      @NonNull TextInputEditText menuEtBetweenStreet1, @NonNull TextInputEditText menuEtCodePostal,
      @NonNull TextInputEditText menuEtDistrict, @NonNull TextInputEditText menuEtLastName,
      @NonNull TextInputEditText menuEtMiddleName, @NonNull TextInputEditText menuEtName,
      @NonNull TextInputEditText menuEtPhone, @NonNull TextInputEditText menuEtStreetName,
      @NonNull TextInputEditText menuEtStreetNumber,
      @NonNull TextInputEditText menuEtStreetNumberInt,
      @NonNull TextInputLayout menuLayoutOtherAddress, @NonNull TextInputEditText menuOtherAddress,
      @NonNull MaterialAutoCompleteTextView menuSpinnerTown, @NonNull TextInputLayout tilReferences,
      @NonNull TextView titleCheckoutTv, @NonNull Toolbar toolbar, @NonNull TextView tvSubtotalMs,
      @NonNull TextView tvTotalGenericMs, @NonNull TextView tvTotalMs) {
    // Assignments only, with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.containerResumMs = containerResumMs;
    this.costSendMsTv = costSendMsTv;
    this.discontMsTv = discontMsTv;
    this.menuAdressPhone = menuAdressPhone;
    this.menuAdrressLastName = menuAdrressLastName;
    this.menuAdrressMiddleName = menuAdrressMiddleName;
    this.menuAdrressName = menuAdrressName;
    this.menuButtonSave = menuButtonSave;
    this.menuCheckForeingPrincipalAddress = menuCheckForeingPrincipalAddress;
    this.menuEtBetweenStreet1 = menuEtBetweenStreet1;
    this.menuEtCodePostal = menuEtCodePostal;
    this.menuEtDistrict = menuEtDistrict;
    this.menuEtLastName = menuEtLastName;
    this.menuEtMiddleName = menuEtMiddleName;
    this.menuEtName = menuEtName;
    this.menuEtPhone = menuEtPhone;
    this.menuEtStreetName = menuEtStreetName;
    this.menuEtStreetNumber = menuEtStreetNumber;
    this.menuEtStreetNumberInt = menuEtStreetNumberInt;
    this.menuLayoutOtherAddress = menuLayoutOtherAddress;
    this.menuOtherAddress = menuOtherAddress;
    this.menuSpinnerTown = menuSpinnerTown;
    this.tilReferences = tilReferences;
    this.titleCheckoutTv = titleCheckoutTv;
    this.toolbar = toolbar;
    this.tvSubtotalMs = tvSubtotalMs;
    this.tvTotalGenericMs = tvTotalGenericMs;
    this.tvTotalMs = tvTotalMs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The top of the bound tree, handed to the host, for example to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityAddressMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The parent
    // still supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_address_membership, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed IDs, provided the view is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityAddressMembershipBinding bind(@NonNull View rootView) {
    // Always holds the ID last attempted, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.containerResumMs;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no match exists.
      LinearLayout containerResumMs = ViewBindings.findChildViewById(rootView, id);
      if (containerResumMs == null) {
        break missingId;
      }

      // Snake-case IDs map to camel-case fields, for example cost_send_ms_tv becomes costSendMsTv.
      id = R.id.cost_send_ms_tv;
      TextView costSendMsTv = ViewBindings.findChildViewById(rootView, id);
      if (costSendMsTv == null) {
        break missingId;
      }

      id = R.id.discont_ms_tv;
      TextView discontMsTv = ViewBindings.findChildViewById(rootView, id);
      if (discontMsTv == null) {
        break missingId;
      }

      id = R.id.menu_adress_phone;
      TextInputLayout menuAdressPhone = ViewBindings.findChildViewById(rootView, id);
      if (menuAdressPhone == null) {
        break missingId;
      }

      id = R.id.menu_adrress_last_name;
      TextInputLayout menuAdrressLastName = ViewBindings.findChildViewById(rootView, id);
      if (menuAdrressLastName == null) {
        break missingId;
      }

      id = R.id.menu_adrress_middle_name;
      TextInputLayout menuAdrressMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (menuAdrressMiddleName == null) {
        break missingId;
      }

      id = R.id.menu_adrress_name;
      TextInputLayout menuAdrressName = ViewBindings.findChildViewById(rootView, id);
      if (menuAdrressName == null) {
        break missingId;
      }

      // Lookup order decides the error. If menuButtonSave and toolbar were both absent, the
      // message would name menuButtonSave, because it is checked first.
      id = R.id.menuButtonSave;
      MaterialButton menuButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonSave == null) {
        break missingId;
      }

      id = R.id.menuCheckForeingPrincipalAddress;
      MaterialCheckBox menuCheckForeingPrincipalAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckForeingPrincipalAddress == null) {
        break missingId;
      }

      id = R.id.menuEtBetweenStreet1;
      TextInputEditText menuEtBetweenStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (menuEtBetweenStreet1 == null) {
        break missingId;
      }

      id = R.id.menuEtCodePostal;
      TextInputEditText menuEtCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (menuEtCodePostal == null) {
        break missingId;
      }

      id = R.id.menuEtDistrict;
      TextInputEditText menuEtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (menuEtDistrict == null) {
        break missingId;
      }

      id = R.id.menuEtLastName;
      TextInputEditText menuEtLastName = ViewBindings.findChildViewById(rootView, id);
      if (menuEtLastName == null) {
        break missingId;
      }

      id = R.id.menuEtMiddleName;
      TextInputEditText menuEtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (menuEtMiddleName == null) {
        break missingId;
      }

      id = R.id.menuEtName;
      TextInputEditText menuEtName = ViewBindings.findChildViewById(rootView, id);
      if (menuEtName == null) {
        break missingId;
      }

      id = R.id.menuEtPhone;
      TextInputEditText menuEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (menuEtPhone == null) {
        break missingId;
      }

      id = R.id.menuEtStreetName;
      TextInputEditText menuEtStreetName = ViewBindings.findChildViewById(rootView, id);
      if (menuEtStreetName == null) {
        break missingId;
      }

      id = R.id.menuEtStreetNumber;
      TextInputEditText menuEtStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuEtStreetNumber == null) {
        break missingId;
      }

      id = R.id.menuEtStreetNumberInt;
      TextInputEditText menuEtStreetNumberInt = ViewBindings.findChildViewById(rootView, id);
      if (menuEtStreetNumberInt == null) {
        break missingId;
      }

      id = R.id.menuLayoutOtherAddress;
      TextInputLayout menuLayoutOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutOtherAddress == null) {
        break missingId;
      }

      id = R.id.menuOtherAddress;
      TextInputEditText menuOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuOtherAddress == null) {
        break missingId;
      }

      id = R.id.menuSpinnerTown;
      MaterialAutoCompleteTextView menuSpinnerTown = ViewBindings.findChildViewById(rootView, id);
      if (menuSpinnerTown == null) {
        break missingId;
      }

      id = R.id.tilReferences;
      TextInputLayout tilReferences = ViewBindings.findChildViewById(rootView, id);
      if (tilReferences == null) {
        break missingId;
      }

      id = R.id.title_checkout_tv;
      TextView titleCheckoutTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckoutTv == null) {
        break missingId;
      }

      // R.id.toolbar is one constant shared by every layout that uses that ID name, so the same
      // lookup appears in other bindings.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtotalMs;
      TextView tvSubtotalMs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalMs == null) {
        break missingId;
      }

      id = R.id.tvTotalGenericMs;
      TextView tvTotalGenericMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGenericMs == null) {
        break missingId;
      }

      id = R.id.tvTotalMs;
      TextView tvTotalMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMs == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ActivityAddressMembershipBinding((RelativeLayout) rootView, containerResumMs,
          costSendMsTv, discontMsTv, menuAdressPhone, menuAdrressLastName, menuAdrressMiddleName,
          menuAdrressName, menuButtonSave, menuCheckForeingPrincipalAddress,
          menuEtBetweenStreet1, menuEtCodePostal, menuEtDistrict, menuEtLastName, menuEtMiddleName,
          menuEtName, menuEtPhone, menuEtStreetName, menuEtStreetNumber, menuEtStreetNumberInt,
          menuLayoutOtherAddress, menuOtherAddress, menuSpinnerTown, tilReferences, titleCheckoutTv,
          toolbar, tvSubtotalMs, tvTotalGenericMs, tvTotalMs);
    }
    // getResourceName returns the full package:type/entry form, for example <package>:id/tvTotalMs
    // for the last check.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get the full resource name of the first absent view in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
