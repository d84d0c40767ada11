/*
 * Binds the price row layout R.layout.item_servicenter_price, rooted at a RelativeLayout, to one
 * nested RelativeLayout and seven TextView children. inflate produces the row and delegates to
 * bind, which checks the eight ids in order and builds the instance only when all are present, so
 * no public field is ever null. Otherwise bind throws, naming the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemServicenterPriceBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot; it is a different view from bottomLineContainer, which
     * is found among the root's descendants.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout bottomLineContainer;

    public final TextView itemNumberPages;

    public final TextView itemPriceOne;

    public final TextView itemPriceThird;

    public final TextView itemPriceTwo;

    public final TextView itemTypeOne;

    public final TextView itemTypeThird;

    public final TextView itemTypeTwo;

    /**
     * Argument order matters: seven TextView parameters share a type, so swapping two would still
     * compile but bind the wrong views to fields.
     */
    private ItemServicenterPriceBinding(RelativeLayout rootView,
            RelativeLayout bottomLineContainer, TextView itemNumberPages, TextView itemPriceOne,
            TextView itemPriceThird, TextView itemPriceTwo, TextView itemTypeOne,
            TextView itemTypeThird, TextView itemTypeTwo) {
        this.rootView = rootView;
        this.bottomLineContainer = bottomLineContainer;
        this.itemNumberPages = itemNumberPages;
        this.itemPriceOne = itemPriceOne;
        this.itemPriceThird = itemPriceThird;
        this.itemPriceTwo = itemPriceTwo;
        this.itemTypeOne = itemTypeOne;
        this.itemTypeThird = itemTypeThird;
        this.itemTypeTwo = itemTypeTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServicenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicenterPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the row itself; parent, if given, only supplies
        // layout params here, and the optional attach happens on the next line.
        View root = inflater.inflate(R.layout.item_servicenter_price, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServicenterPriceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that a break leaves the failing id in it. For
        // example, if item_price_third is absent, the lookups of item_price_two and later never
        // run and the exception names item_price_third.
        missingId: {
            id = R.id.bottomLine_container;
            RelativeLayout bottomLineContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineContainer == null) {
                break missingId;
            }

            id = R.id.item_number_pages;
            TextView itemNumberPages = ViewBindings.findChildViewById(rootView, id);
            if (itemNumberPages == null) {
                break missingId;
            }

            id = R.id.item_price_one;
            TextView itemPriceOne = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceOne == null) {
                break missingId;
            }

            id = R.id.item_price_third;
            TextView itemPriceThird = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceThird == null) {
                break missingId;
            }

            id = R.id.item_price_two;
            TextView itemPriceTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceTwo == null) {
                break missingId;
            }

            id = R.id.item_type_one;
            TextView itemTypeOne = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeOne == null) {
                break missingId;
            }

            id = R.id.item_type_third;
            TextView itemTypeThird = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeThird == null) {
                break missingId;
            }

            id = R.id.item_type_two;
            TextView itemTypeTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeTwo == null) {
                break missingId;
            }

            // Only reached with all eight views non-null; the cast to RelativeLayout throws
            // ClassCastException if the root has another class.
            return new ItemServicenterPriceBinding((RelativeLayout) rootView, bottomLineContainer,
                    itemNumberPages, itemPriceOne, itemPriceThird, itemPriceTwo, itemTypeOne,
                    itemTypeThird, itemTypeTwo);
        }
        // Converts the failing int id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
