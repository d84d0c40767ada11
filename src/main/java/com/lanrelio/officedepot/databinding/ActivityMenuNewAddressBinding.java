/*
 * Binds the activity_menu_new_address layout to 26 typed view fields plus its LinearLayout root,
 * so callers get direct handles to its input layouts, edit texts, save button, check box,
 * auto-complete field and toolbar. The inflate overloads inflate the layout without attaching it
 * and then call bind. bind is the single point where the views are found and checked. bind looks
 * up each id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when all 26 are found does it call the private constructor, so every field
 * of a built instance is non-null and never changes.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityMenuNewAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * menuAdressPhone, menuAdrressLastName, menuAdrressMiddleName and menuAdrressName are four of
     * the eleven TextInputLayout fields; their ids use underscores, unlike most ids in this
     * layout.
     */
    @NonNull
    public final TextInputLayout menuAdressPhone;

    @NonNull
    public final TextInputLayout menuAdrressLastName;

    @NonNull
    public final TextInputLayout menuAdrressMiddleName;

    @NonNull
    public final TextInputLayout menuAdrressName;

    /**
     * The only MaterialButton in the binding; its lookup fails with ClassCastException if the view
     * under menuButtonSave is a plain Button.
     */
    @NonNull
    public final MaterialButton menuButtonSave;

    /**
     * The only check box field, so the declared type MaterialCheckBox must match the class of the
     * view in the layout.
     */
    @NonNull
    public final MaterialCheckBox menuCheckForeingPrincipalAddress;

    /**
     * menuEtBetweenStreet1 through menuEtStreetNumberInt are ten of the eleven TextInputEditText
     * fields; menuOtherAddress is the eleventh.
     */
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

    /**
     * menuLayoutOtherAddress is a TextInputLayout, found separately from menuOtherAddress, which
     * is a TextInputEditText.
     */
    @NonNull
    public final TextInputLayout menuLayoutOtherAddress;

    @NonNull
    public final TextInputEditText menuOtherAddress;

    /**
     * Typed as MaterialAutoCompleteTextView, so the view with id menuSpinnerTown must be that
     * class or a subclass of it.
     */
    @NonNull
    public final MaterialAutoCompleteTextView menuSpinnerTown;

    /**
     * The six til fields are all TextInputLayout, matching the eleven TextInputLayout lookups in
     * bind.
     */
    @NonNull
    public final TextInputLayout tilBeetwenStreet;

    @NonNull
    public final TextInputLayout tilDistrict;

    @NonNull
    public final TextInputLayout tilPostalCode;

    @NonNull
    public final TextInputLayout tilReferences;

    @NonNull
    public final TextInputLayout tilStreetName;

    @NonNull
    public final TextInputLayout tilStreetNumber;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; the parameter order here must match both the field assignments and the positional
     * call at the end of bind.
     */
    private ActivityMenuNewAddressBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout menuAdressPhone,
            @NonNull TextInputLayout menuAdrressLastName,
            @NonNull TextInputLayout menuAdrressMiddleName,
            @NonNull TextInputLayout menuAdrressName, @NonNull MaterialButton menuButtonSave,
            @NonNull MaterialCheckBox menuCheckForeingPrincipalAddress,
            @NonNull TextInputEditText menuEtBetweenStreet1,
            @NonNull TextInputEditText menuEtCodePostal,
            @NonNull TextInputEditText menuEtDistrict, @NonNull TextInputEditText menuEtLastName,
            @NonNull TextInputEditText menuEtMiddleName, @NonNull TextInputEditText menuEtName,
            @NonNull TextInputEditText menuEtPhone, @NonNull TextInputEditText menuEtStreetName,
            @NonNull TextInputEditText menuEtStreetNumber,
            @NonNull TextInputEditText menuEtStreetNumberInt,
            @NonNull TextInputLayout menuLayoutOtherAddress,
            @NonNull TextInputEditText menuOtherAddress,
            @NonNull MaterialAutoCompleteTextView menuSpinnerTown,
            @NonNull TextInputLayout tilBeetwenStreet, @NonNull TextInputLayout tilDistrict,
            @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilReferences,
            @NonNull TextInputLayout tilStreetName, @NonNull TextInputLayout tilStreetNumber,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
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
        this.tilBeetwenStreet = tilBeetwenStreet;
        this.tilDistrict = tilDistrict;
        this.tilPostalCode = tilPostalCode;
        this.tilReferences = tilReferences;
        this.tilStreetName = tilStreetName;
        this.tilStreetNumber = tilStreetNumber;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have no container to be resolved
        // against, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuNewAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root and not the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_menu_new_address, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuNewAddressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // There are 26 lookups, and each one that succeeds leaves its local set; a single null
        // breaks out before the remaining ones run.
        missingId: {
            id = R.id.menu_adress_phone;
            // findChildViewById searches beneath rootView, not rootView itself, and a view of the
            // wrong class under this id throws ClassCastException at the assignment.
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

            id = R.id.menuButtonSave;
            MaterialButton menuButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonSave == null) {
                break missingId;
            }

            id = R.id.menuCheckForeingPrincipalAddress;
            // Any view found under this id that is not a MaterialCheckBox fails the implicit cast
            // here.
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
            // The auto-complete field must be found before the six til lookups are reached.
            MaterialAutoCompleteTextView menuSpinnerTown = ViewBindings.findChildViewById(rootView, id);
            if (menuSpinnerTown == null) {
                break missingId;
            }

            id = R.id.tilBeetwenStreet;
            // If the first 19 lookups succeed and this one returns null, the exception names
            // tilBeetwenStreet, and the last six ids are never checked. A layout that lacks
            // several ids therefore reports them one at a time, in this order.
            TextInputLayout tilBeetwenStreet = ViewBindings.findChildViewById(rootView, id);
            if (tilBeetwenStreet == null) {
                break missingId;
            }

            id = R.id.tilDistrict;
            TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tilDistrict == null) {
                break missingId;
            }

            id = R.id.tilPostalCode;
            TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (tilPostalCode == null) {
                break missingId;
            }

            id = R.id.tilReferences;
            TextInputLayout tilReferences = ViewBindings.findChildViewById(rootView, id);
            if (tilReferences == null) {
                break missingId;
            }

            id = R.id.tilStreetName;
            TextInputLayout tilStreetName = ViewBindings.findChildViewById(rootView, id);
            if (tilStreetName == null) {
                break missingId;
            }

            id = R.id.tilStreetNumber;
            TextInputLayout tilStreetNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilStreetNumber == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last of the 26 lookups; reaching the return below proves all of them found a view.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments are positional and eleven of them are TextInputEditText and eleven
            // TextInputLayout, so swapping two of the same type still compiles but binds each
            // field to the wrong view; the root must also be a LinearLayout or the cast throws.
            return new ActivityMenuNewAddressBinding((LinearLayout) rootView, menuAdressPhone,
                    menuAdrressLastName, menuAdrressMiddleName, menuAdrressName, menuButtonSave,
                    menuCheckForeingPrincipalAddress, menuEtBetweenStreet1, menuEtCodePostal,
                    menuEtDistrict, menuEtLastName, menuEtMiddleName, menuEtName, menuEtPhone,
                    menuEtStreetName, menuEtStreetNumber, menuEtStreetNumberInt,
                    menuLayoutOtherAddress, menuOtherAddress, menuSpinnerTown, tilBeetwenStreet,
                    tilDistrict, tilPostalCode, tilReferences, tilStreetName, tilStreetNumber,
                    toolbar);
        }
        // getResourceName returns a name of the form "<package>:id/<entry>", for example
        // "<package>:id/menuEtPhone" when that lookup is the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
