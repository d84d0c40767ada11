/*
 * Wraps the credit card payment layout, keeping typed references to thirteen required child views
 * found by ID under a LinearLayout root. Both inflate overloads end in bind, which looks each
 * child up in a fixed order. bind either returns a fully populated instance or throws, naming the
 * first child it could not find, so a returned binding never holds a null field. The fields are
 * final and set once in the private constructor, so views swapped into the hierarchy later are not
 * reflected here.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class FragmentCreditCartPaymentMethodBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonCreditCardAddContinue;

    @NonNull
    public final LinearLayout imageTittleContainer;

    @NonNull
    public final TextInputLayout monthInterestTil;

    /**
     * The CVV, date, number and owner name entries each come as a pair: a TextInputLayout wrapper
     * and the TextInputEditText inside it, kept as separate fields so callers need not dig one out
     * of the other.
     */
    @NonNull
    public final TextInputLayout paymentCreditCartCvv;

    @NonNull
    public final TextInputEditText paymentCreditCartCvvTiet;

    @NonNull
    public final TextInputLayout paymentCreditCartDate;

    @NonNull
    public final TextInputEditText paymentCreditCartDateTiet;

    @NonNull
    public final TextInputLayout paymentCreditCartNumber;

    @NonNull
    public final TextInputEditText paymentCreditCartNumberTiet;

    @NonNull
    public final TextInputLayout paymentCreditCartOwnerName;

    @NonNull
    public final TextInputEditText paymentCreditCartOwnerNameTiet;

    @NonNull
    public final CheckBox saveCreditCart;

    @NonNull
    public final ShapeableImageView shapeableImageView5;

    /**
     * Private, so instances come only from bind, which has already checked every argument; callers
     * cannot build a binding with missing views.
     */
    private FragmentCreditCartPaymentMethodBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonCreditCardAddContinue,
            @NonNull LinearLayout imageTittleContainer, @NonNull TextInputLayout monthInterestTil,
            @NonNull TextInputLayout paymentCreditCartCvv,
            @NonNull TextInputEditText paymentCreditCartCvvTiet,
            @NonNull TextInputLayout paymentCreditCartDate,
            @NonNull TextInputEditText paymentCreditCartDateTiet,
            @NonNull TextInputLayout paymentCreditCartNumber,
            @NonNull TextInputEditText paymentCreditCartNumberTiet,
            @NonNull TextInputLayout paymentCreditCartOwnerName,
            @NonNull TextInputEditText paymentCreditCartOwnerNameTiet,
            @NonNull CheckBox saveCreditCart, @NonNull ShapeableImageView shapeableImageView5) {
        // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
        // bind.
        this.rootView = rootView;
        this.buttonCreditCardAddContinue = buttonCreditCardAddContinue;
        this.imageTittleContainer = imageTittleContainer;
        this.monthInterestTil = monthInterestTil;
        this.paymentCreditCartCvv = paymentCreditCartCvv;
        this.paymentCreditCartCvvTiet = paymentCreditCartCvvTiet;
        this.paymentCreditCartDate = paymentCreditCartDate;
        this.paymentCreditCartDateTiet = paymentCreditCartDateTiet;
        this.paymentCreditCartNumber = paymentCreditCartNumber;
        this.paymentCreditCartNumberTiet = paymentCreditCartNumberTiet;
        this.paymentCreditCartOwnerName = paymentCreditCartOwnerName;
        this.paymentCreditCartOwnerNameTiet = paymentCreditCartOwnerNameTiet;
        this.saveCreditCart = saveCreditCart;
        this.shapeableImageView5 = shapeableImageView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, typed as LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentCreditCartPaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the layout root's layout_ attributes have no container to be
        // resolved against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditCartPaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become LayoutParams suited to it,
        // but attachToRoot is always false: with true the inflater would return the parent, and
        // bind needs the layout root itself.
        View root = inflater.inflate(R.layout.fragment_credit_cart_payment_method, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attachment, so if a child is missing the exception comes after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, including one inflated elsewhere; rootView must
     * be a LinearLayout or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentCreditCartPaymentMethodBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported.
        int id;
        // id is written before every lookup so that, after a break, it still holds the ID that
        // failed; the label gives all thirteen checks one exit point without nesting.
        missingId: {
            id = R.id.buttonCreditCardAddContinue;
            MaterialButton buttonCreditCardAddContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreditCardAddContinue == null) {
                break missingId;
            }

            id = R.id.imageTittleContainer;
            LinearLayout imageTittleContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageTittleContainer == null) {
                break missingId;
            }

            id = R.id.month_interest_til;
            TextInputLayout monthInterestTil = ViewBindings.findChildViewById(rootView, id);
            if (monthInterestTil == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported when several are missing: if both
            // payment_credit_cart_cvv and payment_credit_cart_date were absent, this fourth check
            // fails first and the date field is never looked up.
            id = R.id.payment_credit_cart_cvv;
            TextInputLayout paymentCreditCartCvv = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartCvv == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_cvv_tiet;
            TextInputEditText paymentCreditCartCvvTiet = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartCvvTiet == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_date;
            TextInputLayout paymentCreditCartDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartDate == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_date_tiet;
            TextInputEditText paymentCreditCartDateTiet = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartDateTiet == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_number;
            TextInputLayout paymentCreditCartNumber = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartNumber == null) {
                break missingId;
            }

            id = R.id.paymentCreditCartNumberTiet;
            TextInputEditText paymentCreditCartNumberTiet = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartNumberTiet == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_owner_name;
            TextInputLayout paymentCreditCartOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartOwnerName == null) {
                break missingId;
            }

            id = R.id.payment_credit_cart_owner_name_tiet;
            TextInputEditText paymentCreditCartOwnerNameTiet = ViewBindings.findChildViewById(rootView, id);
            if (paymentCreditCartOwnerNameTiet == null) {
                break missingId;
            }

            id = R.id.save_credit_cart;
            CheckBox saveCreditCart = ViewBindings.findChildViewById(rootView, id);
            if (saveCreditCart == null) {
                break missingId;
            }

            id = R.id.shapeableImageView5;
            ShapeableImageView shapeableImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView5 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new FragmentCreditCartPaymentMethodBinding((LinearLayout) rootView,
                    buttonCreditCardAddContinue, imageTittleContainer, monthInterestTil,
                    paymentCreditCartCvv, paymentCreditCartCvvTiet, paymentCreditCartDate,
                    paymentCreditCartDateTiet, paymentCreditCartNumber, paymentCreditCartNumberTiet,
                    paymentCreditCartOwnerName, paymentCreditCartOwnerNameTiet, saveCreditCart,
                    shapeableImageView5);
        }
        // Converts the numeric ID to its full resource name, in the form package:id/entry, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to catch it; removing or renaming any of these IDs
        // in the layout makes the first bind fail here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
