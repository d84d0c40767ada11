/*
 * Holds typed references to the views of the item_subcategories layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands the resulting root to bind. bind
 * finds each required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it; otherwise it builds the binding. The fields are set once in
 * the private constructor and never change, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSubcategoriesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnNext;

  @NonNull
  public final LinearLayout containerSubcategory;

  @NonNull
  public final ShapeableImageView iconSubcategory;

  @NonNull
  public final View lineDividerSubSubcategories;

  @NonNull
  public final RecyclerView rvSubSubcategories;

  @NonNull
  public final MaterialTextView tvSubcategoryName;

  private ItemSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnNext, @NonNull LinearLayout containerSubcategory,
      @NonNull ShapeableImageView iconSubcategory, @NonNull View lineDividerSubSubcategories,
      @NonNull RecyclerView rvSubSubcategories, @NonNull MaterialTextView tvSubcategoryName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.containerSubcategory = containerSubcategory;
    this.iconSubcategory = iconSubcategory;
    this.lineDividerSubSubcategories = lineDividerSubSubcategories;
    this.rvSubSubcategories = rvSubSubcategories;
    this.tvSubcategoryName = tvSubcategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches or measures the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, while parent, if given, still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_subcategories, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoriesBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block it names
    // the view that was not found.
    int id;
    // Each lookup breaks out on null, and the block returns only if every required child exists,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.btnNext;
      ShapeableImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerSubcategory;
      LinearLayout containerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (containerSubcategory == null) {
        break missingId;
      }

      id = R.id.iconSubcategory;
      ShapeableImageView iconSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (iconSubcategory == null) {
        break missingId;
      }

      id = R.id.lineDividerSubSubcategories;
      View lineDividerSubSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerSubSubcategories == null) {
        break missingId;
      }

      id = R.id.rvSubSubcategories;
      RecyclerView rvSubSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSubcategories == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryName;
      MaterialTextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view from a different layout.
      return new ItemSubcategoriesBinding((LinearLayout) rootView, btnNext, containerSubcategory,
          iconSubcategory, lineDividerSubSubcategories, rvSubSubcategories, tvSubcategoryName);
    }
    // Example: if rvSubSubcategories is absent, the first four lookups succeed and the fifth
    // breaks with id equal to R.id.rvSubSubcategories, so the message ends with that resource's
    // full name in package:id/rvSubSubcategories form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
