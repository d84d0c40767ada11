/*
 * Binds the item_additional_benefits_rewards layout, a LinearLayout with a RecyclerView of
 * benefits and two text views, to final typed fields. Either inflate overload creates the views
 * and delegates to bind, which is the only path that constructs an instance. bind requires all
 * three children to be present. If one is missing, bind throws NullPointerException with that
 * view's resource name rather than leaving a field null. Callers fill the text views and give the
 * RecyclerView its adapter through the fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemAdditionalBenefitsRewardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAdditionalBenefits;

    @NonNull
    public final MaterialTextView tvMessageBenefitsWhenApply;

    @NonNull
    public final MaterialTextView tvNameWelcome;

    private ItemAdditionalBenefitsRewardsBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RecyclerView rvAdditionalBenefits,
                                                 @NonNull MaterialTextView tvMessageBenefitsWhenApply,
                                                 @NonNull MaterialTextView tvNameWelcome) {
        this.rootView = rootView;
        this.rvAdditionalBenefits = rvAdditionalBenefits;
        this.tvMessageBenefitsWhenApply = tvMessageBenefitsWhenApply;
        this.tvNameWelcome = tvNameWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdditionalBenefitsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdditionalBenefitsRewardsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater returns the new root; when attachToParent is
        // true the root is added to the parent on the next lines. That parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_additional_benefits_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdditionalBenefitsRewardsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order rvAdditionalBenefits, tvMessageBenefitsWhenApply,
            // tvNameWelcome, and the first absent view ends the search.
            id = R.id.rvAdditionalBenefits;
            RecyclerView rvAdditionalBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvAdditionalBenefits == null) {
                break missingId;
            }

            id = R.id.tvMessageBenefitsWhenApply;
            MaterialTextView tvMessageBenefitsWhenApply = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBenefitsWhenApply == null) {
                break missingId;
            }

            id = R.id.tvNameWelcome;
            MaterialTextView tvNameWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvNameWelcome == null) {
                break missingId;
            }

            return new ItemAdditionalBenefitsRewardsBinding((LinearLayout) rootView, rvAdditionalBenefits,
                    tvMessageBenefitsWhenApply, tvNameWelcome);
        }
        // Example: if the RecyclerView and the message text are found but tvNameWelcome is absent,
        // id equals R.id.tvNameWelcome. The exception text then ends with id/tvNameWelcome.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
