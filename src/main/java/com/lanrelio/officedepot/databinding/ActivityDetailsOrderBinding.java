/*
 * Binds the activity_details_order layout and exposes its seven named child views as non-null
 * fields beside the RelativeLayout root. The children include a retry button, a cart icon, a
 * ConstraintLayout container, two texts and a RecyclerView. Callers get an instance from inflate,
 * which builds the tree from the layout resource, or from bind on a tree inflated elsewhere. bind
 * checks all seven ids in turn and throws on the first one absent, so a returned instance never
 * holds a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDetailsOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final ShapeableImageView iconCart;

    @NonNull
    public final ConstraintLayout mainContraintOrdenDetail;

    @NonNull
    public final MaterialTextView mainTitle;

    @NonNull
    public final RecyclerView rvOrderDetails;

    @NonNull
    public final MaterialTextView subTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private ActivityDetailsOrderBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnRetry,
            @NonNull ShapeableImageView iconCart, @NonNull ConstraintLayout mainContraintOrdenDetail,
            @NonNull MaterialTextView mainTitle, @NonNull RecyclerView rvOrderDetails,
            @NonNull MaterialTextView subTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.iconCart = iconCart;
        this.mainContraintOrdenDetail = mainContraintOrdenDetail;
        this.mainTitle = mainTitle;
        this.rvOrderDetails = rvOrderDetails;
        this.subTitle = subTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root even when attaching, because attachment
        // happens explicitly below.
        View view = inflater.inflate(R.layout.activity_details_order, parent, false);
        // Precondition: a true flag requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDetailsOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // The seven lookups run in declaration order and stop at the first missing view. For
        // example, with iconCart and subTitle both absent, the error names iconCart, the second
        // lookup, and subTitle is never checked.
        missingId: {
            id = R.id.btnRetry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iconCart;
            ShapeableImageView iconCart = ViewBindings.findChildViewById(rootView, id);
            if (iconCart == null) {
                break missingId;
            }

            id = R.id.mainContraintOrdenDetail;
            ConstraintLayout mainContraintOrdenDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainContraintOrdenDetail == null) {
                break missingId;
            }

            id = R.id.mainTitle;
            MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.rvOrderDetails;
            RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDetails == null) {
                break missingId;
            }

            id = R.id.subTitle;
            MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a non-RelativeLayout root throws a
            // ClassCastException here even though every child was found.
            return new ActivityDetailsOrderBinding((RelativeLayout) rootView, btnRetry, iconCart,
                    mainContraintOrdenDetail, mainTitle, rvOrderDetails, subTitle, toolbar);
        }
        // id holds the id of the lookup that broke out of the block, and it is resolved to its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the only type that signals a missing view, so that is what
        // callers must catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
