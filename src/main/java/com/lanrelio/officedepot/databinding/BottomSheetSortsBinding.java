/*
 * Binds the sort-and-price-filter bottom sheet: an apply button, a reset image button, four radio
 * buttons with their RadioGroup, a RangeSlider, min and max price fields each held as a
 * TextInputLayout plus a TextInputEditText, a container and a plain View. Callers inflate through
 * either overload, which passes the root to bind. bind looks up fourteen children in order and
 * throws NullPointerException with the resource name of the first one not found. A returned
 * binding thus holds no null fields, and no widget's value is read or set here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class BottomSheetSortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplySort;

  /**
   * An AppCompatImageButton, unlike btnApplySort, which is a MaterialButton.
   */
  @NonNull
  public final AppCompatImageButton btnResetSort;

  /**
   * Each of the four radio buttons is stored separately from radioGroupOptionsSort. bind looks
   * them up from the root, not through the group, so finding them does not depend on how the
   * layout nests them.
   */
  @NonNull
  public final MaterialRadioButton btnSortByPriceLargestToSmallest;

  @NonNull
  public final MaterialRadioButton btnSortByPriceSmallestToLargest;

  @NonNull
  public final MaterialRadioButton btnSortByRelevance;

  @NonNull
  public final MaterialRadioButton btnSortByTopRated;

  @NonNull
  public final LinearLayout containerPricesInput;

  /**
   * Bound by its own id, separately from the TextInputLayout tilPriceMax, so the text field and
   * the layout are two distinct references. The same pairing holds for etPriceMin and tilPriceMin.
   */
  @NonNull
  public final TextInputEditText etPriceMax;

  @NonNull
  public final TextInputEditText etPriceMin;

  /**
   * The field name differs from its resource id, line_SubCategories, and the id form is what
   * appears in a missing-view message.
   */
  @NonNull
  public final View lineSubCategories;

  @NonNull
  public final RadioGroup radioGroupOptionsSort;

  /**
   * A RangeSlider holds a list of thumb values; this class neither sets nor reads them, nor keeps
   * them in step with the price fields.
   */
  @NonNull
  public final RangeSlider rangeSliderPrice;

  @NonNull
  public final TextInputLayout tilPriceMax;

  @NonNull
  public final TextInputLayout tilPriceMin;

  private BottomSheetSortsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplySort, @NonNull AppCompatImageButton btnResetSort,
      @NonNull MaterialRadioButton btnSortByPriceLargestToSmallest,
      @NonNull MaterialRadioButton btnSortByPriceSmallestToLargest,
      @NonNull MaterialRadioButton btnSortByRelevance,
      @NonNull MaterialRadioButton btnSortByTopRated, @NonNull LinearLayout containerPricesInput,
      @NonNull TextInputEditText etPriceMax, @NonNull TextInputEditText etPriceMin,
      @NonNull View lineSubCategories, @NonNull RadioGroup radioGroupOptionsSort,
      @NonNull RangeSlider rangeSliderPrice, @NonNull TextInputLayout tilPriceMax,
      @NonNull TextInputLayout tilPriceMin) {
    this.rootView = rootView;
    this.btnApplySort = btnApplySort;
    this.btnResetSort = btnResetSort;
    this.btnSortByPriceLargestToSmallest = btnSortByPriceLargestToSmallest;
    this.btnSortByPriceSmallestToLargest = btnSortByPriceSmallestToLargest;
    this.btnSortByRelevance = btnSortByRelevance;
    this.btnSortByTopRated = btnSortByTopRated;
    this.containerPricesInput = containerPricesInput;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.lineSubCategories = lineSubCategories;
    this.radioGroupOptionsSort = radioGroupOptionsSort;
    this.rangeSliderPrice = rangeSliderPrice;
    this.tilPriceMax = tilPriceMax;
    this.tilPriceMin = tilPriceMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, so inflate returns the sheet root rather than parent,
    // while a non-null parent still supplies layout params. When attachToParent is true, addView
    // is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_sorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path with id still set.
    // For instance, if only tilPriceMin is absent, thirteen lookups succeed before the break and
    // the message names tilPriceMin.
    missingId: {
      id = R.id.btnApplySort;
      MaterialButton btnApplySort = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySort == null) {
        break missingId;
      }

      id = R.id.btnResetSort;
      AppCompatImageButton btnResetSort = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSort == null) {
        break missingId;
      }

      id = R.id.btnSortByPriceLargestToSmallest;
      MaterialRadioButton btnSortByPriceLargestToSmallest = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByPriceLargestToSmallest == null) {
        break missingId;
      }

      id = R.id.btnSortByPriceSmallestToLargest;
      MaterialRadioButton btnSortByPriceSmallestToLargest = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByPriceSmallestToLargest == null) {
        break missingId;
      }

      id = R.id.btnSortByRelevance;
      MaterialRadioButton btnSortByRelevance = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByRelevance == null) {
        break missingId;
      }

      id = R.id.btnSortByTopRated;
      MaterialRadioButton btnSortByTopRated = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByTopRated == null) {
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

      id = R.id.line_SubCategories;
      View lineSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (lineSubCategories == null) {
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

      return new BottomSheetSortsBinding((LinearLayout) rootView, btnApplySort, btnResetSort,
          btnSortByPriceLargestToSmallest, btnSortByPriceSmallestToLargest, btnSortByRelevance,
          btnSortByTopRated, containerPricesInput, etPriceMax, etPriceMin, lineSubCategories,
          radioGroupOptionsSort, rangeSliderPrice, tilPriceMax, tilPriceMin);
    }
    // getResourceName gives the package:type/entry form, so the message ends with that qualified
    // name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
