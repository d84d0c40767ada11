/*
 * Turns the activity_manage_membership_main layout into an object with typed fields for six of its
 * views, so callers read fields instead of looking views up by id. Both inflate methods end in
 * bind, and bind is the one place that finds the views under a root, checks that each one exists
 * and builds the instance. A root view inflated elsewhere can also be passed straight to bind.
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * one view tree it was built from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityManageMembershipMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView loadInformation;

    @NonNull
    public final MaterialButton next;

    @NonNull
    public final FrameLayout paymentFrame;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout resumeContianer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so an instance can only come from bind, after all six views have been found
     * non-null.
     */
    private ActivityManageMembershipMainBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView loadInformation, @NonNull MaterialButton next,
            @NonNull FrameLayout paymentFrame, @NonNull ProgressBar progress,
            @NonNull LinearLayout resumeContianer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.loadInformation = loadInformation;
        this.next = next;
        this.paymentFrame = paymentFrame;
        this.progress = progress;
        this.resumeContianer = resumeContianer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageMembershipMainBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Passes a null parent, so LayoutInflater has no parent to resolve the root's layout_
        // attributes against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageMembershipMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is the view bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_manage_membership_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageMembershipMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block is left either by the return at its end or by a break; only a break
        // reaches the exception below.
        missingId: {
            id = R.id.load_information;
            // findChildViewById searches beneath rootView, not rootView itself; if the view found
            // has another class, the implicit cast to the declared type throws ClassCastException.
            TextView loadInformation = ViewBindings.findChildViewById(rootView, id);
            if (loadInformation == null) {
                break missingId;
            }

            id = R.id.next;
            MaterialButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.payment_frame;
            FrameLayout paymentFrame = ViewBindings.findChildViewById(rootView, id);
            if (paymentFrame == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.resume__contianer;
            LinearLayout resumeContianer = ViewBindings.findChildViewById(rootView, id);
            if (resumeContianer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityManageMembershipMainBinding((RelativeLayout) rootView,
                    loadInformation, next, paymentFrame, progress, resumeContianer, toolbar);
        }
        // Example: if load_information is found but next is not, id still holds R.id.next, so the
        // message ends with a name of the form "<package>:id/next".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
