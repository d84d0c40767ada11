/*
 * Binds the fragment_pickup_store layout, whose root is a RelativeLayout, to six typed child
 * views: a MapView, a RecyclerView, an EditText, a LinearLayout, and Material card and text views.
 * inflate builds the tree and passes its root to bind. bind looks each child up by id in a fixed
 * order and either returns a binding holding all six or throws naming the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentPickupStoreBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot, typed RelativeLayout by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutStoreFavorite;

    /**
     * The binding only holds this reference. As a MapView, it still needs its lifecycle calls
     * forwarded by whoever owns the binding before it can show a map.
     */
    @NonNull
    public final MapView mapViewPickup;

    @NonNull
    public final RecyclerView rVFavoriteStoresAviable;

    @NonNull
    public final MaterialCardView searchOffices;

    @NonNull
    public final EditText serchaStoresPickupView;

    @NonNull
    public final MaterialTextView textViewWhereStore;

    private FragmentPickupStoreBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutStoreFavorite, @NonNull MapView mapViewPickup,
            @NonNull RecyclerView rVFavoriteStoresAviable,
            @NonNull MaterialCardView searchOffices,
            @NonNull EditText serchaStoresPickupView,
            @NonNull MaterialTextView textViewWhereStore) {
        this.rootView = rootView;
        this.layoutStoreFavorite = layoutStoreFavorite;
        this.mapViewPickup = mapViewPickup;
        this.rVFavoriteStoresAviable = rVFavoriteStoresAviable;
        this.searchOffices = searchOffices;
        this.serchaStoresPickupView = serchaStoresPickupView;
        this.textViewWhereStore = textViewWhereStore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach, so the caller must place getRoot in
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed, so parent only supplies layout params and the returned view is
        // always the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_pickup_store, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickupStoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before every lookup so the exit path can name the failing view. If only
        // search_offices is absent, the first three lookups succeed and the message names
        // search_offices.
        missingId: {
            id = R.id.layout_storeFavorite;
            LinearLayout layoutStoreFavorite = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoreFavorite == null) {
                break missingId;
            }

            id = R.id.map_viewPickup;
            MapView mapViewPickup = ViewBindings.findChildViewById(rootView, id);
            if (mapViewPickup == null) {
                break missingId;
            }

            id = R.id.rVFavoriteStoresAviable;
            RecyclerView rVFavoriteStoresAviable = ViewBindings.findChildViewById(rootView, id);
            if (rVFavoriteStoresAviable == null) {
                break missingId;
            }

            id = R.id.search_offices;
            MaterialCardView searchOffices = ViewBindings.findChildViewById(rootView, id);
            if (searchOffices == null) {
                break missingId;
            }

            id = R.id.sercha_storesPickup_view;
            EditText serchaStoresPickupView = ViewBindings.findChildViewById(rootView, id);
            if (serchaStoresPickupView == null) {
                break missingId;
            }

            id = R.id.textView_whereStore;
            MaterialTextView textViewWhereStore = ViewBindings.findChildViewById(rootView, id);
            if (textViewWhereStore == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout fails this cast with
            // ClassCastException.
            return new FragmentPickupStoreBinding((RelativeLayout) rootView, layoutStoreFavorite,
                    mapViewPickup, rVFavoriteStoresAviable, searchOffices, serchaStoresPickupView,
                    textViewWhereStore);
        }
        // Resolves the id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
