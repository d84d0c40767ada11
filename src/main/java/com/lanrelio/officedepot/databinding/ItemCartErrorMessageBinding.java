/*
 * Wraps the item_cart_error_message layout so callers can reach its message text view and error
 * icon directly. Both inflate paths end in bind, which requires the two children to be present
 * below a RelativeLayout root. A missing child ends in an exception that names the missing view,
 * so a partial binding is never returned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCartErrorMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView cartErrorMessage;

  @NonNull
  public final ShapeableImageView iconErrorView;

  /**
   * Private constructor; bind is the only path, and it supplies the cast root and two checked
   * children.
   */
  private ItemCartErrorMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView cartErrorMessage, @NonNull ShapeableImageView iconErrorView) {
    this.rootView = rootView;
    this.cartErrorMessage = cartErrorMessage;
    this.iconErrorView = iconErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. The manual
    // addView then attaches the view when requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cart_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cartErrorMessage is checked before iconErrorView, so it is named first when both are
      // missing.
      id = R.id.cartErrorMessage;
      MaterialTextView cartErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (cartErrorMessage == null) {
        break missingId;
      }

      id = R.id.iconErrorView;
      ShapeableImageView iconErrorView = ViewBindings.findChildViewById(rootView, id);
      if (iconErrorView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout at construction only, so a different root type fails
      // here rather than at the lookups.
      return new ItemCartErrorMessageBinding((RelativeLayout) rootView, cartErrorMessage,
          iconErrorView);
    }
    // The id left from the failed lookup is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
