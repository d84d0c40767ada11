/*
 * Wraps the view tree of the activity_qualification layout in an object whose public final fields
 * point at 27 of its views, so callers can reach them without their own lookups. Both inflate
 * overloads end in bind. The one-argument form passes no parent, while the three-argument form
 * inflates against the given parent and may attach to it. bind then resolves every id beneath the
 * root. An instance exists only if every lookup succeeded, so its fields are never null, and a
 * missing view instead ends in a NullPointerException that names the resource.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds the root plus one reference per id-bearing view. All fields are final, so the binding's
 * state is fixed when it is built and never changes afterwards.
 */
public final class ActivityQualificationBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot. bind casts the supplied view to
     * ConstraintLayout, so the layout's root element must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView btnBack;

    @NonNull
    public final MaterialButton btnComeBack;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final MaterialCardView containerFinishOneProduct;

    @NonNull
    public final LinearLayout containerFinishScreen;

    @NonNull
    public final ConstraintLayout containerFinishSomeProducts;

    @NonNull
    public final ConstraintLayout containerImageProducts;

    @NonNull
    public final NestedScrollView containerReviewForm;

    @NonNull
    public final LinearLayout containerReviewOrder;

    @NonNull
    public final LinearLayout containerSend;

    @NonNull
    public final ShapeableImageView imgFinishProductOne;

    @NonNull
    public final ShapeableImageView imgFinishProductThree;

    @NonNull
    public final ShapeableImageView imgFinishProductTwo;

    @NonNull
    public final ShapeableImageView imgProductOne;

    @NonNull
    public final ShapeableImageView imgProductThree;

    @NonNull
    public final ShapeableImageView imgProductTwo;

    @NonNull
    public final ShapeableImageView ivProductImage;

    /**
     * A platform RatingBar rather than a Material widget. The declared type of each field must
     * match the class of the element in the layout, because the assignments in bind cast to it.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView rvQualificationForm;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView tvDeliveryType;

    @NonNull
    public final MaterialTextView tvHeader;

    @NonNull
    public final MaterialTextView tvProductDescription;

    @NonNull
    public final MaterialTextView tvRatingFeedback;

    @NonNull
    public final MaterialTextView tvRatingWarning;

    @NonNull
    public final MaterialTextView tvReceiveCommentsAbout;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so bind is the only way to build one. It receives views that bind has already
     * checked and only stores them. Many neighbouring parameters share a type: seven are
     * ShapeableImageView and seven are MaterialTextView. Swapping two of them would still compile,
     * so this order must track the argument list at the end of bind.
     */
    private ActivityQualificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView btnBack, @NonNull MaterialButton btnComeBack,
            @NonNull MaterialButton btnSend, @NonNull MaterialCardView containerFinishOneProduct,
            @NonNull LinearLayout containerFinishScreen,
            @NonNull ConstraintLayout containerFinishSomeProducts,
            @NonNull ConstraintLayout containerImageProducts,
            @NonNull NestedScrollView containerReviewForm, @NonNull LinearLayout containerReviewOrder,
            @NonNull LinearLayout containerSend, @NonNull ShapeableImageView imgFinishProductOne,
            @NonNull ShapeableImageView imgFinishProductThree,
            @NonNull ShapeableImageView imgFinishProductTwo, @NonNull ShapeableImageView imgProductOne,
            @NonNull ShapeableImageView imgProductThree, @NonNull ShapeableImageView imgProductTwo,
            @NonNull ShapeableImageView ivProductImage, @NonNull RatingBar ratingBar,
            @NonNull RecyclerView rvQualificationForm, @NonNull Toolbar toolbar,
            @NonNull MaterialTextView tvDeliveryType, @NonNull MaterialTextView tvHeader,
            @NonNull MaterialTextView tvProductDescription,
            @NonNull MaterialTextView tvRatingFeedback, @NonNull MaterialTextView tvRatingWarning,
            @NonNull MaterialTextView tvReceiveCommentsAbout, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnComeBack = btnComeBack;
        this.btnSend = btnSend;
        this.containerFinishOneProduct = containerFinishOneProduct;
        this.containerFinishScreen = containerFinishScreen;
        this.containerFinishSomeProducts = containerFinishSomeProducts;
        this.containerImageProducts = containerImageProducts;
        this.containerReviewForm = containerReviewForm;
        this.containerReviewOrder = containerReviewOrder;
        this.containerSend = containerSend;
        // The One, Three, Two order here and in the parameters is alphabetical by field name. Each
        // name still receives its own argument, so nothing shifts.
        this.imgFinishProductOne = imgFinishProductOne;
        this.imgFinishProductThree = imgFinishProductThree;
        this.imgFinishProductTwo = imgFinishProductTwo;
        this.imgProductOne = imgProductOne;
        this.imgProductThree = imgProductThree;
        this.imgProductTwo = imgProductTwo;
        this.ivProductImage = ivProductImage;
        this.ratingBar = ratingBar;
        this.rvQualificationForm = rvQualificationForm;
        this.toolbar = toolbar;
        this.tvDeliveryType = tvDeliveryType;
        this.tvHeader = tvHeader;
        this.tvProductDescription = tvProductDescription;
        this.tvRatingFeedback = tvRatingFeedback;
        this.tvRatingWarning = tvRatingWarning;
        this.tvReceiveCommentsAbout = tvReceiveCommentsAbout;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object that was handed to bind, typed as the layout's root class. Every
     * bound field lives beneath this view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached. LayoutInflater then has no parent to build
     * LayoutParams from, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. If attachToParent is true and parent
     * is null, the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always false for attaching. The inflater still builds LayoutParams
        // from the parent, and it returns the inflated root rather than the parent, which is the
        // view bind needs as its search base.
        View root = inflater.inflate(R.layout.activity_qualification, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation leaves root pointing at the layout's own top view
            // and not at the parent.
            parent.addView(root);
        }
        // If a lookup fails here, the exception comes after addView has already run, so with
        // attachToParent true the view stays in parent even though no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Each id is looked up beneath rootView in
     * a fixed order, and the root cast happens only after all of them are found.
     */
    @NonNull
    public static ActivityQualificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view carries the id. The generic result is cast on assignment,
            // so a layout element of another class throws ClassCastException here instead of the
            // missing-view error.
            ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnComeBack;
            MaterialButton btnComeBack = ViewBindings.findChildViewById(rootView, id);
            if (btnComeBack == null) {
                break missingId;
            }

            id = R.id.btnSend;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            // Because each check breaks out in turn, only the first absent view in this order is
            // reported. If btnSend and tvTitle are both gone, the message names btnSend.
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.containerFinishOneProduct;
            MaterialCardView containerFinishOneProduct = ViewBindings.findChildViewById(rootView, id);
            if (containerFinishOneProduct == null) {
                break missingId;
            }

            id = R.id.containerFinishScreen;
            LinearLayout containerFinishScreen = ViewBindings.findChildViewById(rootView, id);
            if (containerFinishScreen == null) {
                break missingId;
            }

            id = R.id.containerFinishSomeProducts;
            ConstraintLayout containerFinishSomeProducts = ViewBindings.findChildViewById(rootView, id);
            if (containerFinishSomeProducts == null) {
                break missingId;
            }

            id = R.id.containerImageProducts;
            ConstraintLayout containerImageProducts = ViewBindings.findChildViewById(rootView, id);
            if (containerImageProducts == null) {
                break missingId;
            }

            id = R.id.containerReviewForm;
            NestedScrollView containerReviewForm = ViewBindings.findChildViewById(rootView, id);
            if (containerReviewForm == null) {
                break missingId;
            }

            id = R.id.containerReviewOrder;
            LinearLayout containerReviewOrder = ViewBindings.findChildViewById(rootView, id);
            if (containerReviewOrder == null) {
                break missingId;
            }

            id = R.id.containerSend;
            LinearLayout containerSend = ViewBindings.findChildViewById(rootView, id);
            if (containerSend == null) {
                break missingId;
            }

            id = R.id.imgFinishProductOne;
            ShapeableImageView imgFinishProductOne = ViewBindings.findChildViewById(rootView, id);
            if (imgFinishProductOne == null) {
                break missingId;
            }

            id = R.id.imgFinishProductThree;
            ShapeableImageView imgFinishProductThree = ViewBindings.findChildViewById(rootView, id);
            if (imgFinishProductThree == null) {
                break missingId;
            }

            id = R.id.imgFinishProductTwo;
            ShapeableImageView imgFinishProductTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgFinishProductTwo == null) {
                break missingId;
            }

            id = R.id.imgProductOne;
            ShapeableImageView imgProductOne = ViewBindings.findChildViewById(rootView, id);
            if (imgProductOne == null) {
                break missingId;
            }

            id = R.id.imgProductThree;
            ShapeableImageView imgProductThree = ViewBindings.findChildViewById(rootView, id);
            if (imgProductThree == null) {
                break missingId;
            }

            id = R.id.imgProductTwo;
            ShapeableImageView imgProductTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgProductTwo == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rvQualificationForm;
            RecyclerView rvQualificationForm = ViewBindings.findChildViewById(rootView, id);
            if (rvQualificationForm == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDeliveryType;
            MaterialTextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryType == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvProductDescription;
            MaterialTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDescription == null) {
                break missingId;
            }

            id = R.id.tvRatingFeedback;
            MaterialTextView tvRatingFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingFeedback == null) {
                break missingId;
            }

            id = R.id.tvRatingWarning;
            MaterialTextView tvRatingWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingWarning == null) {
                break missingId;
            }

            id = R.id.tvReceiveCommentsAbout;
            MaterialTextView tvReceiveCommentsAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveCommentsAbout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned views, which is what lets every field be
            // @NonNull. A root that is not a ConstraintLayout fails at this cast with
            // ClassCastException.
            return new ActivityQualificationBinding((ConstraintLayout) rootView, btnBack, btnComeBack,
                    btnSend, containerFinishOneProduct, containerFinishScreen,
                    containerFinishSomeProducts, containerImageProducts, containerReviewForm,
                    containerReviewOrder, containerSend, imgFinishProductOne, imgFinishProductThree,
                    imgFinishProductTwo, imgProductOne, imgProductThree, imgProductTwo,
                    ivProductImage, ratingBar, rvQualificationForm, toolbar, tvDeliveryType,
                    tvHeader, tvProductDescription, tvRatingFeedback, tvRatingWarning,
                    tvReceiveCommentsAbout, tvTitle);
        }
        // Runs only after a break, so id still holds the last value assigned before it.
        // getResourceName renders that value as package:type/entry, e.g.
        // com.lanrelio.officedepot:id/btnBack. The local shares its name with the block label,
        // which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
        // concatenated message gives the full resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
