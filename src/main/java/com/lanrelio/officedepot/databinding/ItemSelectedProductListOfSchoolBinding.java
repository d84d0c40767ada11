/*
 * Binds the row layout R.layout.item_selected_product_list_of_school, whose root is a
 * ConstraintLayout, to twelve typed child references: five ShapeableImageView fields and seven
 * MaterialTextView fields. Both inflate overloads inflate the row and hand it to bind, which finds
 * each child by id in a fixed order and only then calls the private constructor. Since bind is the
 * sole caller of that constructor and returns only after every lookup succeeds, every public field
 * of an instance is non-null. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSelectedProductListOfSchoolBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to ConstraintLayout; kept private and handed out
     * through getRoot with that concrete type.
     */
    private final ConstraintLayout rootView;

    /**
     * Each view field is assigned once and never changed. Its declared type is enforced when bind
     * assigns the generic lookup result, so a layout that gives iv_addOneToList to a view that is
     * not a ShapeableImageView fails there with a ClassCastException.
     */
    public final ShapeableImageView ivAddOneToList;

    public final ShapeableImageView ivDeleteProductFromList;

    public final ShapeableImageView ivProductListOfSchoolImage;

    public final ShapeableImageView ivRemoveOneFromList;

    public final ShapeableImageView ivSwapProductFromList;

    public final MaterialTextView materialTextView5;

    public final MaterialTextView materialTextView6;

    public final MaterialTextView tvProductListOfSchoolName;

    public final MaterialTextView tvProductListOfSchoolQuantity;

    public final MaterialTextView tvProductListOfSchoolQuantity2;

    public final MaterialTextView tvProductListOfSchoolSkuNumber;

    public final MaterialTextView tvProductListOfSchoolTotal;

    /**
     * Does no checks and only stores its arguments; it is private so that the null checks in bind
     * cannot be bypassed.
     */
    private ItemSelectedProductListOfSchoolBinding(ConstraintLayout rootView,
            ShapeableImageView ivAddOneToList, ShapeableImageView ivDeleteProductFromList,
            ShapeableImageView ivProductListOfSchoolImage,
            ShapeableImageView ivRemoveOneFromList,
            ShapeableImageView ivSwapProductFromList, MaterialTextView materialTextView5,
            MaterialTextView materialTextView6, MaterialTextView tvProductListOfSchoolName,
            MaterialTextView tvProductListOfSchoolQuantity,
            MaterialTextView tvProductListOfSchoolQuantity2,
            MaterialTextView tvProductListOfSchoolSkuNumber,
            MaterialTextView tvProductListOfSchoolTotal) {
        this.rootView = rootView;
        this.ivAddOneToList = ivAddOneToList;
        this.ivDeleteProductFromList = ivDeleteProductFromList;
        this.ivProductListOfSchoolImage = ivProductListOfSchoolImage;
        this.ivRemoveOneFromList = ivRemoveOneFromList;
        this.ivSwapProductFromList = ivSwapProductFromList;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
        this.tvProductListOfSchoolName = tvProductListOfSchoolName;
        this.tvProductListOfSchoolQuantity = tvProductListOfSchoolQuantity;
        this.tvProductListOfSchoolQuantity2 = tvProductListOfSchoolQuantity2;
        this.tvProductListOfSchoolSkuNumber = tvProductListOfSchoolSkuNumber;
        this.tvProductListOfSchoolTotal = tvProductListOfSchoolTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedProductListOfSchoolBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedProductListOfSchoolBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because
        // LayoutInflater.inflate returns the parent rather than the row when it attaches, and bind
        // needs the row. Passing parent still lets it supply the row's layout params.
        View root = inflater.inflate(R.layout.item_selected_product_list_of_school, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly; the row is added before bind runs, so a bind failure leaves it in the parent.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedProductListOfSchoolBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // failed lookup.
        int id;
        // Every step sets id before searching rootView's descendants, and a null result breaks
        // past the return. Only the first missing view is reported: if iv_addOneToList is found
        // but iv_deleteProductFromList is not, id equals R.id.iv_deleteProductFromList at the
        // break and the remaining ten lookups never run.
        missingId: {
            id = R.id.iv_addOneToList;
            ShapeableImageView ivAddOneToList = ViewBindings.findChildViewById(rootView, id);
            if (ivAddOneToList == null) {
                break missingId;
            }

            id = R.id.iv_deleteProductFromList;
            ShapeableImageView ivDeleteProductFromList = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteProductFromList == null) {
                break missingId;
            }

            id = R.id.iv_product_list_of_school_image;
            ShapeableImageView ivProductListOfSchoolImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductListOfSchoolImage == null) {
                break missingId;
            }

            id = R.id.iv_removeOneFromList;
            ShapeableImageView ivRemoveOneFromList = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveOneFromList == null) {
                break missingId;
            }

            id = R.id.iv_swapProductFromList;
            ShapeableImageView ivSwapProductFromList = ViewBindings.findChildViewById(rootView, id);
            if (ivSwapProductFromList == null) {
                break missingId;
            }

            id = R.id.materialTextView5;
            MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView5 == null) {
                break missingId;
            }

            id = R.id.materialTextView6;
            MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView6 == null) {
                break missingId;
            }

            id = R.id.tv_product_list_of_school_name;
            MaterialTextView tvProductListOfSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductListOfSchoolName == null) {
                break missingId;
            }

            id = R.id.tv_product_list_of_school_quantity;
            MaterialTextView tvProductListOfSchoolQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvProductListOfSchoolQuantity == null) {
                break missingId;
            }

            id = R.id.tv_product_list_of_school_quantity2;
            MaterialTextView tvProductListOfSchoolQuantity2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProductListOfSchoolQuantity2 == null) {
                break missingId;
            }

            id = R.id.tv_product_list_of_school_sku_number;
            MaterialTextView tvProductListOfSchoolSkuNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvProductListOfSchoolSkuNumber == null) {
                break missingId;
            }

            id = R.id.tv_product_list_of_school_total;
            MaterialTextView tvProductListOfSchoolTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvProductListOfSchoolTotal == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast happens here, so a root
            // that is not a ConstraintLayout surfaces as a ClassCastException only once every
            // child was found.
            return new ItemSelectedProductListOfSchoolBinding((ConstraintLayout) rootView, ivAddOneToList,
                    ivDeleteProductFromList, ivProductListOfSchoolImage, ivRemoveOneFromList,
                    ivSwapProductFromList, materialTextView5, materialTextView6,
                    tvProductListOfSchoolName, tvProductListOfSchoolQuantity,
                    tvProductListOfSchoolQuantity2, tvProductListOfSchoolSkuNumber,
                    tvProductListOfSchoolTotal);
        }
        // getResourceName turns the int id into its package:type/entry name so the message names
        // the view; an id unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
