/*
 * Wraps one inflated fragment_create_list_supplies_coincidences tree with a RelativeLayout root, a
 * next button, a message text view and a RecyclerView. inflate builds the tree and hands it to
 * bind. bind looks up the three children in order and throws, naming the first absent id, rather
 * than return an object with a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentCreateListSuppliesCoincidencesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final MaterialTextView listSchoolCoincidencesMessage;

    @NonNull
    public final RecyclerView recyclerViewListSchoolCoincidences;

    /**
     * Private; bind creates instances only once all three children exist.
     */
    private FragmentCreateListSuppliesCoincidencesBinding(@NonNull RelativeLayout rootView,
                                                         @NonNull MaterialButton buttonNext,
                                                         @NonNull MaterialTextView listSchoolCoincidencesMessage,
                                                         @NonNull RecyclerView recyclerViewListSchoolCoincidences) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.listSchoolCoincidencesMessage = listSchoolCoincidencesMessage;
        this.recyclerViewListSchoolCoincidences = recyclerViewListSchoolCoincidences;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateListSuppliesCoincidencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateListSuppliesCoincidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root rather than parent; attachToParent true
        // needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.fragment_create_list_supplies_coincidences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateListSuppliesCoincidencesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // R.id.button_next is also looked up by the select-categories binding. This does no
            // harm, because each lookup only searches below the rootView given to its own bind.
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.list_school_coincidences_message;
            MaterialTextView listSchoolCoincidencesMessage = ViewBindings.findChildViewById(rootView, id);
            if (listSchoolCoincidencesMessage == null) {
                break missingId;
            }

            id = R.id.recyclerView_list_school_coincidences;
            RecyclerView recyclerViewListSchoolCoincidences = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewListSchoolCoincidences == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new FragmentCreateListSuppliesCoincidencesBinding((RelativeLayout) rootView,
                    buttonNext, listSchoolCoincidencesMessage, recyclerViewListSchoolCoincidences);
        }
        // Example: a tree holding the button and message but no RecyclerView reaches the break
        // with id equal to R.id.recyclerView_list_school_coincidences.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
