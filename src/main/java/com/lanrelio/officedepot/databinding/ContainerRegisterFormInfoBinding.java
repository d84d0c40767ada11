package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds a reference to a view bound to the XML layout
 * {@code container_register_form_info.xml}
 */
public final class ContainerRegisterFormInfoBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A refernce to the {@code View} with ID of {@code accessToPrivacy}
   */
  @NonNull
  public final MaterialTextView accessToPrivacy;

  /**
   * A refernce to the {@code View} with ID of {@code cell_phone_til}
   */
  @NonNull
  public final TextInputLayout cellPhoneTil;

  /**
   * A refernce to the {@code View} with ID of {@code last_name_til}
   */
  @NonNull
  public final TextInputLayout lastNameTil;

  /**
   * A refernce to the {@code View} with ID of {@code middle_name_til}
   */
  @NonNull
  public final TextInputLayout middleNameTil;

  /**
   * A refernce to the {@code View} with ID of {@code names_til}
   */
  @NonNull
  public final TextInputLayout namesTil;

  /**
   * A refernce to the {@code View} with ID of {@code privacy_cb}
   */
  @NonNull
  public final MaterialCheckBox privacyCb;

  /**
   * A refernce to the {@code View} with ID of {@code promotions_cb}
   */
  @NonNull
  public final MaterialCheckBox promotionsCb;

  /**
   * Private, so bind is the only caller, and only after all seven views were found. No field is
   * ever null.
   */
  private ContainerRegisterFormInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView accessToPrivacy, @NonNull TextInputLayout cellPhoneTil,
      @NonNull TextInputLayout lastNameTil, @NonNull TextInputLayout middleNameTil,
      @NonNull TextInputLayout namesTil, @NonNull MaterialCheckBox privacyCb,
      @NonNull MaterialCheckBox promotionsCb) {
    this.rootView = rootView;
    this.accessToPrivacy = accessToPrivacy;
    this.cellPhoneTil = cellPhoneTil;
    this.lastNameTil = lastNameTil;
    this.middleNameTil = middleNameTil;
    this.namesTil = namesTil;
    this.privacyCb = privacyCb;
    this.promotionsCb = promotionsCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContainerRegisterFormInfoBinding} from {@link #rootView}.
   */
  @NonNull
  public static ContainerRegisterFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ContainerRegisterFormInfoBinding} from {@link #rootView}.
   *
   * @param inflater The inflater used to inflate the XML layout
   * @param parent   Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, {@code parent} is only used to create the correct subclass of
   *                       LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ContainerRegisterFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root
    // rather than parent; attaching is done below instead. If parent is null and attachToParent is
    // true, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_register_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRegisterFormInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When several views are missing, the message names
    // the first in this order, from accessToPrivacy through promotions_cb.
    int id;
    missingId: {
      id = R.id.accessToPrivacy;
      // If a view has this ID but is of another type, this assignment fails with
      // ClassCastException instead of the missing-view message.
      MaterialTextView accessToPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (accessToPrivacy == null) {
        break missingId;
      }

      id = R.id.cell_phone_til;
      TextInputLayout cellPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneTil == null) {
        break missingId;
      }

      id = R.id.last_name_til;
      TextInputLayout lastNameTil = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTil == null) {
        break missingId;
      }

      id = R.id.middle_name_til;
      TextInputLayout middleNameTil = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTil == null) {
        break missingId;
      }

      id = R.id.names_til;
      TextInputLayout namesTil = ViewBindings.findChildViewById(rootView, id);
      if (namesTil == null) {
        break missingId;
      }

      id = R.id.privacy_cb;
      MaterialCheckBox privacyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyCb == null) {
        break missingId;
      }

      id = R.id.promotions_cb;
      MaterialCheckBox promotionsCb = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCb == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded.
      return new ContainerRegisterFormInfoBinding((LinearLayout) rootView, accessToPrivacy,
          cellPhoneTil, lastNameTil, middleNameTil, namesTil, privacyCb, promotionsCb);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
