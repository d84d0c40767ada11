/*
 * Turns the item_action_home layout into an object with typed references to its title text, a
 * circle container and two images, under a RelativeLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind can also wrap a tree inflated elsewhere: it finds each
 * required child by ID and fails if any is absent. The fields are final, so an instance keeps
 * pointing at the same views, and getRoot gives the view to place on screen.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemActionHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final RelativeLayout circle;

    @NonNull
    public final ImageView circleCategory;

    @NonNull
    public final ImageView circleCategoryIcon;

    private ItemActionHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTitle,
                                  @NonNull RelativeLayout circle, @NonNull ImageView circleCategory,
                                  @NonNull ImageView circleCategoryIcon) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
        this.circle = circle;
        this.circleCategory = circleCategory;
        this.circleCategoryIcon = circleCategoryIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attach set it would return the
        // parent instead of the new root. The parent, when given, only supplies layout params, and
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.item_action_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error code below, with id
        // still holding the ID being searched for.
        missingId:
        {
            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.circle;
            RelativeLayout circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.circle_category;
            ImageView circleCategory = ViewBindings.findChildViewById(rootView, id);
            if (circleCategory == null) {
                break missingId;
            }

            id = R.id.circle_category_icon;
            ImageView circleCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (circleCategoryIcon == null) {
                break missingId;
            }

            return new ItemActionHomeBinding((RelativeLayout) rootView, categoryTitle, circle,
                    circleCategory, circleCategoryIcon);
        }
        // getResourceName returns a full name such as package:id/circle, so a missing circle ends
        // the message with id/circle. Lookups run in order and stop at the first failure, so only
        // one missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
