/*
 * Holds typed, non-null references to the child views of the fragment_filters layout, whose root
 * is a RelativeLayout holding its buttons, sort options, brands list and labels. inflate builds
 * the tree and passes it to bind, which looks up each child by ID and only then calls the private
 * constructor, so a binding is either complete or not created at all. The first missing ID ends
 * bind with a NullPointerException naming that ID.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Public final view fields are set once by bind, and no listeners or adapters are attached here.
 */
public final class FragmentFiltersBinding implements ViewBinding {
    /**
     * The RelativeLayout root passed to bind and returned by getRoot; bind casts to this type, so
     * the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final AppCompatImageButton btnReset;

    @NonNull
    public final ShapeableImageView cardclose;

    @NonNull
    public final LinearLayout container;

    /**
     * The five radio buttons are bound one by one in addition to rgOptionsSort, so callers can
     * test or check a specific option directly.
     */
    @NonNull
    public final MaterialRadioButton rBAltoBajo;

    @NonNull
    public final MaterialRadioButton rBAscDesc;

    @NonNull
    public final MaterialRadioButton rBBajoAlto;

    @NonNull
    public final MaterialRadioButton rBDescAsc;

    @NonNull
    public final MaterialRadioButton rBRel;

    /**
     * Only the reference is bound; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerBrandsFilter;

    /**
     * getCheckedRadioButtonId on this group returns -1 when no option is checked, so callers
     * comparing it with rBRel.getId() and the other buttons' IDs must handle that case.
     */
    @NonNull
    public final RadioGroup rgOptionsSort;

    @NonNull
    public final MaterialTextView textViewBrands;

    @NonNull
    public final MaterialTextView textViewFilterBy;

    @NonNull
    public final MaterialTextView tvtitle;

    /**
     * Called only from bind once all 14 lookups succeed. Arguments are positional in field order;
     * swapping two MaterialRadioButtons or two MaterialTextViews would compile but wire fields to
     * the wrong views.
     */
    private FragmentFiltersBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnApply, @NonNull AppCompatImageButton btnReset,
            @NonNull ShapeableImageView cardclose, @NonNull LinearLayout container,
            @NonNull MaterialRadioButton rBAltoBajo, @NonNull MaterialRadioButton rBAscDesc,
            @NonNull MaterialRadioButton rBBajoAlto, @NonNull MaterialRadioButton rBDescAsc,
            @NonNull MaterialRadioButton rBRel, @NonNull RecyclerView recyclerBrandsFilter,
            @NonNull RadioGroup rgOptionsSort, @NonNull MaterialTextView textViewBrands,
            @NonNull MaterialTextView textViewFilterBy, @NonNull MaterialTextView tvtitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.cardclose = cardclose;
        this.container = container;
        this.rBAltoBajo = rBAltoBajo;
        this.rBAscDesc = rBAscDesc;
        this.rBBajoAlto = rBBajoAlto;
        this.rBDescAsc = rBDescAsc;
        this.rBRel = rBRel;
        this.recyclerBrandsFilter = recyclerBrandsFilter;
        this.rgOptionsSort = rgOptionsSort;
        this.textViewBrands = textViewBrands;
        this.textViewFilterBy = textViewFilterBy;
        this.tvtitle = tvtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from XML are not applied.
     */
    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null, and it receives the root before bind
        // runs.
        View root = inflater.inflate(R.layout.fragment_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing each ID below. Otherwise bind throws
     * ClassCastException at the cast, or NullPointerException for the first missing ID.
     */
    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its ID for the error message.
        int id;
        // Checks follow field order, because each break skips the remaining lookups. For example,
        // if btn_reset and tvtitle are both missing, only btn_reset is reported.
        missingId: {
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            AppCompatImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.cardclose;
            ShapeableImageView cardclose = ViewBindings.findChildViewById(rootView, id);
            if (cardclose == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rB_alto_bajo;
            MaterialRadioButton rBAltoBajo = ViewBindings.findChildViewById(rootView, id);
            if (rBAltoBajo == null) {
                break missingId;
            }

            id = R.id.rB_asc_desc;
            MaterialRadioButton rBAscDesc = ViewBindings.findChildViewById(rootView, id);
            if (rBAscDesc == null) {
                break missingId;
            }

            id = R.id.rB_bajo_alto;
            MaterialRadioButton rBBajoAlto = ViewBindings.findChildViewById(rootView, id);
            if (rBBajoAlto == null) {
                break missingId;
            }

            id = R.id.rB_desc_asc;
            MaterialRadioButton rBDescAsc = ViewBindings.findChildViewById(rootView, id);
            if (rBDescAsc == null) {
                break missingId;
            }

            id = R.id.rB_rel;
            MaterialRadioButton rBRel = ViewBindings.findChildViewById(rootView, id);
            if (rBRel == null) {
                break missingId;
            }

            id = R.id.recyclerBrandsFilter;
            RecyclerView recyclerBrandsFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBrandsFilter == null) {
                break missingId;
            }

            id = R.id.rg_optionsSort;
            RadioGroup rgOptionsSort = ViewBindings.findChildViewById(rootView, id);
            if (rgOptionsSort == null) {
                break missingId;
            }

            id = R.id.textViewBrands;
            MaterialTextView textViewBrands = ViewBindings.findChildViewById(rootView, id);
            if (textViewBrands == null) {
                break missingId;
            }

            id = R.id.textView_filterBy;
            MaterialTextView textViewFilterBy = ViewBindings.findChildViewById(rootView, id);
            if (textViewFilterBy == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            MaterialTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new FragmentFiltersBinding((RelativeLayout) rootView, btnApply, btnReset,
                    cardclose, container, rBAltoBajo, rBAscDesc, rBBajoAlto, rBDescAsc, rBRel,
                    recyclerBrandsFilter, rgOptionsSort, textViewBrands, textViewFilterBy, tvtitle);
        }
        // Converts the failed ID into a package:type/entry name for the exception message, such as
        // one ending in ":id/rg_optionsSort".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
