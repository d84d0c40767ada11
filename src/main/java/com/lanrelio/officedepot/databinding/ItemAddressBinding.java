/*
 * Holds typed references to the views of one item_address entry under a RelativeLayout root: a
 * delete image, a card, a radio button and two text views. inflate creates the entry from its
 * layout and passes it to bind. bind finds each of the five children by ID in a fixed order and
 * constructs the instance only after every lookup succeeds. A missing view stops the process with
 * a NullPointerException naming it. The fields are final and public, so list code reads and
 * updates the views directly after binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView btnDeleteAddress;

    @NonNull
    public final CardView cardViewStore;

    @NonNull
    public final MaterialRadioButton radioAddress;

    @NonNull
    public final MaterialTextView textViewAddreesLocation;

    @NonNull
    public final MaterialTextView tvNameAddress;

    private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView btnDeleteAddress,
                               @NonNull CardView cardViewStore, @NonNull MaterialRadioButton radioAddress,
                               @NonNull MaterialTextView textViewAddreesLocation, @NonNull MaterialTextView tvNameAddress) {
        this.rootView = rootView;
        this.btnDeleteAddress = btnDeleteAddress;
        this.cardViewStore = cardViewStore;
        this.radioAddress = radioAddress;
        this.textViewAddreesLocation = textViewAddreesLocation;
        this.tvNameAddress = tvNameAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller supplies the parent and attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching is left to the following lines so that the returned view is the entry's own
        // root, not the parent. bind then receives the root.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnDeleteAddress;
            ShapeableImageView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAddress == null) {
                break missingId;
            }

            // The resource ID is cardView_Store, while the field is cardViewStore. A lookup must
            // use the resource spelling, and renaming the ID in the layout means changing it here
            // too.
            id = R.id.cardView_Store;
            CardView cardViewStore = ViewBindings.findChildViewById(rootView, id);
            if (cardViewStore == null) {
                break missingId;
            }

            id = R.id.radioAddress;
            MaterialRadioButton radioAddress = ViewBindings.findChildViewById(rootView, id);
            if (radioAddress == null) {
                break missingId;
            }

            // The same applies to textView_addreesLocation, which backs the
            // textViewAddreesLocation field.
            id = R.id.textView_addreesLocation;
            MaterialTextView textViewAddreesLocation = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddreesLocation == null) {
                break missingId;
            }

            id = R.id.tvNameAddress;
            MaterialTextView tvNameAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAddress == null) {
                break missingId;
            }

            return new ItemAddressBinding((RelativeLayout) rootView, btnDeleteAddress, cardViewStore,
                    radioAddress, textViewAddreesLocation, tvNameAddress);
        }
        // Example: if btnDeleteAddress and cardView_Store are found but radioAddress is absent, id
        // equals R.id.radioAddress when the block is left. The message therefore ends with
        // id/radioAddress, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
