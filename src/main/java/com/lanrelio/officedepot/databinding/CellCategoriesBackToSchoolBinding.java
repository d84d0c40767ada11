/*
 * Binds the cell_categories_back_to_school layout, holding its ConstraintLayout root plus a
 * MaterialTextView and a RecyclerView found by id. bind builds the binding only when both children
 * exist and otherwise throws with the first missing id's name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class CellCategoriesBackToSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name mirrors R.id.materialTextView15, the id bind searches for.
   */
  @NonNull
  public final MaterialTextView materialTextView15;

  @NonNull
  public final RecyclerView rvCategories;

  private CellCategoriesBackToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView15, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.materialTextView15 = materialTextView15;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoriesBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoriesBackToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cell_categories_back_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoriesBackToSchoolBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked first, so if both children are missing, the message names
    // materialTextView15.
    missingId: {
      id = R.id.materialTextView15;
      MaterialTextView materialTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView15 == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // Cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new CellCategoriesBackToSchoolBinding((ConstraintLayout) rootView, materialTextView15,
          rvCategories);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
