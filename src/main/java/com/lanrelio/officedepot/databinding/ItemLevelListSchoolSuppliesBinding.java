/*
 * Binds a list item layout with an image and a name text to typed fields. The root LinearLayout is
 * exposed both through getRoot and as containerItemLevel. bind searches under it for ivItemLevel
 * and tvNameItemLevel and builds the binding only if both exist.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemLevelListSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; no separate child backs it.
   */
  @NonNull
  public final LinearLayout containerItemLevel;

  @NonNull
  public final ShapeableImageView ivItemLevel;

  @NonNull
  public final MaterialTextView tvNameItemLevel;

  private ItemLevelListSchoolSuppliesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemLevel, @NonNull ShapeableImageView ivItemLevel,
      @NonNull MaterialTextView tvNameItemLevel) {
    this.rootView = rootView;
    this.containerItemLevel = containerItemLevel;
    this.ivItemLevel = ivItemLevel;
    this.tvNameItemLevel = tvNameItemLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelListSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelListSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. addView below attaches
    // the view once when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_level_list_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelListSchoolSuppliesBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The root doubles as this field, so it is cast, not searched, and cannot trigger the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout containerItemLevel = (LinearLayout) rootView;

      id = R.id.ivItemLevel;
      ShapeableImageView ivItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLevel == null) {
        break missingId;
      }

      id = R.id.tvNameItemLevel;
      MaterialTextView tvNameItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemLevel == null) {
        break missingId;
      }

      return new ItemLevelListSchoolSuppliesBinding((LinearLayout) rootView, containerItemLevel,
          ivItemLevel, tvNameItemLevel);
    }
    // id holds the failed lookup: ivItemLevel if the image is absent, otherwise tvNameItemLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
