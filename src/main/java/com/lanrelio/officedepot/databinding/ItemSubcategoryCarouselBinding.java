/*
 * Binds the item_subcategory_carousel layout, a MaterialCardView holding an image and a name
 * label, to typed fields. inflate creates the tree and calls bind, which looks up the two children
 * in order. If one is missing, bind throws a NullPointerException naming the first absent one;
 * otherwise it returns a binding fixed to that tree.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSubcategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivSubcategoryImage;

  @NonNull
  public final MaterialTextView tvSubcategoryName;

  private ItemSubcategoryCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivSubcategoryImage,
      @NonNull MaterialTextView tvSubcategoryName) {
    this.rootView = rootView;
    this.ivSubcategoryImage = ivSubcategoryImage;
    this.tvSubcategoryName = tvSubcategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means no container supplies layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; attachment, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subcategory_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the exception code, with id holding
    // the id that failed.
    missingId: {
      id = R.id.ivSubcategoryImage;
      ShapeableImageView ivSubcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategoryImage == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryName;
      MaterialTextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; any other root type makes the cast throw.
      return new ItemSubcategoryCarouselBinding((MaterialCardView) rootView, ivSubcategoryImage,
          tvSubcategoryName);
    }
    // Example: a layout without tvSubcategoryName passes the image lookup and breaks on the second
    // one, so the message names tvSubcategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
