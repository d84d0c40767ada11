/*
 * Binds the search filter item to its category icon, the lnMainTech container and the section
 * title. Callers inflate, which delegates to bind. bind looks up the three children in order and
 * either returns a holder over the ConstraintLayout root or throws with the first id it could not
 * find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconCategoryView;

  @NonNull
  public final LinearLayout lnMainTech;

  @NonNull
  public final MaterialTextView tvSectionTitle;

  private ItemSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iconCategoryView, @NonNull LinearLayout lnMainTech,
      @NonNull MaterialTextView tvSectionTitle) {
    this.rootView = rootView;
    this.iconCategoryView = iconCategoryView;
    this.lnMainTech = lnMainTech;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the ConstraintLayout root itself, so the cast
    // in bind matches.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iconCategoryView;
      ShapeableImageView iconCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryView == null) {
        break missingId;
      }

      id = R.id.lnMainTech;
      // The view with this id must be a LinearLayout, because the generic result is cast to the
      // declared type and any other view class throws a ClassCastException.
      LinearLayout lnMainTech = ViewBindings.findChildViewById(rootView, id);
      if (lnMainTech == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      MaterialTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemSearchFilterBinding((ConstraintLayout) rootView, iconCategoryView, lnMainTech,
          tvSectionTitle);
    }
    // For example, when iconCategoryView is found but lnMainTech is not, id is R.id.lnMainTech, so
    // that name is reported and tvSectionTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
