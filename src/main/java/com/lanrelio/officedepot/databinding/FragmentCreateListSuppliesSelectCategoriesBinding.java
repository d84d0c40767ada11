/*
 * Wraps one inflated fragment_create_list_supplies_select_categories tree, holding its
 * RelativeLayout root, a next button, a GridView and a label. inflate builds the tree and passes
 * it to bind. bind resolves the three children in order and either constructs the binding with all
 * of them or throws, naming the first id that had no view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentCreateListSuppliesSelectCategoriesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final GridView gridViewCategories;

    @NonNull
    public final MaterialTextView listSchoolSelectCategoriesMessageLabel;

    /**
     * Private; only bind creates instances, after three successful lookups.
     */
    private FragmentCreateListSuppliesSelectCategoriesBinding(@NonNull RelativeLayout rootView,
                                                             @NonNull MaterialButton buttonNext,
                                                             @NonNull GridView gridViewCategories,
                                                             @NonNull MaterialTextView listSchoolSelectCategoriesMessageLabel) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.gridViewCategories = gridViewCategories;
        this.listSchoolSelectCategoriesMessageLabel = listSchoolSelectCategoriesMessageLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateListSuppliesSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateListSuppliesSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root, which bind needs, instead of parent. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_create_list_supplies_select_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateListSuppliesSelectCategoriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            // The found view must be a GridView; any other class under this id throws
            // ClassCastException here.
            id = R.id.gridView_categories;
            GridView gridViewCategories = ViewBindings.findChildViewById(rootView, id);
            if (gridViewCategories == null) {
                break missingId;
            }

            id = R.id.list_school_select_categories_message_label;
            MaterialTextView listSchoolSelectCategoriesMessageLabel = ViewBindings.findChildViewById(rootView, id);
            if (listSchoolSelectCategoriesMessageLabel == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout.
            return new FragmentCreateListSuppliesSelectCategoriesBinding((RelativeLayout) rootView,
                    buttonNext, gridViewCategories, listSchoolSelectCategoriesMessageLabel);
        }
        // Example: a tree missing only the label reaches the break with id set to
        // R.id.list_school_select_categories_message_label, and getResourceName turns that into
        // the readable id name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
