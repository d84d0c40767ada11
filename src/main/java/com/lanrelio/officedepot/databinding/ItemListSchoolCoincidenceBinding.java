/*
 * Gives typed access to the item_list_school_coincidence layout, whose ConstraintLayout root holds
 * one ShapeableImageView and eleven MaterialTextViews. Both inflate overloads end in bind. bind
 * looks up all twelve children by id in a fixed order and builds the object only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and public, and they are assigned once in the private constructor, so callers
 * set texts and images directly on these views after binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemListSchoolCoincidenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewGraduationCap;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView textViewBrowseList;

  @NonNull
  public final MaterialTextView textViewBuyList;

  @NonNull
  public final MaterialTextView textViewCreatedBy;

  @NonNull
  public final MaterialTextView textViewListCreator;

  @NonNull
  public final MaterialTextView textViewNumberOfProductsInList;

  @NonNull
  public final MaterialTextView textViewPostalCode;

  @NonNull
  public final MaterialTextView textViewProducts;

  @NonNull
  public final MaterialTextView textViewSchoolGrade;

  @NonNull
  public final MaterialTextView textViewSchoolName;

  /**
   * Its id is textview_schoolGradeValue, with a lowercase "view", unlike the textView_ prefix of
   * the other ids. Resource ids must match exactly, so a layout change must keep this spelling or
   * bind fails on it.
   */
  @NonNull
  public final MaterialTextView textviewSchoolGradeValue;

  private ItemListSchoolCoincidenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewGraduationCap,
      @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView textViewBrowseList,
      @NonNull MaterialTextView textViewBuyList,
      @NonNull MaterialTextView textViewCreatedBy,
      @NonNull MaterialTextView textViewListCreator,
      @NonNull MaterialTextView textViewNumberOfProductsInList,
      @NonNull MaterialTextView textViewPostalCode,
      @NonNull MaterialTextView textViewProducts,
      @NonNull MaterialTextView textViewSchoolGrade,
      @NonNull MaterialTextView textViewSchoolName,
      @NonNull MaterialTextView textviewSchoolGradeValue) {
    this.rootView = rootView;
    this.imageViewGraduationCap = imageViewGraduationCap;
    this.materialTextView = materialTextView;
    this.textViewBrowseList = textViewBrowseList;
    this.textViewBuyList = textViewBuyList;
    this.textViewCreatedBy = textViewCreatedBy;
    this.textViewListCreator = textViewListCreator;
    this.textViewNumberOfProductsInList = textViewNumberOfProductsInList;
    this.textViewPostalCode = textViewPostalCode;
    this.textViewProducts = textViewProducts;
    this.textViewSchoolGrade = textViewSchoolGrade;
    this.textViewSchoolName = textViewSchoolName;
    this.textviewSchoolGradeValue = textviewSchoolGradeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSchoolCoincidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSchoolCoincidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params but is not attached here; addView below
    // does that when asked. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_school_coincidence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSchoolCoincidenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first view that
    // was not found. With twelve checks in sequence, a layout missing both textView_postalCode and
    // textView_schoolName reports only textView_postalCode, the earlier of the two, and the later
    // lookups are not run.
    missingId: {
      id = R.id.imageView_graduationCap;
      ShapeableImageView imageViewGraduationCap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGraduationCap == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.textView_browseList;
      MaterialTextView textViewBrowseList = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrowseList == null) {
        break missingId;
      }

      id = R.id.textView_buyList;
      MaterialTextView textViewBuyList = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuyList == null) {
        break missingId;
      }

      id = R.id.textView_createdBy;
      MaterialTextView textViewCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedBy == null) {
        break missingId;
      }

      id = R.id.textView_listCreator;
      MaterialTextView textViewListCreator = ViewBindings.findChildViewById(rootView, id);
      if (textViewListCreator == null) {
        break missingId;
      }

      // Its id is a plain resource reference like the others; the field name only mirrors the id,
      // and no count is read or checked during binding.
      id = R.id.textView_numberOfProductsInList;
      MaterialTextView textViewNumberOfProductsInList = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfProductsInList == null) {
        break missingId;
      }

      id = R.id.textView_postalCode;
      MaterialTextView textViewPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostalCode == null) {
        break missingId;
      }

      id = R.id.textView_products;
      MaterialTextView textViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewProducts == null) {
        break missingId;
      }

      id = R.id.textView_schoolGrade;
      MaterialTextView textViewSchoolGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchoolGrade == null) {
        break missingId;
      }

      id = R.id.textView_schoolName;
      MaterialTextView textViewSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchoolName == null) {
        break missingId;
      }

      id = R.id.textview_schoolGradeValue;
      MaterialTextView textviewSchoolGradeValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewSchoolGradeValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemListSchoolCoincidenceBinding((ConstraintLayout) rootView,
          imageViewGraduationCap, materialTextView, textViewBrowseList, textViewBuyList,
          textViewCreatedBy, textViewListCreator, textViewNumberOfProductsInList, textViewPostalCode,
          textViewProducts, textViewSchoolGrade, textViewSchoolName, textviewSchoolGradeValue);
    }
    // getResourceName turns the numeric id into its name, of the form package:id/entry, so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
