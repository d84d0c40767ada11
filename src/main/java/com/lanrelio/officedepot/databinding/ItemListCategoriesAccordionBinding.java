/*
 * Gives typed access to the item_list_categories_accordion layout, whose ConstraintLayout root
 * holds image views, linear layouts, two nested ConstraintLayouts, a RecyclerView and a title text
 * view, each exposed as a final public field. Both inflate overloads end in bind. bind checks ten
 * child ids in a fixed order and builds the object only when all of them are found. The eleventh
 * view field is not looked up, because it is the root itself. A missing id stops binding with a
 * NullPointerException that names that id, so a layout edit that drops one of these views fails as
 * soon as the layout is bound.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemListCategoriesAccordionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnNextResume;

  @NonNull
  public final LinearLayout cardAllProducts;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to it instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout constraintItemCategoriesResumeAccordion;

  @NonNull
  public final ShapeableImageView iconCategoryView;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategoriesResume;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategoriesVerticalResume;

  @NonNull
  public final LinearLayout linearUserData;

  @NonNull
  public final RecyclerView recyclerviewDataResume;

  @NonNull
  public final ShapeableImageView siBackgroundCategory;

  @NonNull
  public final MaterialTextView tvSectionTitle;

  private ItemListCategoriesAccordionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnNextResume, @NonNull LinearLayout cardAllProducts,
      @NonNull ConstraintLayout constraintItemCategoriesResumeAccordion,
      @NonNull ShapeableImageView iconCategoryView, @NonNull LinearLayout linearHeader,
      @NonNull ConstraintLayout linearLayoutSubCategoriesResume,
      @NonNull ConstraintLayout linearLayoutSubCategoriesVerticalResume,
      @NonNull LinearLayout linearUserData, @NonNull RecyclerView recyclerviewDataResume,
      @NonNull ShapeableImageView siBackgroundCategory, @NonNull MaterialTextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnNextResume = btnNextResume;
    this.cardAllProducts = cardAllProducts;
    this.constraintItemCategoriesResumeAccordion = constraintItemCategoriesResumeAccordion;
    this.iconCategoryView = iconCategoryView;
    this.linearHeader = linearHeader;
    this.linearLayoutSubCategoriesResume = linearLayoutSubCategoriesResume;
    this.linearLayoutSubCategoriesVerticalResume = linearLayoutSubCategoriesVerticalResume;
    this.linearUserData = linearUserData;
    this.recyclerviewDataResume = recyclerviewDataResume;
    this.siBackgroundCategory = siBackgroundCategory;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoriesAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoriesAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching is done by addView below. A
    // true attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_list_categories_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoriesAccordionBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every lookup, so breaking out leaves id set to the first view that
    // was not found. For example, if the first three lookups succeed but the linearHeader lookup
    // returns null, id still holds R.id.linearHeader, the later seven ids are never checked, and
    // the message names linearHeader.
    missingId: {
      id = R.id.btnNextResume;
      ShapeableImageView btnNextResume = ViewBindings.findChildViewById(rootView, id);
      if (btnNextResume == null) {
        break missingId;
      }

      id = R.id.cardAllProducts;
      LinearLayout cardAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (cardAllProducts == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintItemCategoriesResumeAccordion = (ConstraintLayout) rootView;

      id = R.id.iconCategoryView;
      ShapeableImageView iconCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryView == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubCategoriesResume;
      ConstraintLayout linearLayoutSubCategoriesResume = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesResume == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubCategoriesVerticalResume;
      ConstraintLayout linearLayoutSubCategoriesVerticalResume = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesVerticalResume == null) {
        break missingId;
      }

      id = R.id.linearUserData;
      LinearLayout linearUserData = ViewBindings.findChildViewById(rootView, id);
      if (linearUserData == null) {
        break missingId;
      }

      id = R.id.recyclerviewDataResume;
      RecyclerView recyclerviewDataResume = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDataResume == null) {
        break missingId;
      }

      id = R.id.siBackgroundCategory;
      ShapeableImageView siBackgroundCategory = ViewBindings.findChildViewById(rootView, id);
      if (siBackgroundCategory == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      MaterialTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as
      // constraintItemCategoriesResumeAccordion.
      return new ItemListCategoriesAccordionBinding((ConstraintLayout) rootView, btnNextResume,
          cardAllProducts, constraintItemCategoriesResumeAccordion, iconCategoryView, linearHeader,
          linearLayoutSubCategoriesResume, linearLayoutSubCategoriesVerticalResume, linearUserData,
          recyclerviewDataResume, siBackgroundCategory, tvSectionTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, of the form
    // package:id/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
