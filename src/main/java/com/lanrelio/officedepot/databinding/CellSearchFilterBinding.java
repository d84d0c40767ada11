/*
 * Binds an inflated cell_search_filter tree, keeping references to nineteen of its child views: a
 * button, two price edit fields with their TextInputLayouts, a RangeSlider, three RecyclerViews,
 * several text views, an image and a plain View. inflate builds the view tree and passes it to
 * bind, while bind alone can wrap a tree that already exists. bind resolves the ids in a fixed
 * order and stops with an exception at the first one missing, so each field of a finished instance
 * is non-null. No listeners, adapters or values are set here; callers wire the controls
 * themselves.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * A view binding class for layout file R.layout.cell_search_filter.
 */
public final class CellSearchFilterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the incoming view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class registers no click listener on the button; pressing it does nothing until a caller
   * adds one.
   */
  @NonNull
  public final MaterialButton btnSearchFilter;

  @NonNull
  public final LinearLayout containerPricesInput;

  /**
   * The edit field and the TextInputLayout for each price bound are kept as separate fields; typed
   * text is read from etPriceMin and etPriceMax, while hint and error display are TextInputLayout
   * features reached through tilPriceMin and tilPriceMax.
   */
  @NonNull
  public final TextInputEditText etPriceMax;

  @NonNull
  public final TextInputEditText etPriceMin;

  @NonNull
  public final ShapeableImageView ivIdealTech;

  /**
   * Declared as a plain View, so bind accepts any widget type under R.id.line_SubCategories; note
   * that the field name lacks the underscore found in the id.
   */
  @NonNull
  public final View lineSubCategories;

  @NonNull
  public final MaterialTextView materialTextView18;

  @NonNull
  public final MaterialTextView materialTextView19;

  @NonNull
  public final MaterialTextView materialTextView20;

  /**
   * Nothing in this class links the slider's values to etPriceMin or etPriceMax; any syncing
   * between them has to be done by the caller.
   */
  @NonNull
  public final RangeSlider rangeSliderPrice;

  /**
   * rvFirstFilter, rvStorage and rvTypeOfProduct get no adapter or layout manager here, so each
   * stays empty until a caller sets them up.
   */
  @NonNull
  public final RecyclerView rvFirstFilter;

  @NonNull
  public final RecyclerView rvStorage;

  @NonNull
  public final RecyclerView rvTypeOfProduct;

  @NonNull
  public final TextInputLayout tilPriceMax;

  @NonNull
  public final TextInputLayout tilPriceMin;

  @NonNull
  public final MaterialTextView tvBrandPreference;

  @NonNull
  public final MaterialTextView tvBudget;

  @NonNull
  public final MaterialTextView tvSearchPersonalize;

  @NonNull
  public final MaterialTextView tvStorage;

  /**
   * Private, so bind is the only caller, and it passes only views that survived its null checks.
   */
  private CellSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearchFilter, @NonNull LinearLayout containerPricesInput,
      @NonNull TextInputEditText etPriceMax, @NonNull TextInputEditText etPriceMin,
      @NonNull ShapeableImageView ivIdealTech, @NonNull View lineSubCategories,
      @NonNull MaterialTextView materialTextView18, @NonNull MaterialTextView materialTextView19,
      @NonNull MaterialTextView materialTextView20, @NonNull RangeSlider rangeSliderPrice,
      @NonNull RecyclerView rvFirstFilter, @NonNull RecyclerView rvStorage,
      @NonNull RecyclerView rvTypeOfProduct, @NonNull TextInputLayout tilPriceMax,
      @NonNull TextInputLayout tilPriceMin, @NonNull MaterialTextView tvBrandPreference,
      @NonNull MaterialTextView tvBudget, @NonNull MaterialTextView tvSearchPersonalize,
      @NonNull MaterialTextView tvStorage) {
    this.rootView = rootView;
    this.btnSearchFilter = btnSearchFilter;
    this.containerPricesInput = containerPricesInput;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.ivIdealTech = ivIdealTech;
    this.lineSubCategories = lineSubCategories;
    this.materialTextView18 = materialTextView18;
    this.materialTextView19 = materialTextView19;
    this.materialTextView20 = materialTextView20;
    this.rangeSliderPrice = rangeSliderPrice;
    this.rvFirstFilter = rvFirstFilter;
    this.rvStorage = rvStorage;
    this.rvTypeOfProduct = rvTypeOfProduct;
    this.tilPriceMax = tilPriceMax;
    this.tilPriceMin = tilPriceMin;
    this.tvBrandPreference = tvBrandPreference;
    this.tvBudget = tvBudget;
    this.tvSearchPersonalize = tvSearchPersonalize;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is returned without a parent, for the caller
   * to add.
   */
  @NonNull
  public static CellSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView then attaches it. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still names the view
    // that could not be found.
    int id;
    missingId: {
      // Lookups go in this order and end at the first gap; e.g. if both tilPriceMax and tvStorage
      // are missing, only tilPriceMax is reported, and tvStorage surfaces on a later run once
      // tilPriceMax exists.
      id = R.id.btnSearchFilter;
      MaterialButton btnSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      id = R.id.containerPricesInput;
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

      id = R.id.ivIdealTech;
      ShapeableImageView ivIdealTech = ViewBindings.findChildViewById(rootView, id);
      if (ivIdealTech == null) {
        break missingId;
      }

      // The id resource uses line_SubCategories while the field uses lineSubCategories; a rename
      // in the layout must be matched here, or the lookup returns null.
      id = R.id.line_SubCategories;
      View lineSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (lineSubCategories == null) {
        break missingId;
      }

      id = R.id.materialTextView18;
      MaterialTextView materialTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView18 == null) {
        break missingId;
      }

      id = R.id.materialTextView19;
      MaterialTextView materialTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView19 == null) {
        break missingId;
      }

      id = R.id.materialTextView20;
      MaterialTextView materialTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView20 == null) {
        break missingId;
      }

      id = R.id.rangeSliderPrice;
      // The generic lookup casts its result to RangeSlider at this assignment; a different widget
      // under this id throws ClassCastException rather than taking the null branch.
      RangeSlider rangeSliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderPrice == null) {
        break missingId;
      }

      id = R.id.rvFirstFilter;
      RecyclerView rvFirstFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstFilter == null) {
        break missingId;
      }

      id = R.id.rvStorage;
      RecyclerView rvStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvStorage == null) {
        break missingId;
      }

      id = R.id.rvTypeOfProduct;
      RecyclerView rvTypeOfProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOfProduct == null) {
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

      id = R.id.tvBrandPreference;
      MaterialTextView tvBrandPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPreference == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      MaterialTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvSearchPersonalize;
      MaterialTextView tvSearchPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPersonalize == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      MaterialTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellSearchFilterBinding((ConstraintLayout) rootView, btnSearchFilter,
          containerPricesInput, etPriceMax, etPriceMin, ivIdealTech, lineSubCategories,
          materialTextView18, materialTextView19, materialTextView20, rangeSliderPrice,
          rvFirstFilter, rvStorage, rvTypeOfProduct, tilPriceMax, tilPriceMin, tvBrandPreference,
          tvBudget, tvSearchPersonalize, tvStorage);
    }
    // Turns the id held in id into its full resource name for the message, e.g. naming tilPriceMax
    // in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
