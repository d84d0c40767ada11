/*
 * Binds the activity_my_addresses_and_payments layout, whose root is a ConstraintLayout, to five
 * view fields: a ShapeableImageView, a TabLayout, a Toolbar, a plain View and a ViewPager2. Both
 * inflate overloads inflate without attaching and pass the result to bind. bind finds each id
 * under the root and checks it before the private constructor stores the final references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

public final class ActivityMyAddressesAndPaymentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView btnBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as plain View, so whatever class the layout uses for this id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMyAddressesAndPaymentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView btnBack, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar, @NonNull View view, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAddressesAndPaymentsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Without a parent, the root's layout_ attributes are not resolved against a container and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAddressesAndPaymentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated with attachToRoot false, so the returned view is the ConstraintLayout
        // root itself, which is what bind casts.
        View root = inflater.inflate(R.layout.activity_my_addresses_and_payments, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAddressesAndPaymentsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            // The search covers views beneath rootView, not the root itself; a
            // non-ShapeableImageView under this id throws ClassCastException here.
            ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The view under this id must be the ViewPager2 class; the older ViewPager class fails
            // the implicit cast.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root of the inflated layout must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new ActivityMyAddressesAndPaymentsBinding((ConstraintLayout) rootView, btnBack,
                    tabLayout, toolbar, view, viewPager);
        }
        // Example: if btnBack and tabLayout are found but toolbar is missing, id holds
        // R.id.toolbar and the message carries a name of the form "<package>:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
