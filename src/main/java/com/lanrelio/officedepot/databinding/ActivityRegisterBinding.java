/*
 * Wraps the activity_register layout's view tree, exposing 16 views as final fields; one of these
 * is itself a binding for an included layout. Both inflate overloads end in bind, which looks up
 * each id beneath the root in a fixed order. It stops at the first absent id with a
 * NullPointerException naming it. The constructor is private and is called only after every lookup
 * succeeds, so no field of a built instance is null.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the supplied view to RelativeLayout, so the
     * layout's root element must be of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputLayout cellPhoneTil;

    @NonNull
    public final MaterialButton continueToHome;

    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final RelativeLayout firstSessionLog;

    /**
     * Holds a nested binding built from the included layout's root view, so the views of that
     * include are reached through this object rather than through fields here.
     */
    @NonNull
    public final ItemTermsAndConditionsAndPrivacyBinding includeTermsAndPrivacy;

    @NonNull
    public final TextInputLayout lastNameTil;

    @NonNull
    public final LinearLayout layoutInitSession;

    @NonNull
    public final TextInputLayout middleNameTil;

    @NonNull
    public final TextInputLayout namesTil;

    @NonNull
    public final TextInputLayout passwordTil;

    @NonNull
    public final MaterialCheckBox promotionsCb;

    @NonNull
    public final TextInputLayout registerBirthdayTil;

    @NonNull
    public final MaterialButton registerButtonSave;

    @NonNull
    public final LinearLayout registerSuccessfully;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeableImageView toolbarLogoOffice;

    /**
     * Private, so bind is its only caller. Seven parameters are TextInputLayout and two are
     * MaterialButton. A swap within either group would still compile, so this order must follow
     * the argument list in bind.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputLayout cellPhoneTil, @NonNull MaterialButton continueToHome,
            @NonNull TextInputLayout emailTil, @NonNull RelativeLayout firstSessionLog,
            @NonNull ItemTermsAndConditionsAndPrivacyBinding includeTermsAndPrivacy,
            @NonNull TextInputLayout lastNameTil, @NonNull LinearLayout layoutInitSession,
            @NonNull TextInputLayout middleNameTil, @NonNull TextInputLayout namesTil,
            @NonNull TextInputLayout passwordTil, @NonNull MaterialCheckBox promotionsCb,
            @NonNull TextInputLayout registerBirthdayTil,
            @NonNull MaterialButton registerButtonSave,
            @NonNull LinearLayout registerSuccessfully, @NonNull Toolbar toolbar,
            @NonNull ShapeableImageView toolbarLogoOffice) {
        this.rootView = rootView;
        this.cellPhoneTil = cellPhoneTil;
        this.continueToHome = continueToHome;
        this.emailTil = emailTil;
        this.firstSessionLog = firstSessionLog;
        this.includeTermsAndPrivacy = includeTermsAndPrivacy;
        this.lastNameTil = lastNameTil;
        this.layoutInitSession = layoutInitSession;
        this.middleNameTil = middleNameTil;
        this.namesTil = namesTil;
        this.passwordTil = passwordTil;
        this.promotionsCb = promotionsCb;
        this.registerBirthdayTil = registerBirthdayTil;
        this.registerButtonSave = registerButtonSave;
        this.registerSuccessfully = registerSuccessfully;
        this.toolbar = toolbar;
        this.toolbarLogoOffice = toolbarLogoOffice;
    }

    /**
     * Returns the same view that bind received, typed as RelativeLayout. All bound fields sit
     * beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent LayoutParams to
     * apply to.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so that root is the inflated view and not the
        // parent. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from activity_register. The cast to RelativeLayout happens only
     * after all 16 lookups succeed.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // Resource names here mix snake_case, such as cell_phone_til, with camelCase, such as
            // includeTermsAndPrivacy. Each field uses the camelCase form, so renaming an id in the
            // layout means renaming the constant in the matching lookup.
            id = R.id.cell_phone_til;
            TextInputLayout cellPhoneTil = ViewBindings.findChildViewById(rootView, id);
            if (cellPhoneTil == null) {
                break missingId;
            }

            id = R.id.continue_to_home;
            MaterialButton continueToHome = ViewBindings.findChildViewById(rootView, id);
            if (continueToHome == null) {
                break missingId;
            }

            id = R.id.email_til;
            TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
            if (emailTil == null) {
                break missingId;
            }

            id = R.id.first_session_log;
            RelativeLayout firstSessionLog = ViewBindings.findChildViewById(rootView, id);
            if (firstSessionLog == null) {
                break missingId;
            }

            id = R.id.includeTermsAndPrivacy;
            // Looked up as a plain View because this id marks an include. The nested binding works
            // with the include's root type itself.
            View includeTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (includeTermsAndPrivacy == null) {
                break missingId;
            }
            // Hands the include's root to the nested binding's bind. Any exception from it leaves
            // this method before last_name_til and the later ids are checked.
            ItemTermsAndConditionsAndPrivacyBinding binding_includeTermsAndPrivacy = ItemTermsAndConditionsAndPrivacyBinding.bind(includeTermsAndPrivacy);

            id = R.id.last_name_til;
            TextInputLayout lastNameTil = ViewBindings.findChildViewById(rootView, id);
            if (lastNameTil == null) {
                break missingId;
            }

            id = R.id.layout_init_session;
            LinearLayout layoutInitSession = ViewBindings.findChildViewById(rootView, id);
            if (layoutInitSession == null) {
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

            id = R.id.password_til;
            TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
            if (passwordTil == null) {
                break missingId;
            }

            id = R.id.promotions_cb;
            MaterialCheckBox promotionsCb = ViewBindings.findChildViewById(rootView, id);
            if (promotionsCb == null) {
                break missingId;
            }

            id = R.id.register_birthday_til;
            TextInputLayout registerBirthdayTil = ViewBindings.findChildViewById(rootView, id);
            if (registerBirthdayTil == null) {
                break missingId;
            }

            id = R.id.register_buttonSave;
            MaterialButton registerButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (registerButtonSave == null) {
                break missingId;
            }

            id = R.id.register_successfully;
            LinearLayout registerSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (registerSuccessfully == null) {
                break missingId;
            }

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

            // Reached only once every lookup, the include included, has succeeded. A root that is
            // not a RelativeLayout throws ClassCastException at this cast.
            return new ActivityRegisterBinding((RelativeLayout) rootView, cellPhoneTil,
                    continueToHome, emailTil, firstSessionLog, binding_includeTermsAndPrivacy,
                    lastNameTil, layoutInitSession, middleNameTil, namesTil, passwordTil,
                    promotionsCb, registerBirthdayTil, registerButtonSave, registerSuccessfully,
                    toolbar, toolbarLogoOffice);
        }
        // id holds the first absent view's resource id. For example, if email_til is the first one
        // missing, the message ends in com.lanrelio.officedepot:id/email_til.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
