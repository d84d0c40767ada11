/*
 * Binds the activity_dynamic_landing layout, whose root is a ConstraintLayout. It exposes a
 * RecyclerView, a back icon, a toolbar with its title text, and a nested binding for an included
 * cart layout. bind resolves each child by id, wraps the included cart view in its own binding,
 * and returns an instance only when every step succeeds. The root appears twice, as rootView and
 * as main.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDynamicLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind takes it from the root itself rather than searching for an id,
     * so no lookup for main can fail.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvDynamic;

    @NonNull
    public final ShapeableImageView searchBack;

    /**
     * A binding object, not a view; its own fields reach the views inside the included layout.
     */
    @NonNull
    public final ActionShoppinCartBinding shoppingCart;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private ActivityDynamicLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvDynamic, @NonNull ShapeableImageView searchBack,
            @NonNull ActionShoppinCartBinding shoppingCart, @NonNull Toolbar toolbar,
            @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.main = main;
        this.rvDynamic = rvDynamic;
        this.searchBack = searchBack;
        this.shoppingCart = shoppingCart;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_dynamic_landing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDynamicLandingBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails at once with a
            // ClassCastException rather than the missing-view message. Every break below occurs
            // only after id has been set.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvDynamic;
            RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rvDynamic == null) {
                break missingId;
            }

            id = R.id.searchBack;
            ShapeableImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            id = R.id.shoppingCart;
            // Fetched as a plain View because it is the root of the included layout, which is
            // wrapped in its own binding next rather than stored directly.
            View shoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCart == null) {
                break missingId;
            }
            // This runs before toolbar and toolbarTitle are checked. Anything the cart binding's
            // bind throws propagates out of this method uncaught, so those two are never reached.
            ActionShoppinCartBinding binding_shoppingCart = ActionShoppinCartBinding.bind(shoppingCart);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // main and the cast root are the same object, passed twice.
            return new ActivityDynamicLandingBinding((ConstraintLayout) rootView, main, rvDynamic, searchBack,
                    binding_shoppingCart, toolbar, toolbarTitle);
        }
        // Only reports a failed lookup among rvDynamic, searchBack, shoppingCart, toolbar and
        // toolbarTitle. A failure inside the cart binding never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
