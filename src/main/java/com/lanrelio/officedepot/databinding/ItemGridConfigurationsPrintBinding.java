/*
 * Binds the item_grid_configurations_print layout to typed fields; the layout's root is a
 * ConstraintLayout with a LinearLayout container, a shaped image and a name label below it.
 * inflate creates the view and always finishes by calling bind, and bind can also be called on a
 * view inflated elsewhere. Every child must be present: the first absent one stops binding, and an
 * exception naming its ID is thrown.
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

public final class ItemGridConfigurationsPrintBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the root view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerConfigItem;

  @NonNull
  public final ShapeableImageView imageViewConfigItem;

  @NonNull
  public final MaterialTextView textViewNameConfig;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemGridConfigurationsPrintBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGridConfigurationsPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridConfigurationsPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, or the addView call that follows throws.
    View root = inflater.inflate(R.layout.item_grid_configurations_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridConfigurationsPrintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: the container is checked first, then the
      // image, then the label.
      id = R.id.container_config_item;
      LinearLayout containerConfigItem = ViewBindings.findChildViewById(rootView, id);
      if (containerConfigItem == null) {
        break missingId;
      }

      // The IDs mix cases, as in imageView_config_item, and must match the layout exactly or the
      // lookup returns null.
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

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemGridConfigurationsPrintBinding((ConstraintLayout) rootView,
          containerConfigItem, imageViewConfigItem, textViewNameConfig);
    }
    // Reached only after a break, with id set to the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
