/*
 * Holds typed references to the views of the R.layout.activity_editprofile layout, so callers can
 * use them without repeated lookups. A caller gets an instance from either inflate method or from
 * bind. Inflate loads the layout and passes its root to bind, which finds each of the 25 required
 * child views by id and only then calls the private constructor. Every field is final and set
 * once, so an instance never changes after it is built. If any required view is absent, bind
 * throws instead of returning a partly filled binding, so code reading these fields never sees
 * null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityEditprofileBinding implements ViewBinding {
  /**
   * Root of the layout, kept as the view given to bind. Bind casts it to LinearLayoutCompat, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This and the other public fields are final and set only by the constructor, so callers can
   * read them freely but cannot swap in other views.
   */
  @NonNull
  public final TextInputLayout cellPhoneTil;

  @NonNull
  public final MaterialButton continueEdit;

  @NonNull
  public final MaterialTextView editProfile;

  @NonNull
  public final TextInputEditText etOtherOccupation;

  @NonNull
  public final ShapeableImageView icArrowChangePasword;

  @NonNull
  public final ShapeableImageView icLock;

  @NonNull
  public final MaterialTextView labelChangePassword;

  @NonNull
  public final MaterialTextView labelDeleteAccount;

  @NonNull
  public final MaterialTextView labelFavoriteCategories;

  @NonNull
  public final MaterialTextView labelFavoriteCategoriesSelected;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final LinearLayout linearChangePassword;

  @NonNull
  public final LinearLayout linearDeleteAccount;

  @NonNull
  public final LinearLayout lnMyProfile;

  @NonNull
  public final LinearLayout lnNewLetter;

  @NonNull
  public final TextInputLayout middleName;

  @NonNull
  public final RecyclerView rvCategoriesProfile;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerOccupation;

  @NonNull
  public final TextInputLayout tilname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout userBirthdayTil;

  @NonNull
  public final TextInputLayout userOccupationTil;

  @NonNull
  public final TextInputLayout userOtherOccupationTil;

  @NonNull
  public final SwitchMaterial userSwitchNewletter;

  @NonNull
  public final MaterialTextView userTextviewEdit;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference as given and
   * checks nothing, relying on bind to have rejected any missing view first.
   */
  private ActivityEditprofileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout cellPhoneTil, @NonNull MaterialButton continueEdit,
      @NonNull MaterialTextView editProfile, @NonNull TextInputEditText etOtherOccupation,
      @NonNull ShapeableImageView icArrowChangePasword, @NonNull ShapeableImageView icLock,
      @NonNull MaterialTextView labelChangePassword, @NonNull MaterialTextView labelDeleteAccount,
      @NonNull MaterialTextView labelFavoriteCategories,
      @NonNull MaterialTextView labelFavoriteCategoriesSelected, @NonNull TextInputLayout lastName,
      @NonNull LinearLayout linearChangePassword, @NonNull LinearLayout linearDeleteAccount,
      @NonNull LinearLayout lnMyProfile, @NonNull LinearLayout lnNewLetter,
      @NonNull TextInputLayout middleName, @NonNull RecyclerView rvCategoriesProfile,
      @NonNull MaterialAutoCompleteTextView spinnerOccupation, @NonNull TextInputLayout tilname,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout userBirthdayTil,
      @NonNull TextInputLayout userOccupationTil, @NonNull TextInputLayout userOtherOccupationTil,
      @NonNull SwitchMaterial userSwitchNewletter, @NonNull MaterialTextView userTextviewEdit) {
    this.rootView = rootView;
    this.cellPhoneTil = cellPhoneTil;
    this.continueEdit = continueEdit;
    this.editProfile = editProfile;
    this.etOtherOccupation = etOtherOccupation;
    this.icArrowChangePasword = icArrowChangePasword;
    this.icLock = icLock;
    this.labelChangePassword = labelChangePassword;
    this.labelDeleteAccount = labelDeleteAccount;
    this.labelFavoriteCategories = labelFavoriteCategories;
    this.labelFavoriteCategoriesSelected = labelFavoriteCategoriesSelected;
    this.lastName = lastName;
    this.linearChangePassword = linearChangePassword;
    this.linearDeleteAccount = linearDeleteAccount;
    this.lnMyProfile = lnMyProfile;
    this.lnNewLetter = lnNewLetter;
    this.middleName = middleName;
    this.rvCategoriesProfile = rvCategoriesProfile;
    this.spinnerOccupation = spinnerOccupation;
    this.tilname = tilname;
    this.toolbar = toolbar;
    this.userBirthdayTil = userBirthdayTil;
    this.userOccupationTil = userOccupationTil;
    this.userOtherOccupationTil = userOtherOccupationTil;
    this.userSwitchNewletter = userSwitchNewletter;
    this.userTextviewEdit = userTextviewEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned value is the layout root itself
    // rather than parent. Parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_editprofile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout with a missing view has already been added to
    // parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityEditprofileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before it searches, so a null result breaks out with id naming exactly
      // that view. For example, if cell_phone_til is found but continue_edit is not, the second
      // step breaks with id equal to R.id.continue_edit, and none of the later views are searched.
      id = R.id.cell_phone_til;
      // The found view is assigned straight to the declared type. A view whose class does not
      // match the layout therefore fails with ClassCastException here rather than returning null.
      TextInputLayout cellPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneTil == null) {
        break missingId;
      }

      id = R.id.continue_edit;
      MaterialButton continueEdit = ViewBindings.findChildViewById(rootView, id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      MaterialTextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.et_other_occupation;
      TextInputEditText etOtherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherOccupation == null) {
        break missingId;
      }

      id = R.id.ic_arrow_change_pasword;
      ShapeableImageView icArrowChangePasword = ViewBindings.findChildViewById(rootView, id);
      if (icArrowChangePasword == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ShapeableImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.label_change_password;
      MaterialTextView labelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (labelChangePassword == null) {
        break missingId;
      }

      id = R.id.label_delete_account;
      MaterialTextView labelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteAccount == null) {
        break missingId;
      }

      id = R.id.label_favorite_categories;
      MaterialTextView labelFavoriteCategories = ViewBindings.findChildViewById(rootView, id);
      if (labelFavoriteCategories == null) {
        break missingId;
      }

      id = R.id.label_favorite_categories_selected;
      MaterialTextView labelFavoriteCategoriesSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelFavoriteCategoriesSelected == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.linear_change_password;
      LinearLayout linearChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePassword == null) {
        break missingId;
      }

      id = R.id.linear_delete_account;
      LinearLayout linearDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lnMyProfile;
      LinearLayout lnMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnMyProfile == null) {
        break missingId;
      }

      id = R.id.lnNewLetter;
      LinearLayout lnNewLetter = ViewBindings.findChildViewById(rootView, id);
      if (lnNewLetter == null) {
        break missingId;
      }

      id = R.id.middle_name;
      TextInputLayout middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.rvCategoriesProfile;
      RecyclerView rvCategoriesProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesProfile == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      MaterialAutoCompleteTextView spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.tilname;
      TextInputLayout tilname = ViewBindings.findChildViewById(rootView, id);
      if (tilname == null) {
        break missingId;
      }

      // The androidx Toolbar type must match the class the layout declares for this id, or this
      // assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_birthday_til;
      TextInputLayout userBirthdayTil = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayTil == null) {
        break missingId;
      }

      id = R.id.user_occupation_til;
      TextInputLayout userOccupationTil = ViewBindings.findChildViewById(rootView, id);
      if (userOccupationTil == null) {
        break missingId;
      }

      id = R.id.user_other_occupation_til;
      TextInputLayout userOtherOccupationTil = ViewBindings.findChildViewById(rootView, id);
      if (userOtherOccupationTil == null) {
        break missingId;
      }

      id = R.id.user_switch_newletter;
      SwitchMaterial userSwitchNewletter = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchNewletter == null) {
        break missingId;
      }

      id = R.id.user_textview_edit;
      MaterialTextView userTextviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (userTextviewEdit == null) {
        break missingId;
      }

      // This line is reached only when all 25 lookups succeed. The references are handed to the
      // constructor in the same order as its parameters.
      return new ActivityEditprofileBinding((LinearLayoutCompat) rootView, cellPhoneTil,
          continueEdit, editProfile, etOtherOccupation, icArrowChangePasword, icLock,
          labelChangePassword, labelDeleteAccount, labelFavoriteCategories,
          labelFavoriteCategoriesSelected, lastName, linearChangePassword, linearDeleteAccount,
          lnMyProfile, lnNewLetter, middleName, rvCategoriesProfile, spinnerOccupation, tilname,
          toolbar, userBirthdayTil, userOccupationTil, userOtherOccupationTil, userSwitchNewletter,
          userTextviewEdit);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:type/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If a layout lacks several views,
    // fixing that one reveals the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
