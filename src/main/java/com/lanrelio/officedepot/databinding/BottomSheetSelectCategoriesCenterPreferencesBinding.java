/*
 * Gives typed access to the views of the category-selection bottom sheet: a close image, a confirm
 * button, an info container, a RecyclerView and a title. inflate builds the layout and delegates
 * to bind. bind finds each of the five children by id under the root and throws on the first one
 * missing, so all fields of a returned instance are non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetSelectCategoriesCenterPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so it offers image and shape APIs rather than MaterialButton
   * ones.
   */
  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialButton btnSelectCategories;

  @NonNull
  public final LinearLayout containerInfo;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerSelectCategories;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetSelectCategoriesCenterPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialButton btnSelectCategories,
      @NonNull LinearLayout containerInfo, @NonNull RecyclerView recyclerSelectCategories,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelectCategories = btnSelectCategories;
    this.containerInfo = containerInfo;
    this.recyclerSelectCategories = recyclerSelectCategories;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectCategoriesCenterPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectCategoriesCenterPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced to false, inflate returns the sheet root itself, and parent, if
    // non-null, still shapes its layout params. The optional addView that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_categories_center_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectCategoriesCenterPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order and id is updated before each test, so a break leaves the
    // failing id for the message. For example, if only title is absent, the four earlier lookups
    // succeed and the exception names title.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_select_categories;
      MaterialButton btnSelectCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategories == null) {
        break missingId;
      }

      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.recycler_select_categories;
      RecyclerView recyclerSelectCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectCategories == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetSelectCategoriesCenterPreferencesBinding((LinearLayout) rootView,
          btnClose, btnSelectCategories, containerInfo, recyclerSelectCategories, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
