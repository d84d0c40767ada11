/*
 * Binds the cart item layout R.layout.item_shoppin_cart, rooted at a RelativeLayout, to
 * twenty-four typed children: layouts, image and text views, a button and a plain View. inflate
 * produces the row, and bind resolves every child by id, in the order of the fields, before the
 * private constructor runs. A single absent id aborts the whole bind with an exception naming it,
 * so callers get either a binding whose public fields are all non-null or no binding at all.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemShoppinCartBinding implements ViewBinding {
    /**
     * The inflated row itself, cast to RelativeLayout in bind and handed back by getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Typed MaterialButton, so the view with id btnChangeCouponOrGift must be a MaterialButton or
     * a subclass of it; a plain Button there makes the assignment in bind throw
     * ClassCastException.
     */
    public final MaterialButton btnChangeCouponOrGift;

    public final LinearLayout containerNumberProduct;

    /**
     * A ConstraintLayout nested inside the RelativeLayout root; it is a descendant found by id,
     * not the root.
     */
    public final ConstraintLayout containerShoppingCart;

    public final LinearLayout containerWarranty;

    public final LinearLayout containerWarrantyAvailable;

    public final ShapeableImageView itemProductPromo;

    public final MaterialTextView itemScProductAmount;

    public final MaterialTextView itemScProductAmountOld;

    public final MaterialTextView itemScProductCount;

    public final ShapeableImageView itemScProductImage;

    public final ShapeableImageView itemScProductLess;

    public final ShapeableImageView itemScProductMore;

    public final MaterialTextView itemScTypeContent;

    public final MaterialTextView itemShoppingCartProductName;

    public final ShapeableImageView ivDeleteWarranty;

    /**
     * Declared as plain View, so the layout may place any view class under id line without
     * breaking bind, but callers get only View methods.
     */
    public final View line;

    public final MaterialTextView messageProductGift;

    public final MaterialTextView mtvQuantityWarranties;

    public final LinearLayout productGift;

    /**
     * Bound to id shapeableImageView8 and typed ShapeableImageView like the other image fields.
     */
    public final ShapeableImageView shapeableImageView8;

    public final MaterialTextView tvNameWarranty;

    public final MaterialTextView tvPriceWarranty;

    public final MaterialTextView tvShopWarranty;

    public final MaterialTextView tvShowDetailWarranty;

    /**
     * Its twenty-five arguments are positional and share types heavily, with eleven
     * MaterialTextView and six ShapeableImageView. Reordering them here or in the call at the end
     * of bind still compiles but wires views to the wrong fields.
     */
    private ItemShoppinCartBinding(RelativeLayout rootView, MaterialButton btnChangeCouponOrGift,
            LinearLayout containerNumberProduct, ConstraintLayout containerShoppingCart,
            LinearLayout containerWarranty, LinearLayout containerWarrantyAvailable,
            ShapeableImageView itemProductPromo, MaterialTextView itemScProductAmount,
            MaterialTextView itemScProductAmountOld, MaterialTextView itemScProductCount,
            ShapeableImageView itemScProductImage, ShapeableImageView itemScProductLess,
            ShapeableImageView itemScProductMore, MaterialTextView itemScTypeContent,
            MaterialTextView itemShoppingCartProductName, ShapeableImageView ivDeleteWarranty,
            View line, MaterialTextView messageProductGift, MaterialTextView mtvQuantityWarranties,
            LinearLayout productGift, ShapeableImageView shapeableImageView8,
            MaterialTextView tvNameWarranty, MaterialTextView tvPriceWarranty,
            MaterialTextView tvShopWarranty, MaterialTextView tvShowDetailWarranty) {
        this.rootView = rootView;
        this.btnChangeCouponOrGift = btnChangeCouponOrGift;
        this.containerNumberProduct = containerNumberProduct;
        this.containerShoppingCart = containerShoppingCart;
        this.containerWarranty = containerWarranty;
        this.containerWarrantyAvailable = containerWarrantyAvailable;
        this.itemProductPromo = itemProductPromo;
        this.itemScProductAmount = itemScProductAmount;
        this.itemScProductAmountOld = itemScProductAmountOld;
        this.itemScProductCount = itemScProductCount;
        this.itemScProductImage = itemScProductImage;
        this.itemScProductLess = itemScProductLess;
        this.itemScProductMore = itemScProductMore;
        this.itemScTypeContent = itemScTypeContent;
        this.itemShoppingCartProductName = itemShoppingCartProductName;
        this.ivDeleteWarranty = ivDeleteWarranty;
        this.line = line;
        this.messageProductGift = messageProductGift;
        this.mtvQuantityWarranties = mtvQuantityWarranties;
        this.productGift = productGift;
        this.shapeableImageView8 = shapeableImageView8;
        this.tvNameWarranty = tvNameWarranty;
        this.tvPriceWarranty = tvPriceWarranty;
        this.tvShopWarranty = tvShopWarranty;
        this.tvShowDetailWarranty = tvShowDetailWarranty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout type rather than View, so callers can use layout-specific
        // methods without casting.
        return rootView;
    }

    @NonNull
    public static ItemShoppinCartBinding inflate(@NonNull LayoutInflater inflater) {
        // The row gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppinCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so inflate returns the row, which bind needs as
        // its root. Had it attached, the parent would come back instead and the lookups and casts
        // in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.item_shoppin_cart, parent, false);
        // A true flag with a null parent throws at addView; the row is attached before bind checks
        // its children.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppinCartBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the id that was not found.
        int id;
        // The labeled block runs twenty-four lookups in field order, each assigning id before
        // searching the row's descendants, and a null result breaks out, skipping the return.
        // Example: if every view up to itemScProductCount exists but itemScProductImage does not,
        // the break leaves id at R.id.itemScProductImage, the fourteen later lookups never run,
        // and only that name appears in the exception.
        missingId: {
            id = R.id.btnChangeCouponOrGift;
            MaterialButton btnChangeCouponOrGift = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCouponOrGift == null) {
                break missingId;
            }

            id = R.id.containerNumberProduct;
            LinearLayout containerNumberProduct = ViewBindings.findChildViewById(rootView, id);
            if (containerNumberProduct == null) {
                break missingId;
            }

            id = R.id.containerShoppingCart;
            ConstraintLayout containerShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (containerShoppingCart == null) {
                break missingId;
            }

            id = R.id.containerWarranty;
            LinearLayout containerWarranty = ViewBindings.findChildViewById(rootView, id);
            if (containerWarranty == null) {
                break missingId;
            }

            id = R.id.containerWarrantyAvailable;
            LinearLayout containerWarrantyAvailable = ViewBindings.findChildViewById(rootView, id);
            if (containerWarrantyAvailable == null) {
                break missingId;
            }

            id = R.id.itemProductPromo;
            ShapeableImageView itemProductPromo = ViewBindings.findChildViewById(rootView, id);
            if (itemProductPromo == null) {
                break missingId;
            }

            id = R.id.itemScProductAmount;
            MaterialTextView itemScProductAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductAmount == null) {
                break missingId;
            }

            id = R.id.itemScProductAmountOld;
            MaterialTextView itemScProductAmountOld = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductAmountOld == null) {
                break missingId;
            }

            id = R.id.itemScProductCount;
            MaterialTextView itemScProductCount = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductCount == null) {
                break missingId;
            }

            id = R.id.itemScProductImage;
            ShapeableImageView itemScProductImage = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductImage == null) {
                break missingId;
            }

            id = R.id.itemScProductLess;
            ShapeableImageView itemScProductLess = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductLess == null) {
                break missingId;
            }

            id = R.id.itemScProductMore;
            ShapeableImageView itemScProductMore = ViewBindings.findChildViewById(rootView, id);
            if (itemScProductMore == null) {
                break missingId;
            }

            id = R.id.itemScTypeContent;
            MaterialTextView itemScTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (itemScTypeContent == null) {
                break missingId;
            }

            id = R.id.itemShoppingCartProductName;
            MaterialTextView itemShoppingCartProductName = ViewBindings.findChildViewById(rootView, id);
            if (itemShoppingCartProductName == null) {
                break missingId;
            }

            id = R.id.ivDeleteWarranty;
            ShapeableImageView ivDeleteWarranty = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteWarranty == null) {
                break missingId;
            }

            // Like every step here, a null result ends the search, so a missing line view is
            // reported even though its class is unconstrained.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.messageProductGift;
            MaterialTextView messageProductGift = ViewBindings.findChildViewById(rootView, id);
            if (messageProductGift == null) {
                break missingId;
            }

            id = R.id.mtvQuantityWarranties;
            MaterialTextView mtvQuantityWarranties = ViewBindings.findChildViewById(rootView, id);
            if (mtvQuantityWarranties == null) {
                break missingId;
            }

            id = R.id.productGift;
            LinearLayout productGift = ViewBindings.findChildViewById(rootView, id);
            if (productGift == null) {
                break missingId;
            }

            id = R.id.shapeableImageView8;
            ShapeableImageView shapeableImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView8 == null) {
                break missingId;
            }

            id = R.id.tvNameWarranty;
            MaterialTextView tvNameWarranty = ViewBindings.findChildViewById(rootView, id);
            if (tvNameWarranty == null) {
                break missingId;
            }

            id = R.id.tvPriceWarranty;
            MaterialTextView tvPriceWarranty = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWarranty == null) {
                break missingId;
            }

            id = R.id.tvShopWarranty;
            MaterialTextView tvShopWarranty = ViewBindings.findChildViewById(rootView, id);
            if (tvShopWarranty == null) {
                break missingId;
            }

            id = R.id.tvShowDetailWarranty;
            MaterialTextView tvShowDetailWarranty = ViewBindings.findChildViewById(rootView, id);
            if (tvShowDetailWarranty == null) {
                break missingId;
            }

            // Reached only when all twenty-four views were found. The RelativeLayout cast sits
            // here, after the lookups, so a root of another class is reported as a
            // ClassCastException only when no child is missing.
            return new ItemShoppinCartBinding((RelativeLayout) rootView, btnChangeCouponOrGift,
                    containerNumberProduct, containerShoppingCart, containerWarranty,
                    containerWarrantyAvailable, itemProductPromo, itemScProductAmount,
                    itemScProductAmountOld, itemScProductCount, itemScProductImage,
                    itemScProductLess, itemScProductMore, itemScTypeContent,
                    itemShoppingCartProductName, ivDeleteWarranty, line, messageProductGift,
                    mtvQuantityWarranties, productGift, shapeableImageView8, tvNameWarranty,
                    tvPriceWarranty, tvShopWarranty, tvShowDetailWarranty);
        }
        // Resolves the failing int id to its package:type/entry resource name through the root's
        // Resources, so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException carrying "Missing required view with ID: " plus that
        // name, so the failure shows up at bind time rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
