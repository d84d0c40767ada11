/*
 * Wraps the item_suggested_list layout, a ConstraintLayout containing a card, a main image and a
 * title, in a binding with one final field per view. The inflate overloads produce the view tree
 * and forward its root to bind. bind checks each required child in turn; the first one missing
 * stops the lookups and causes a NullPointerException naming it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSuggestedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMainContent;

  @NonNull
  public final ShapeableImageView ivMainImage;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSuggestedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMainContent, @NonNull ShapeableImageView ivMainImage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvMainContent = cvMainContent;
    this.ivMainImage = ivMainImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent is what lets bind receive the layout's own top
    // view.
    View root = inflater.inflate(R.layout.item_suggested_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return with a single break, avoiding a
    // separate throw per view.
    missingId: {
      // cvMainContent is looked up before ivMainImage and tvTitle, so it is the one named if all
      // three are missing.
      id = R.id.cvMainContent;
      CardView cvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContent == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ShapeableImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three children are known to be non-null here; only the cast of rootView to
      // ConstraintLayout can still fail.
      return new ItemSuggestedListBinding((ConstraintLayout) rootView, cvMainContent, ivMainImage,
          tvTitle);
    }
    // Only reached after a break, so id is one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
