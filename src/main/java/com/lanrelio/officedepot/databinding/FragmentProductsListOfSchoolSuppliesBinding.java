/*
 * Holds typed references to the views of the school-supplies product list layout, so callers can
 * reach them without repeated id lookups. inflate inflates the layout and passes its root to bind.
 * bind resolves six child views by id and returns them together, or throws an exception naming the
 * first view it cannot find. The fields are final and set only by the private constructor, so an
 * instance keeps the same views for its whole life.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentProductsListOfSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout containerGrade;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewProductsRecommended;

  @NonNull
  public final MaterialTextView sizeList;

  private FragmentProductsListOfSchoolSuppliesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout containerGrade,
      @NonNull MaterialTextView grade, @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewProductsRecommended,
      @NonNull MaterialTextView sizeList) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerGrade = containerGrade;
    this.grade = grade;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewProductsRecommended = recyclerViewProductsRecommended;
    this.sizeList = sizeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListOfSchoolSuppliesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListOfSchoolSuppliesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters while the addView below does the attaching. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListOfSchoolSuppliesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if button_next is found
    // but container_grade is not, id still holds R.id.container_grade when the block is left.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_grade;
      LinearLayout containerGrade = ViewBindings.findChildViewById(rootView, id);
      if (containerGrade == null) {
        break missingId;
      }

      id = R.id.grade;
      MaterialTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.recyclerView_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerView_products_recommended;
      RecyclerView recyclerViewProductsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsRecommended == null) {
        break missingId;
      }

      id = R.id.size_list;
      MaterialTextView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentProductsListOfSchoolSuppliesBinding((RelativeLayout) rootView, buttonNext,
          containerGrade, grade, recyclerViewProducts, recyclerViewProductsRecommended, sizeList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
