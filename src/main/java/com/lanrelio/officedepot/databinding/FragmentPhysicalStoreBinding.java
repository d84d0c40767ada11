/*
 * Binds the fragment_physical_store layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up six required child views by
 * id and creates the binding only when all of them are present. The binding keeps no other state
 * and does no later lookups, so its fields point at the views found during bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrelio.officedepot.R;

public final class FragmentPhysicalStoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled only by the private constructor, which only bind calls after every lookup returned
     * non-null, so no view field of a built binding is null.
     */
    @NonNull
    public final LinearLayout layoutShopping;

    @NonNull
    public final LinearLayout orderNoHave;

    @NonNull
    public final LinearLayout orderNoHaveShop;

    @NonNull
    public final NestedScrollView ordersHave;

    @NonNull
    public final RecyclerView recyclerViewInProgress;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private FragmentPhysicalStoreBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutShopping, @NonNull LinearLayout orderNoHave,
            @NonNull LinearLayout orderNoHaveShop, @NonNull NestedScrollView ordersHave,
            @NonNull RecyclerView recyclerViewInProgress,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.layoutShopping = layoutShopping;
        this.orderNoHave = orderNoHave;
        this.orderNoHaveShop = orderNoHaveShop;
        this.ordersHave = ordersHave;
        this.recyclerViewInProgress = recyclerViewInProgress;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhysicalStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhysicalStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater can still derive layout params from
        // parent while returning the inflated view itself, which bind needs; the add happens below
        // instead.
        View root = inflater.inflate(R.layout.fragment_physical_store, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhysicalStoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break carries the id that failed. The order
        // decides which id is reported when several are absent: with orderNoHave and ordersHave
        // both gone, orderNoHave is named.
        missingId: {
            id = R.id.layoutShopping;
            LinearLayout layoutShopping = ViewBindings.findChildViewById(rootView, id);
            if (layoutShopping == null) {
                break missingId;
            }

            id = R.id.orderNoHave;
            LinearLayout orderNoHave = ViewBindings.findChildViewById(rootView, id);
            if (orderNoHave == null) {
                break missingId;
            }

            id = R.id.orderNoHaveShop;
            LinearLayout orderNoHaveShop = ViewBindings.findChildViewById(rootView, id);
            if (orderNoHaveShop == null) {
                break missingId;
            }

            id = R.id.ordersHave;
            NestedScrollView ordersHave = ViewBindings.findChildViewById(rootView, id);
            if (ordersHave == null) {
                break missingId;
            }

            id = R.id.recyclerViewInProgress;
            RecyclerView recyclerViewInProgress = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInProgress == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even when every child
            // was found.
            return new FragmentPhysicalStoreBinding((FrameLayout) rootView, layoutShopping,
                    orderNoHave, orderNoHaveShop, ordersHave, recyclerViewInProgress,
                    shimmerViewContainer);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, giving for
        // example Missing required view with ID: <package>:id/layoutShopping.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
