/*
 * Gives typed access to the item_list_school_supplies_category layout, whose LinearLayout root is
 * also exposed as containerListOfSchoolCategory, next to an image and a name text view. Both
 * inflate overloads end in bind. bind takes the root as the container, looks up the other two
 * views by id, and either returns the object or throws a NullPointerException naming the missing
 * id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemListSchoolSuppliesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerListOfSchoolCategory;

  @NonNull
  public final ShapeableImageView imageViewImageCategory;

  @NonNull
  public final MaterialTextView textViewNameCategory;

  private ItemListSchoolSuppliesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerListOfSchoolCategory,
      @NonNull ShapeableImageView imageViewImageCategory,
      @NonNull MaterialTextView textViewNameCategory) {
    this.rootView = rootView;
    this.containerListOfSchoolCategory = containerListOfSchoolCategory;
    this.imageViewImageCategory = imageViewImageCategory;
    this.textViewNameCategory = textViewNameCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSchoolSuppliesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached, with no layout
    // params resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSchoolSuppliesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_school_supplies_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSchoolSuppliesCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so it needs no lookup or null check; rootView and this
      // field refer to the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout containerListOfSchoolCategory = (LinearLayout) rootView;

      // id is first set here, before any break is possible, so the error path always has a value
      // to report.
      id = R.id.imageView_image_category;
      ShapeableImageView imageViewImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageCategory == null) {
        break missingId;
      }

      id = R.id.textView_name_category;
      MaterialTextView textViewNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCategory == null) {
        break missingId;
      }

      return new ItemListSchoolSuppliesCategoryBinding((LinearLayout) rootView,
          containerListOfSchoolCategory, imageViewImageCategory, textViewNameCategory);
    }
    // getResourceName turns the numeric id into its name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
