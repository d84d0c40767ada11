/*
 * Gives typed access to the views of the item_bottom_sheet_description_product layout, whose root
 * is a NestedScrollView: a ShapeableImageView and three MaterialTextViews. inflate builds the tree
 * and hands it to bind, which returns a binding only when all four ids are found and throws,
 * naming the first missing id, otherwise.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBottomSheetDescriptionProductBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView btnDown;

  @NonNull
  public final MaterialTextView labelDescription;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewItems;

  private ItemBottomSheetDescriptionProductBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView btnDown, @NonNull MaterialTextView labelDescription,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewItems) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.labelDescription = labelDescription;
    this.textViewDescription = textViewDescription;
    this.textViewItems = textViewItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetDescriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout parameters, and detached
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetDescriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for it; attaching happens in the
    // addView below, so the returned view is always the scroll view itself.
    View root = inflater.inflate(R.layout.item_bottom_sheet_description_product, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetDescriptionProductBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // Lookups run btn_down, label_description, textViewDescription, textViewItems in that order;
    // if both text views are absent, the message names textViewDescription.
    missingId: {
      id = R.id.btn_down;
      ShapeableImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.label_description;
      MaterialTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewItems;
      MaterialTextView textViewItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewItems == null) {
        break missingId;
      }

      // All four views were found; a root of any type other than NestedScrollView makes this cast
      // throw ClassCastException.
      return new ItemBottomSheetDescriptionProductBinding((NestedScrollView) rootView, btnDown,
          labelDescription, textViewDescription, textViewItems);
    }
    // The full resource name, of the form package:id/entry, is what goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
