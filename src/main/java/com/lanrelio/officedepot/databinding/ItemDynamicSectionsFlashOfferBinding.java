/*
 * Wraps the item_dynamic_sections_flash_offer layout in an object that holds typed references to
 * its root and five child views. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up each child by resource id in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was not found. The fields are final and set once by the private constructor, so a binding
 * keeps the views it was built with.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDynamicSectionsFlashOfferBinding implements ViewBinding {
  /**
   * Holds the same object as exclusiveMasterContent, because bind casts the one root it is given
   * into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final MaterialTextView btnViewAll;

  @NonNull
  public final CardView contentImage;

  @NonNull
  public final ConstraintLayout exclusiveMasterContent;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ItemDynamicSectionsFlashOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImage, @NonNull MaterialTextView btnViewAll,
      @NonNull CardView contentImage, @NonNull ConstraintLayout exclusiveMasterContent,
      @NonNull MaterialTextView labelTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.btnViewAll = btnViewAll;
    this.contentImage = contentImage;
    this.exclusiveMasterContent = exclusiveMasterContent;
    this.labelTitle = labelTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSectionsFlashOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSectionsFlashOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the parent supply layout params while the flag
    // alone decides on attaching. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_sections_flash_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSectionsFlashOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a null result breaks out with id holding that
    // view's id. For example, if bannerImage and btnViewAll are found but contentImage is not, the
    // message names contentImage and the later ids are never checked.
    missingId: {
      id = R.id.bannerImage;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.btnViewAll;
      MaterialTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.contentImage;
      CardView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // This view is not searched for: it is the root itself, so id is not updated. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-id
      // message.
      ConstraintLayout exclusiveMasterContent = (ConstraintLayout) rootView;

      id = R.id.labelTitle;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ItemDynamicSectionsFlashOfferBinding((ConstraintLayout) rootView, bannerImage,
          btnViewAll, contentImage, exclusiveMasterContent, labelTitle, rvContent);
    }
    // Reached only by a break out of the labelled block; the failing id is turned into its
    // package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
