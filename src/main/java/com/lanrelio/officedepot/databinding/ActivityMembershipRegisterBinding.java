/*
 * Gives typed access to four views of the activity_membership_register layout: two RecyclerViews,
 * a Toolbar and a MaterialTextView. Both inflate methods hand the inflated root to bind. bind
 * looks each id up in a fixed order and either builds the instance or throws naming the missing
 * id. Fields are final and set only through the private constructor, after every lookup has
 * succeeded.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityMembershipRegisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvBenefitsLanding;

    @NonNull
    public final RecyclerView rvRecurrenceMs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView tvTermOfficeDepot;

    private ActivityMembershipRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvBenefitsLanding, @NonNull RecyclerView rvRecurrenceMs,
            @NonNull Toolbar toolbar, @NonNull MaterialTextView tvTermOfficeDepot) {
        this.rootView = rootView;
        this.rvBenefitsLanding = rvBenefitsLanding;
        this.rvRecurrenceMs = rvRecurrenceMs;
        this.toolbar = toolbar;
        this.tvTermOfficeDepot = tvTermOfficeDepot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself, so
        // bind always receives the view it checks.
        View root = inflater.inflate(R.layout.activity_membership_register, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMembershipRegisterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rvBenefitsLanding;
            // The lookup searches the children of rootView; a view found under this id whose class
            // is not RecyclerView fails the implicit cast with ClassCastException.
            RecyclerView rvBenefitsLanding = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefitsLanding == null) {
                break missingId;
            }

            id = R.id.rvRecurrenceMs;
            RecyclerView rvRecurrenceMs = ViewBindings.findChildViewById(rootView, id);
            if (rvRecurrenceMs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTermOfficeDepot;
            MaterialTextView tvTermOfficeDepot = ViewBindings.findChildViewById(rootView, id);
            if (tvTermOfficeDepot == null) {
                break missingId;
            }

            // The root of the inflated layout must be a RelativeLayout for this cast to succeed.
            return new ActivityMembershipRegisterBinding((RelativeLayout) rootView,
                    rvBenefitsLanding, rvRecurrenceMs, toolbar, tvTermOfficeDepot);
        }
        // Example: if both RecyclerViews are found but toolbar is not, id holds R.id.toolbar, and
        // getResourceName turns it into a string of the form "<package>:id/toolbar" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
