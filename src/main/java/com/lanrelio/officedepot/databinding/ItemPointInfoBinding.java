/*
 * Binds the item_point_info layout to final typed fields. The layout is a LinearLayout containing
 * a card, two nested LinearLayouts, two MaterialTextViews and a ShapeableImageView. Callers
 * inflate through either inflate method or wrap an existing view with bind, and all paths reach
 * bind, which resolves six children in a fixed order. A binding is created only through the
 * private constructor after every lookup succeeds, so each field is non-null for the instance's
 * lifetime.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPointInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnNext;

  @NonNull
  public final MaterialCardView cardPoint;

  /**
   * Both nested LinearLayouts are found by ID anywhere under the root, not assumed to be direct
   * children.
   */
  @NonNull
  public final LinearLayout linearLayoutPoints;

  @NonNull
  public final LinearLayout linearLayoutSubCategoriesVertical;

  @NonNull
  public final MaterialTextView tvNamePoint;

  @NonNull
  public final MaterialTextView tvNumberPoint;

  private ItemPointInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView btnNext,
      @NonNull MaterialCardView cardPoint, @NonNull LinearLayout linearLayoutPoints,
      @NonNull LinearLayout linearLayoutSubCategoriesVertical,
      @NonNull MaterialTextView tvNamePoint, @NonNull MaterialTextView tvNumberPoint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardPoint = cardPoint;
    this.linearLayoutPoints = linearLayoutPoints;
    this.linearLayoutSubCategoriesVertical = linearLayoutSubCategoriesVertical;
    this.tvNamePoint = tvNamePoint;
    this.tvNumberPoint = tvNumberPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent, if any, still provides
    // layout parameters. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup so the code after this block can name the child that
    // failed. The checks run in the order btnNext, cardPoint, linearLayoutPoints,
    // linearLayoutSubCategoriesVertical, tvNamePoint, tvNumberPoint, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.btnNext;
      ShapeableImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardPoint;
      MaterialCardView cardPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.linearLayoutPoints;
      LinearLayout linearLayoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPoints == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubCategoriesVertical;
      LinearLayout linearLayoutSubCategoriesVertical = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesVertical == null) {
        break missingId;
      }

      id = R.id.tvNamePoint;
      MaterialTextView tvNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      id = R.id.tvNumberPoint;
      MaterialTextView tvNumberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPoint == null) {
        break missingId;
      }

      // Runs only after all six children were found. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ItemPointInfoBinding((LinearLayout) rootView, btnNext, cardPoint,
          linearLayoutPoints, linearLayoutSubCategoriesVertical, tvNamePoint, tvNumberPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, for example "Missing required view with ID:
    // com.lanrelio.officedepot:id/tvNumberPoint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
