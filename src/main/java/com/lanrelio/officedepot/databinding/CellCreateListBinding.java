/*
 * Wraps one inflated cell_create_list view tree and keeps direct references to nine of its child
 * views, so callers can use them without their own lookups. Every instance comes from bind, either
 * called on an existing view or reached through inflate, which inflates the layout first and then
 * binds it. bind resolves each child by id before the constructor runs and throws at the first one
 * missing, so every public field is non-null once an instance exists.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * A view binding class for layout file R.layout.cell_create_list.
 */
public final class CellCreateListBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind reads this id as a LinearLayout, while cardView4 is read as a CardView; a widget of
   * another type under this id makes the assignment in bind throw ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout lnCreateList;

  @NonNull
  public final MaterialTextView materialTextView13;

  @NonNull
  public final MaterialTextView materialTextView14;

  @NonNull
  public final ShapeableImageView shapeableImageView7;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private CellCreateListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardView3,
      @NonNull CardView cardView4, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout lnCreateList, @NonNull MaterialTextView materialTextView13,
      @NonNull MaterialTextView materialTextView14, @NonNull ShapeableImageView shapeableImageView7) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.linearLayout10 = linearLayout10;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.lnCreateList = lnCreateList;
    this.materialTextView13 = materialTextView13;
    this.materialTextView14 = materialTextView14;
    this.shapeableImageView7 = shapeableImageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the view comes back detached, and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static CellCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the view is then added by addView. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_create_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCreateListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap; e.g. if cardView3 exists but
      // cardView4 does not, the break leaves id at R.id.cardView4, and views after it are never
      // checked.
      id = R.id.cardView3;
      LinearLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.lnCreateList;
      LinearLayout lnCreateList = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateList == null) {
        break missingId;
      }

      id = R.id.materialTextView13;
      MaterialTextView materialTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView13 == null) {
        break missingId;
      }

      id = R.id.materialTextView14;
      MaterialTextView materialTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView14 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView7;
      ShapeableImageView shapeableImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView7 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellCreateListBinding((ConstraintLayout) rootView, cardView3, cardView4,
          linearLayout10, linearLayout8, linearLayout9, lnCreateList, materialTextView13,
          materialTextView14, shapeableImageView7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
