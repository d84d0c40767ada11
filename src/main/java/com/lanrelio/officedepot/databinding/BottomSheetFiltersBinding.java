/*
 * Binds the bottom_sheet_filters layout to typed, final view fields, so callers reach its buttons,
 * price inputs, range slider, sort radio buttons and two recycler views without searching by ID
 * themselves. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * each required child in a fixed order and builds the binding only when every lookup succeeds. A
 * missing child ends the process with a NullPointerException naming that child's resource, so a
 * binding either has every field set or does not exist at all. Nothing is held beyond the views
 * captured at construction.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds one reference per required view; because the constructor is private, instances can only be
 * built through bind.
 */
public final class BottomSheetFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout when
   * it constructs the binding, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final AppCompatImageButton btnResetFilters;

  @NonNull
  public final ShapeableImageView closeFilters;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerPricesInput;

  @NonNull
  public final TextInputEditText etPriceMax;

  @NonNull
  public final TextInputEditText etPriceMin;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineSubCategories;

  /**
   * The five radio buttons and radioGroupOptionsSort are each looked up separately under the root;
   * bind does not check which group, if any, contains them.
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

  @NonNull
  public final RadioGroup radioGroupOptionsSort;

  @NonNull
  public final RangeSlider rangeSliderPrice;

  @NonNull
  public final RecyclerView recyclerBrandsFilter;

  @NonNull
  public final RecyclerView recyclerCategoriesFilter;

  @NonNull
  public final MaterialTextView textViewBrands;

  @NonNull
  public final MaterialTextView textViewCategories;

  @NonNull
  public final MaterialTextView textViewFilterBy;

  @NonNull
  public final TextInputLayout tilPriceMax;

  @NonNull
  public final TextInputLayout tilPriceMin;

  @NonNull
  public final MaterialTextView tvTitlePrice;

  @NonNull
  public final MaterialTextView tvtitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, and it stores the references
   * without further checks.
   */
  private BottomSheetFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull AppCompatImageButton btnResetFilters,
      @NonNull ShapeableImageView closeFilters, @NonNull LinearLayout container,
      @NonNull LinearLayout containerPricesInput, @NonNull TextInputEditText etPriceMax,
      @NonNull TextInputEditText etPriceMin, @NonNull View lineSubCategories,
      @NonNull MaterialRadioButton rBAltoBajo, @NonNull MaterialRadioButton rBAscDesc,
      @NonNull MaterialRadioButton rBBajoAlto, @NonNull MaterialRadioButton rBDescAsc,
      @NonNull MaterialRadioButton rBRel, @NonNull RadioGroup radioGroupOptionsSort,
      @NonNull RangeSlider rangeSliderPrice, @NonNull RecyclerView recyclerBrandsFilter,
      @NonNull RecyclerView recyclerCategoriesFilter, @NonNull MaterialTextView textViewBrands,
      @NonNull MaterialTextView textViewCategories, @NonNull MaterialTextView textViewFilterBy,
      @NonNull TextInputLayout tilPriceMax, @NonNull TextInputLayout tilPriceMin,
      @NonNull MaterialTextView tvTitlePrice, @NonNull MaterialTextView tvtitle) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.closeFilters = closeFilters;
    this.container = container;
    this.containerPricesInput = containerPricesInput;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.lineSubCategories = lineSubCategories;
    this.rBAltoBajo = rBAltoBajo;
    this.rBAscDesc = rBAscDesc;
    this.rBBajoAlto = rBBajoAlto;
    this.rBDescAsc = rBDescAsc;
    this.rBRel = rBRel;
    this.radioGroupOptionsSort = radioGroupOptionsSort;
    this.rangeSliderPrice = rangeSliderPrice;
    this.recyclerBrandsFilter = recyclerBrandsFilter;
    this.recyclerCategoriesFilter = recyclerCategoriesFilter;
    this.textViewBrands = textViewBrands;
    this.textViewCategories = textViewCategories;
    this.textViewFilterBy = textViewFilterBy;
    this.tilPriceMax = tilPriceMax;
    this.tilPriceMin = tilPriceMin;
    this.tvTitlePrice = tvTitlePrice;
    this.tvtitle = tvtitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the outermost view to
   * attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root is left detached, and the layout_ attributes
   * on its XML root are not turned into layout params.
   */
  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the new root itself rather than the parent; the
    // parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_filters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks a required child; in that case the view
    // added above stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the 24 required IDs. The checks run in declaration
   * order and stop at the first absent one, so if both etPriceMax and tvtitle are missing, only
   * etPriceMax is reported.
   */
  @NonNull
  public static BottomSheetFiltersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnApplyFilters;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID, or when rootView is not a ViewGroup.
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btnResetFilters;
      AppCompatImageButton btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.closeFilters;
      ShapeableImageView closeFilters = ViewBindings.findChildViewById(rootView, id);
      if (closeFilters == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The field name differs from the resource name: container_prices_input becomes
      // containerPricesInput, and the same mapping applies to line_SubCategories, the rB_ IDs and
      // textView_filterBy.
      id = R.id.container_prices_input;
      LinearLayout containerPricesInput = ViewBindings.findChildViewById(rootView, id);
      if (containerPricesInput == null) {
        break missingId;
      }

      id = R.id.etPriceMax;
      TextInputEditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.etPriceMin;
      TextInputEditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMin == null) {
        break missingId;
      }

      id = R.id.line_SubCategories;
      View lineSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (lineSubCategories == null) {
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

      id = R.id.radioGroupOptionsSort;
      RadioGroup radioGroupOptionsSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptionsSort == null) {
        break missingId;
      }

      id = R.id.rangeSliderPrice;
      RangeSlider rangeSliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderPrice == null) {
        break missingId;
      }

      id = R.id.recyclerBrandsFilter;
      RecyclerView recyclerBrandsFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrandsFilter == null) {
        break missingId;
      }

      id = R.id.recyclerCategoriesFilter;
      RecyclerView recyclerCategoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoriesFilter == null) {
        break missingId;
      }

      id = R.id.textViewBrands;
      MaterialTextView textViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrands == null) {
        break missingId;
      }

      id = R.id.textViewCategories;
      MaterialTextView textViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategories == null) {
        break missingId;
      }

      id = R.id.textView_filterBy;
      MaterialTextView textViewFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      id = R.id.tilPriceMax;
      TextInputLayout tilPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceMax == null) {
        break missingId;
      }

      id = R.id.tilPriceMin;
      TextInputLayout tilPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceMin == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      MaterialTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      MaterialTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The argument order must match the constructor's
      // parameters exactly, because several of them share a type (five MaterialRadioButton, six
      // MaterialTextView), so a swap would still compile.
      return new BottomSheetFiltersBinding((ConstraintLayout) rootView, btnApplyFilters,
          btnResetFilters, closeFilters, container, containerPricesInput, etPriceMax, etPriceMin,
          lineSubCategories, rBAltoBajo, rBAscDesc, rBBajoAlto, rBDescAsc, rBRel,
          radioGroupOptionsSort, rangeSliderPrice, recyclerBrandsFilter, recyclerCategoriesFilter,
          textViewBrands, textViewCategories, textViewFilterBy, tilPriceMax, tilPriceMin,
          tvTitlePrice, tvtitle);
    }
    // id still names the failed lookup, because each step sets it before searching. The resource
    // name has the form package:id/name, e.g. a missing etPriceMin reports
    // com.lanrelio.officedepot:id/etPriceMin.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that catch
    // it see the resource name in the message rather than a numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
