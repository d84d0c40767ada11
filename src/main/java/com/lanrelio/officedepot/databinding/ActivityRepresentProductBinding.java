/*
 * Wraps the activity_represent_product layout's view tree, exposing seven of its views as final
 * fields under a ConstraintLayout root. Both inflate overloads end in bind. bind checks each id in
 * turn and either builds the binding with all seven views or throws a NullPointerException naming
 * the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityRepresentProductBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. The layout's root element must be a ConstraintLayout,
     * because bind casts to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinueCenterPreference;

    @NonNull
    public final ShapeableImageView illustrationStarPreferenceCenter;

    @NonNull
    public final MaterialTextView labelLater;

    @NonNull
    public final MaterialTextView labelProductsThatRepresentYou;

    @NonNull
    public final MaterialTextView labelSetupExperience;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeableImageView toolbarLogoOffice;

    /**
     * Private and called only from bind after every view is found, so fields are never null. Three
     * MaterialTextView and two ShapeableImageView parameters sit side by side, so a swapped pair
     * would still compile. This order must match bind's argument list.
     */
    private ActivityRepresentProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinueCenterPreference,
            @NonNull ShapeableImageView illustrationStarPreferenceCenter,
            @NonNull MaterialTextView labelLater,
            @NonNull MaterialTextView labelProductsThatRepresentYou,
            @NonNull MaterialTextView labelSetupExperience, @NonNull Toolbar toolbar,
            @NonNull ShapeableImageView toolbarLogoOffice) {
        this.rootView = rootView;
        this.btnContinueCenterPreference = btnContinueCenterPreference;
        this.illustrationStarPreferenceCenter = illustrationStarPreferenceCenter;
        this.labelLater = labelLater;
        this.labelProductsThatRepresentYou = labelProductsThatRepresentYou;
        this.labelSetupExperience = labelSetupExperience;
        this.toolbar = toolbar;
        this.toolbarLogoOffice = toolbarLogoOffice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepresentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepresentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams and attachment is done separately, so root is
        // always the layout's own top view. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_represent_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups begin with btn_continue_center_preference, so that id is the one reported whenever
     * it is among several absent views.
     */
    @NonNull
    public static ActivityRepresentProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.btn_continue_center_preference;
            MaterialButton btnContinueCenterPreference = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueCenterPreference == null) {
                break missingId;
            }

            id = R.id.illustration_star_preference_center;
            ShapeableImageView illustrationStarPreferenceCenter = ViewBindings.findChildViewById(rootView, id);
            if (illustrationStarPreferenceCenter == null) {
                break missingId;
            }

            id = R.id.label_later;
            MaterialTextView labelLater = ViewBindings.findChildViewById(rootView, id);
            if (labelLater == null) {
                break missingId;
            }

            id = R.id.label_products_that_represent_you;
            MaterialTextView labelProductsThatRepresentYou = ViewBindings.findChildViewById(rootView, id);
            if (labelProductsThatRepresentYou == null) {
                break missingId;
            }

            id = R.id.label_setup_experience;
            MaterialTextView labelSetupExperience = ViewBindings.findChildViewById(rootView, id);
            if (labelSetupExperience == null) {
                break missingId;
            }

            // R.id.toolbar and R.id.toolbarLogoOffice are the same constants used by the register
            // binding, because id constants are per name across the app. Each lookup still
            // searches only beneath this root.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarLogoOffice;
            ShapeableImageView toolbarLogoOffice = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogoOffice == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. A root of any other class throws
            // ClassCastException at this cast.
            return new ActivityRepresentProductBinding((ConstraintLayout) rootView,
                    btnContinueCenterPreference, illustrationStarPreferenceCenter, labelLater,
                    labelProductsThatRepresentYou, labelSetupExperience, toolbar, toolbarLogoOffice);
        }
        // id is the value assigned just before the break that led here. If labelLater is the first
        // absent view, the message ends in com.lanrelio.officedepot:id/label_later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
