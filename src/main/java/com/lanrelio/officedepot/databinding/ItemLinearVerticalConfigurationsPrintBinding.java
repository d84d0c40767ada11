/*
 * Gives typed access to the views of the item_linear_vertical_configurations_print layout, whose
 * root is a ConstraintLayout, so callers can reach its container, image and name text without
 * looking them up again. Both inflate overloads end in bind. bind looks up the three required
 * children by id and either builds the object or throws, naming the first id it could not find.
 * Every view field is final and set once, so one instance always refers to a single inflated view
 * tree.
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

public final class ItemLinearVerticalConfigurationsPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerConfigItem;

  @NonNull
  public final ShapeableImageView imageViewConfigItem;

  @NonNull
  public final MaterialTextView textViewNameConfig;

  private ItemLinearVerticalConfigurationsPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerConfigItem, @NonNull ShapeableImageView imageViewConfigItem,
      @NonNull MaterialTextView textViewNameConfig) {
    this.rootView = rootView;
    this.containerConfigItem = containerConfigItem;
    this.imageViewConfigItem = imageViewConfigItem;
    this.textViewNameConfig = textViewNameConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalConfigurationsPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalConfigurationsPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done in the next step. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_linear_vertical_configurations_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalConfigurationsPrintBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break on the first null leaves id holding
    // the missing view's id. The checks run in this order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.container_config_item;
      LinearLayout containerConfigItem = ViewBindings.findChildViewById(rootView, id);
      if (containerConfigItem == null) {
        break missingId;
      }

      id = R.id.imageView_config_item;
      ShapeableImageView imageViewConfigItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfigItem == null) {
        break missingId;
      }

      id = R.id.textView_name_config;
      MaterialTextView textViewNameConfig = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameConfig == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLinearVerticalConfigurationsPrintBinding((ConstraintLayout) rootView,
          containerConfigItem, imageViewConfigItem, textViewNameConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
