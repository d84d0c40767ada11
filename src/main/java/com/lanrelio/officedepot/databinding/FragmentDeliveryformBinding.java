/*
 * Holds typed, non-null references to the child views of the fragment_deliveryform layout, so
 * callers can use the form's inputs, labels, checkbox, card and button without doing their own ID
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind looks up each child by ID and only then
 * calls the private constructor, so a binding either has every field set or is never created. The
 * first ID not found raises a NullPointerException that names it. Fields are final, so each
 * binding stays tied to the one tree it was built from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Each public field is one view found under the root. findChildViewById returns a generic type, so
 * each field's declared class must match the view class the layout uses for that ID, or the
 * assignment in bind fails with ClassCastException.
 */
public final class FragmentDeliveryformBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind, kept private and exposed only through getRoot; every other
     * field is a view inside this tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerResumePaymentInformation;

    @NonNull
    public final TextView deliveryDiscount;

    @NonNull
    public final LinearLayout deliveryDiscountContainer;

    @NonNull
    public final TextView deliverySubtotal;

    @NonNull
    public final TextView deliverySubtotalAmount;

    @NonNull
    public final TextView deliveryTotalAmount;

    @NonNull
    public final MaterialCardView labelInfoWarningChangeCp;

    @NonNull
    public final LinearLayout llContainerCouponResume;

    /**
     * The TextInputLayout fields are Material container views that draw hint and error state
     * around an inner edit text; the entered text itself is held by TextInputEditText views such
     * as the menuEt fields.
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

    /**
     * Its checked state is read with isChecked(); this binding sets neither a listener nor an
     * initial value on it.
     */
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
    public final TextInputEditText menuEtReference;

    @NonNull
    public final TextInputEditText menuEtStreetName;

    @NonNull
    public final TextInputEditText menuEtStreetNumber;

    @NonNull
    public final TextInputEditText menuEtStreetNumberInt;

    /**
     * menuLayoutOtherAddress and menuOtherAddress are required like every other field, so they
     * must exist in the tree even when the form does not show them.
     */
    @NonNull
    public final TextInputLayout menuLayoutOtherAddress;

    @NonNull
    public final TextInputEditText menuOtherAddress;

    /**
     * Typed as MaterialAutoCompleteTextView, so its value is read as text and its choices come
     * from whatever adapter a caller attaches, not through Spinner selection methods.
     */
    @NonNull
    public final MaterialAutoCompleteTextView menuSpinnerTown;

    @NonNull
    public final TextView sendCost;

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
    public final TextInputLayout tilStreetNumberInternal;

    @NonNull
    public final TextView tvCouponDiscount;

    @NonNull
    public final MaterialTextView tvInfoWarningChangeCp;

    /**
     * Only bind calls this, after all 38 lookups succeeded, so no argument is null. Arguments are
     * positional and follow field order. Swapping two of the same type, such as two TextViews or
     * two TextInputLayouts, would still compile but would wire fields to the wrong views.
     */
    private FragmentDeliveryformBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerResumePaymentInformation,
            @NonNull TextView deliveryDiscount, @NonNull LinearLayout deliveryDiscountContainer,
            @NonNull TextView deliverySubtotal, @NonNull TextView deliverySubtotalAmount,
            @NonNull TextView deliveryTotalAmount,
            @NonNull MaterialCardView labelInfoWarningChangeCp,
            @NonNull LinearLayout llContainerCouponResume,
            @NonNull TextInputLayout menuAdressPhone,
            @NonNull TextInputLayout menuAdrressLastName,
            @NonNull TextInputLayout menuAdrressMiddleName,
            @NonNull TextInputLayout menuAdrressName, @NonNull MaterialButton menuButtonSave,
            @NonNull MaterialCheckBox menuCheckForeingPrincipalAddress,
            @NonNull TextInputEditText menuEtBetweenStreet1,
            @NonNull TextInputEditText menuEtCodePostal,
            @NonNull TextInputEditText menuEtDistrict,
            @NonNull TextInputEditText menuEtLastName,
            @NonNull TextInputEditText menuEtMiddleName,
            @NonNull TextInputEditText menuEtName,
            @NonNull TextInputEditText menuEtPhone,
            @NonNull TextInputEditText menuEtReference,
            @NonNull TextInputEditText menuEtStreetName,
            @NonNull TextInputEditText menuEtStreetNumber,
            @NonNull TextInputEditText menuEtStreetNumberInt,
            @NonNull TextInputLayout menuLayoutOtherAddress,
            @NonNull TextInputEditText menuOtherAddress,
            @NonNull MaterialAutoCompleteTextView menuSpinnerTown, @NonNull TextView sendCost,
            @NonNull TextInputLayout tilBeetwenStreet, @NonNull TextInputLayout tilDistrict,
            @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilReferences,
            @NonNull TextInputLayout tilStreetName,
            @NonNull TextInputLayout tilStreetNumber,
            @NonNull TextInputLayout tilStreetNumberInternal,
            @NonNull TextView tvCouponDiscount, @NonNull MaterialTextView tvInfoWarningChangeCp) {
        // These are plain field copies. No view is changed, listened to or reparented here, so
        // building a binding leaves the tree as it was.
        this.rootView = rootView;
        this.containerResumePaymentInformation = containerResumePaymentInformation;
        this.deliveryDiscount = deliveryDiscount;
        this.deliveryDiscountContainer = deliveryDiscountContainer;
        this.deliverySubtotal = deliverySubtotal;
        this.deliverySubtotalAmount = deliverySubtotalAmount;
        this.deliveryTotalAmount = deliveryTotalAmount;
        this.labelInfoWarningChangeCp = labelInfoWarningChangeCp;
        this.llContainerCouponResume = llContainerCouponResume;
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
        this.menuEtReference = menuEtReference;
        this.menuEtStreetName = menuEtStreetName;
        this.menuEtStreetNumber = menuEtStreetNumber;
        this.menuEtStreetNumberInt = menuEtStreetNumberInt;
        this.menuLayoutOtherAddress = menuLayoutOtherAddress;
        this.menuOtherAddress = menuOtherAddress;
        this.menuSpinnerTown = menuSpinnerTown;
        this.sendCost = sendCost;
        this.tilBeetwenStreet = tilBeetwenStreet;
        this.tilDistrict = tilDistrict;
        this.tilPostalCode = tilPostalCode;
        this.tilReferences = tilReferences;
        this.tilStreetName = tilStreetName;
        this.tilStreetNumber = tilStreetNumber;
        this.tilStreetNumberInternal = tilStreetNumberInternal;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvInfoWarningChangeCp = tvInfoWarningChangeCp;
    }

    /**
     * Required by ViewBinding; returns the same LinearLayout instance bind received, which is the
     * view to display or attach.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach. The root's XML layout params then have nothing to
     * resolve against, and LayoutInflater drops them; use the three-argument form when a container
     * is known.
     */
    @NonNull
    public static FragmentDeliveryformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so layout params are generated from it, but always with attach
        // false. Attaching is done below, so the returned view is the layout root and not the
        // parent, which LayoutInflater would return with attach true.
        View root = inflater.inflate(R.layout.fragment_deliveryform, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after addView, so if a required view is missing, the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout, because it is cast for the constructor, and
     * must contain every ID checked below. Breaking the first rule gives ClassCastException;
     * breaking the second gives NullPointerException.
     */
    @NonNull
    public static FragmentDeliveryformBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its ID for the error message.
        int id;
        // Labeled block: each failed lookup breaks out to the throw that follows it, and the only
        // normal exit is the return at its end. Checks run in a fixed order, so if
        // delivery_discount and send_cost were both missing, the message would name only
        // delivery_discount.
        missingId: {
            // id is set before each lookup so that, on break, it still holds the ID that just
            // failed.
            id = R.id.containerResumePaymentInformation;
            // A view is found whatever its visibility, so a child set to GONE still passes the
            // check; only an ID absent from the tree fails.
            LinearLayout containerResumePaymentInformation = ViewBindings.findChildViewById(rootView, id);
            if (containerResumePaymentInformation == null) {
                break missingId;
            }

            id = R.id.delivery_discount;
            TextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDiscount == null) {
                break missingId;
            }

            id = R.id.delivery_discount_container;
            LinearLayout deliveryDiscountContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDiscountContainer == null) {
                break missingId;
            }

            id = R.id.delivery_subtotal;
            TextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
            if (deliverySubtotal == null) {
                break missingId;
            }

            id = R.id.delivery_subtotal_amount;
            TextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (deliverySubtotalAmount == null) {
                break missingId;
            }

            id = R.id.delivery_total_amount;
            TextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTotalAmount == null) {
                break missingId;
            }

            id = R.id.labelInfoWarningChangeCp;
            MaterialCardView labelInfoWarningChangeCp = ViewBindings.findChildViewById(rootView, id);
            if (labelInfoWarningChangeCp == null) {
                break missingId;
            }

            id = R.id.ll_container_couponResume;
            LinearLayout llContainerCouponResume = ViewBindings.findChildViewById(rootView, id);
            if (llContainerCouponResume == null) {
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

            id = R.id.menuEtReference;
            TextInputEditText menuEtReference = ViewBindings.findChildViewById(rootView, id);
            if (menuEtReference == null) {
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

            id = R.id.send_cost;
            TextView sendCost = ViewBindings.findChildViewById(rootView, id);
            if (sendCost == null) {
                break missingId;
            }

            id = R.id.tilBeetwenStreet;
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

            id = R.id.tilStreetNumberInternal;
            TextInputLayout tilStreetNumberInternal = ViewBindings.findChildViewById(rootView, id);
            if (tilStreetNumberInternal == null) {
                break missingId;
            }

            id = R.id.tv_couponDiscount;
            TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscount == null) {
                break missingId;
            }

            // Last check. The text view and its card labelInfoWarningChangeCp are separate
            // lookups, and both must be present.
            id = R.id.tvInfoWarningChangeCp;
            MaterialTextView tvInfoWarningChangeCp = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoWarningChangeCp == null) {
                break missingId;
            }

            // All lookups have passed at this point. The cast is the only step left that can fail,
            // and it does so if the layout's root is not a LinearLayout.
            return new FragmentDeliveryformBinding((LinearLayout) rootView,
                    containerResumePaymentInformation, deliveryDiscount, deliveryDiscountContainer,
                    deliverySubtotal, deliverySubtotalAmount, deliveryTotalAmount,
                    labelInfoWarningChangeCp, llContainerCouponResume, menuAdressPhone,
                    menuAdrressLastName, menuAdrressMiddleName, menuAdrressName, menuButtonSave,
                    menuCheckForeingPrincipalAddress, menuEtBetweenStreet1, menuEtCodePostal,
                    menuEtDistrict, menuEtLastName, menuEtMiddleName, menuEtName, menuEtPhone,
                    menuEtReference, menuEtStreetName, menuEtStreetNumber, menuEtStreetNumberInt,
                    menuLayoutOtherAddress, menuOtherAddress, menuSpinnerTown, sendCost,
                    tilBeetwenStreet, tilDistrict, tilPostalCode, tilReferences, tilStreetName,
                    tilStreetNumber, tilStreetNumberInternal, tvCouponDiscount,
                    tvInfoWarningChangeCp);
        }
        // Turns the numeric ID into its full package:type/entry resource name. For a missing
        // send_cost, the message ends in ":id/send_cost", which is easier to match to the layout
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so code that wants to handle a missing view must catch
        // that type; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
