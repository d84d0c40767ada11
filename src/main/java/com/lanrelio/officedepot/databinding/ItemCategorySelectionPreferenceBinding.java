/*
 * Wraps one row layout so callers reach its title text, icon and background container through
 * typed fields instead of repeated findViewById calls. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each required child in a fixed order and throws at the first
 * one it cannot find. Otherwise it builds an instance that holds the root and the found children.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCategorySelectionPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView categoryTitle;

  @NonNull
  public final RelativeLayout contentPreferences;

  @NonNull
  public final ShapeableImageView iconCategory;

  @NonNull
  public final LinearLayout linearBackground;

  private ItemCategorySelectionPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView categoryTitle, @NonNull RelativeLayout contentPreferences,
      @NonNull ShapeableImageView iconCategory, @NonNull LinearLayout linearBackground) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.contentPreferences = contentPreferences;
    this.iconCategory = iconCategory;
    this.linearBackground = linearBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySelectionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySelectionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root, but attaching is done
    // separately below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_category_selection_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySelectionPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched. For example, if icon_category is absent, the break at the
    // second check leaves id as R.id.icon_category, and that is the ID reported even if
    // linear_background is also missing.
    missingId: {
      id = R.id.category_title;
      MaterialTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout contentPreferences = (RelativeLayout) rootView;

      id = R.id.icon_category;
      ShapeableImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.linear_background;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      return new ItemCategorySelectionPreferenceBinding((RelativeLayout) rootView, categoryTitle,
          contentPreferences, iconCategory, linearBackground);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
