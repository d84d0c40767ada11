/*
 * Binds the fragment_address_guest layout to fifteen typed public fields: a RelativeLayout root
 * holding address text fields, a save button, a town Spinner, and a RadioGroup with three radio
 * buttons. Both inflate overloads route through bind, which resolves each id below the root in the
 * listed order. It constructs the binding only when all fifteen views exist and otherwise throws a
 * NullPointerException naming the first missing id. The radio buttons and their RadioGroup are
 * bound as separate fields, so a caller can read the checked id from the group or inspect each
 * button directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Instances come only from bind, so holding one means every listed view was present in the tree it
 * was built from.
 */
public final class FragmentAddressGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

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
  public final MaterialRadioButton radioButtonHome;

  @NonNull
  public final MaterialRadioButton radioButtonOther;

  @NonNull
  public final MaterialRadioButton radioButtonWork;

  /**
   * Bound independently of its buttons; nothing here checks that radioButtonHome, radioButtonOther
   * and radioButtonWork sit inside this group, only that each id exists under the root.
   */
  @NonNull
  public final RadioGroup radioGroupAddress;

  /**
   * A plain android.widget.Spinner, unlike the Material text views around it, so adapters and
   * selection listeners go through the Spinner API rather than text input.
   */
  @NonNull
  public final Spinner spinnerTown;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvReferences;

  /**
   * Only stores its arguments and checks no view, since bind has already rejected nulls before
   * calling it.
   */
  private FragmentAddressGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etCodePostal,
      @NonNull TextInputEditText etDistrict, @NonNull TextInputEditText etNameOther,
      @NonNull TextInputEditText etStreetName, @NonNull TextInputEditText etStreetNumber,
      @NonNull TextInputEditText etStreetNumberInt, @NonNull LinearLayout linearLayoutAddress,
      @NonNull MaterialRadioButton radioButtonHome,
      @NonNull MaterialRadioButton radioButtonOther,
      @NonNull MaterialRadioButton radioButtonWork, @NonNull RadioGroup radioGroupAddress,
      @NonNull Spinner spinnerTown, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvReferences) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etCodePostal = etCodePostal;
    this.etDistrict = etDistrict;
    this.etNameOther = etNameOther;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
    this.etStreetNumberInt = etStreetNumberInt;
    this.linearLayoutAddress = linearLayoutAddress;
    this.radioButtonHome = radioButtonHome;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonWork = radioButtonWork;
    this.radioGroupAddress = radioGroupAddress;
    this.spinnerTown = spinnerTown;
    this.tvAddress = tvAddress;
    this.tvReferences = tvReferences;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_guest, parent, false);
    // The inflater never attaches the layout, so the view is added at most once, here; a true flag
    // with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure is reported by the first missing id in the order below, starting at buttonSave. For
   * example, a layout lacking both etDistrict and spinnerTown reports etDistrict, because its
   * lookup comes earlier and the break skips the rest.
   */
  @NonNull
  public static FragmentAddressGuestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etCodePostal;
      TextInputEditText etCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (etCodePostal == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etNameOther;
      TextInputEditText etNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etNameOther == null) {
        break missingId;
      }

      id = R.id.etStreetName;
      TextInputEditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.etStreetNumber;
      TextInputEditText etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.etStreetNumberInt;
      TextInputEditText etStreetNumberInt = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumberInt == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddress == null) {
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

      id = R.id.spinnerTown;
      Spinner spinnerTown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTown == null) {
        break missingId;
      }

      // The field tvAddress comes from the id tv_Address, whose underscore and capital letter the
      // field name drops, so search the layout by the id.
      id = R.id.tv_Address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_references;
      MaterialTextView tvReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvReferences == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all fifteen lookups, so a root of another
      // type passes every lookup and then fails here with ClassCastException.
      return new FragmentAddressGuestBinding((RelativeLayout) rootView, buttonSave, etCodePostal,
          etDistrict, etNameOther, etStreetName, etStreetNumber, etStreetNumberInt,
          linearLayoutAddress, radioButtonHome, radioButtonOther, radioButtonWork, radioGroupAddress,
          spinnerTown, tvAddress, tvReferences);
    }
    // Resolves to package:type/entry, for example com.lanrelio.officedepot:id/etCodePostal,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only on the missing-view path, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
