/*
 * Binds dialog_list_of_supplies_products_added, a ConstraintLayout-rooted layout, to ten children:
 * two MaterialButtons, five MaterialTextViews and three ShapeableImageViews. inflate produces the
 * view tree and delegates to bind, which resolves the children one by one and constructs the
 * binding only after all ten are found. The public fields are final and set once in the private
 * constructor, so a caller holding an instance can read any of them without a null check. The root
 * is reachable only through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogListOfSuppliesProductsAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateNewList;

  @NonNull
  public final MaterialButton buttonViewList;

  @NonNull
  public final MaterialTextView materialTextView1;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final MaterialTextView tvNumberOfProductsDialog;

  /**
   * Takes the ten children in the order bind resolves them. Swapping two arguments of the same
   * type, such as materialTextView1 and materialTextView2, would still compile but bind the wrong
   * views to those fields.
   */
  private DialogListOfSuppliesProductsAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreateNewList, @NonNull MaterialButton buttonViewList,
      @NonNull MaterialTextView materialTextView1, @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4,
      @NonNull ShapeableImageView shapeableImageView,
      @NonNull ShapeableImageView shapeableImageView2,
      @NonNull ShapeableImageView shapeableImageView3,
      @NonNull MaterialTextView tvNumberOfProductsDialog) {
    this.rootView = rootView;
    this.buttonCreateNewList = buttonCreateNewList;
    this.buttonViewList = buttonViewList;
    this.materialTextView1 = materialTextView1;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.shapeableImageView3 = shapeableImageView3;
    this.tvNumberOfProductsDialog = tvNumberOfProductsDialog;
  }

  /**
   * Returns the ConstraintLayout root unchanged, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListOfSuppliesProductsAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListOfSuppliesProductsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, addView appends the root as
    // parent's last child, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_list_of_supplies_products_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListOfSuppliesProductsAddedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_create_new_list;
      // A view with this id that is not a MaterialButton fails the generic cast here with
      // ClassCastException, not with the missing-view exception.
      MaterialButton buttonCreateNewList = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNewList == null) {
        break missingId;
      }

      id = R.id.button_view_list;
      MaterialButton buttonViewList = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewList == null) {
        break missingId;
      }

      id = R.id.materialTextView1;
      MaterialTextView materialTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView1 == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView3;
      ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView3 == null) {
        break missingId;
      }

      // Last of the ten lookups; passing it means every field is present.
      id = R.id.tvNumberOfProductsDialog;
      MaterialTextView tvNumberOfProductsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfProductsDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogListOfSuppliesProductsAddedBinding((ConstraintLayout) rootView,
          buttonCreateNewList, buttonViewList, materialTextView1, materialTextView2,
          materialTextView3, materialTextView4, shapeableImageView, shapeableImageView2,
          shapeableImageView3, tvNumberOfProductsDialog);
    }
    // With ten sequential checks, only the first gap is reported. If shapeableImageView2 and
    // tvNumberOfProductsDialog were both missing, the message names shapeableImageView2, and the
    // second gap shows only once the first view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
