/*
 * Holds typed references to the fifteen child views of the activity_detail_order_physical layout,
 * whose root is a RelativeLayout, so callers reach them as fields instead of looking each one up.
 * The inflate methods build the view tree from the layout resource and pass it to bind. bind finds
 * every required child by id and either returns a fully populated instance or throws. Nothing is
 * resolved later: once constructed, every field is set, and the instance holds no other state.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDetailOrderPhysicalBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view. It is the object bind received, cast to
     * RelativeLayout, and it is what getRoot hands back for setContentView or for adding to a
     * parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView addressStore;

    @NonNull
    public final LinearLayout containerStore;

    @NonNull
    public final MaterialTextView countingProducts;

    @NonNull
    public final MaterialTextView dateOrderGenerate;

    @NonNull
    public final MaterialTextView discount;

    @NonNull
    public final ShapeableImageView ivStore;

    @NonNull
    public final MaterialTextView materialTextView7;

    @NonNull
    public final MaterialTextView nameStore;

    @NonNull
    public final NestedScrollView nestedDetailProduct;

    @NonNull
    public final MaterialTextView numberShop;

    @NonNull
    public final MaterialTextView orderPriceTotal;

    @NonNull
    public final RecyclerView recyclerViewProductsOrder;

    @NonNull
    public final MaterialButton searchProductsAction2;

    @NonNull
    public final MaterialTextView subtotalAmount;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityDetailOrderPhysicalBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView addressStore, @NonNull LinearLayout containerStore,
            @NonNull MaterialTextView countingProducts, @NonNull MaterialTextView dateOrderGenerate,
            @NonNull MaterialTextView discount, @NonNull ShapeableImageView ivStore,
            @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView nameStore,
            @NonNull NestedScrollView nestedDetailProduct, @NonNull MaterialTextView numberShop,
            @NonNull MaterialTextView orderPriceTotal, @NonNull RecyclerView recyclerViewProductsOrder,
            @NonNull MaterialButton searchProductsAction2, @NonNull MaterialTextView subtotalAmount,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.addressStore = addressStore;
        this.containerStore = containerStore;
        this.countingProducts = countingProducts;
        this.dateOrderGenerate = dateOrderGenerate;
        this.discount = discount;
        this.ivStore = ivStore;
        this.materialTextView7 = materialTextView7;
        this.nameStore = nameStore;
        this.nestedDetailProduct = nestedDetailProduct;
        this.numberShop = numberShop;
        this.orderPriceTotal = orderPriceTotal;
        this.recyclerViewProductsOrder = recyclerViewProductsOrder;
        this.searchProductsAction2 = searchProductsAction2;
        this.subtotalAmount = subtotalAmount;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root instance on every call. The RelativeLayout return type lets callers
     * use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached. The caller must place getRoot() itself, as setContentView does.
     */
    @NonNull
    public static ActivityDetailOrderPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailOrderPhysicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attachToParent is true, so the inflater returns the
        // layout's own root rather than the parent. A non-null parent is still used to build the
        // root's layout params.
        View view = inflater.inflate(R.layout.activity_detail_order_physical, parent, false);
        // Precondition: attachToParent set to true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attachment, so a missing child surfaces as its exception only after
        // the view is already in the parent.
        return bind(view);
    }

    /**
     * Works on any tree whose root is a RelativeLayout holding every listed id. It either returns
     * an instance with all fields set or throws, and never returns null.
     */
    @NonNull
    public static ActivityDetailOrderPhysicalBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // Lookups run in a fixed order and stop at the first null, so when several views are
        // absent only the earliest is reported. For example, if both discount and toolbar are
        // missing, the search ends at discount, the fifth lookup, and toolbar is never checked.
        missingId: {
            id = R.id.addressStore;
            MaterialTextView addressStore = ViewBindings.findChildViewById(rootView, id);
            if (addressStore == null) {
                break missingId;
            }

            id = R.id.containerStore;
            LinearLayout containerStore = ViewBindings.findChildViewById(rootView, id);
            if (containerStore == null) {
                break missingId;
            }

            id = R.id.countingProducts;
            MaterialTextView countingProducts = ViewBindings.findChildViewById(rootView, id);
            if (countingProducts == null) {
                break missingId;
            }

            id = R.id.dateOrderGenerate;
            MaterialTextView dateOrderGenerate = ViewBindings.findChildViewById(rootView, id);
            if (dateOrderGenerate == null) {
                break missingId;
            }

            id = R.id.discount;
            MaterialTextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.ivStore;
            ShapeableImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.materialTextView7;
            MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView7 == null) {
                break missingId;
            }

            id = R.id.nameStore;
            MaterialTextView nameStore = ViewBindings.findChildViewById(rootView, id);
            if (nameStore == null) {
                break missingId;
            }

            id = R.id.nestedDetailProduct;
            NestedScrollView nestedDetailProduct = ViewBindings.findChildViewById(rootView, id);
            if (nestedDetailProduct == null) {
                break missingId;
            }

            id = R.id.numberShop;
            MaterialTextView numberShop = ViewBindings.findChildViewById(rootView, id);
            if (numberShop == null) {
                break missingId;
            }

            id = R.id.orderPriceTotal;
            MaterialTextView orderPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceTotal == null) {
                break missingId;
            }

            id = R.id.recyclerViewProductsOrder;
            RecyclerView recyclerViewProductsOrder = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProductsOrder == null) {
                break missingId;
            }

            id = R.id.searchProductsAction2;
            MaterialButton searchProductsAction2 = ViewBindings.findChildViewById(rootView, id);
            if (searchProductsAction2 == null) {
                break missingId;
            }

            id = R.id.subtotalAmount;
            MaterialTextView subtotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (subtotalAmount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of any other type fails here with a
            // ClassCastException instead of the missing-view message, and only after every child
            // lookup has succeeded.
            return new ActivityDetailOrderPhysicalBinding((RelativeLayout) rootView, addressStore, containerStore,
                    countingProducts, dateOrderGenerate, discount, ivStore, materialTextView7, nameStore,
                    nestedDetailProduct, numberShop, orderPriceTotal, recyclerViewProductsOrder, searchProductsAction2,
                    subtotalAmount, toolbar);
        }
        // id still holds the last lookup tried, the one that returned null. getResourceName turns
        // it into a name such as "com.lanrelio.officedepot:id/addressStore".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to survive a mismatched layout must catch NullPointerException, since
        // no other type signals a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
