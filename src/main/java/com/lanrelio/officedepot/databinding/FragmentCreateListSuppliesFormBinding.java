/*
 * Wraps one inflated fragment_create_list_supplies_form tree: a RelativeLayout root with eight
 * children, namely a next button, a LinearLayout container, two text inputs, two Spinners and two
 * MaterialTextView labels. inflate builds the tree and hands it to bind, the only place a binding
 * is constructed. bind resolves the eight ids in declaration order and throws at the first one
 * with no matching view, so every returned binding has all eight fields set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentCreateListSuppliesFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final LinearLayout containerSchoolGrade;

    @NonNull
    public final TextInputEditText etPostalCode;

    @NonNull
    public final TextInputEditText etSchoolName;

    @NonNull
    public final Spinner spinnerSchoolGrade;

    @NonNull
    public final Spinner spinnerSchoolLevel;

    @NonNull
    public final MaterialTextView tvAsterisk;

    @NonNull
    public final MaterialTextView tvCpLabel;

    /**
     * Private, with arguments in the same order the lookups run in bind.
     */
    private FragmentCreateListSuppliesFormBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull MaterialButton buttonNext,
                                                 @NonNull LinearLayout containerSchoolGrade,
                                                 @NonNull TextInputEditText etPostalCode,
                                                 @NonNull TextInputEditText etSchoolName,
                                                 @NonNull Spinner spinnerSchoolGrade,
                                                 @NonNull Spinner spinnerSchoolLevel,
                                                 @NonNull MaterialTextView tvAsterisk,
                                                 @NonNull MaterialTextView tvCpLabel) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.containerSchoolGrade = containerSchoolGrade;
        this.etPostalCode = etPostalCode;
        this.etSchoolName = etSchoolName;
        this.spinnerSchoolGrade = spinnerSchoolGrade;
        this.spinnerSchoolLevel = spinnerSchoolLevel;
        this.tvAsterisk = tvAsterisk;
        this.tvCpLabel = tvCpLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateListSuppliesFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateListSuppliesFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, not parent. A parent, if given, only
        // shapes the root's layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_list_supplies_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateListSuppliesFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This layout's button id is R.id.buttonNext, while the coincidences and
            // select-categories layouts use R.id.button_next; the field name is buttonNext in all
            // three.
            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.containerSchoolGrade;
            LinearLayout containerSchoolGrade = ViewBindings.findChildViewById(rootView, id);
            if (containerSchoolGrade == null) {
                break missingId;
            }

            id = R.id.etPostalCode;
            TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = R.id.etSchoolName;
            TextInputEditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (etSchoolName == null) {
                break missingId;
            }

            // A view with this id that is not a Spinner throws ClassCastException at this
            // assignment, before the null check is reached.
            id = R.id.spinnerSchoolGrade;
            Spinner spinnerSchoolGrade = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchoolGrade == null) {
                break missingId;
            }

            id = R.id.spinnerSchoolLevel;
            Spinner spinnerSchoolLevel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchoolLevel == null) {
                break missingId;
            }

            id = R.id.tvAsterisk;
            MaterialTextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsterisk == null) {
                break missingId;
            }

            id = R.id.tvCpLabel;
            MaterialTextView tvCpLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCpLabel == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a RelativeLayout.
            return new FragmentCreateListSuppliesFormBinding((RelativeLayout) rootView, buttonNext,
                    containerSchoolGrade, etPostalCode, etSchoolName, spinnerSchoolGrade,
                    spinnerSchoolLevel, tvAsterisk, tvCpLabel);
        }
        // Example: if etPostalCode and etSchoolName exist but spinnerSchoolGrade does not, the
        // chain stops at the fifth check and the message names R.id.spinnerSchoolGrade.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
