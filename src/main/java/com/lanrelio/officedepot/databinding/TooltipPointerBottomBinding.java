/*
 * Wraps the tooltip_pointer_bottom layout, whose root is itself an ImageView, so the binding
 * exposes no child fields. TooltipDialogBinding builds one of these from the view it finds by id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class TooltipPointerBottomBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TooltipPointerBottomBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPointerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPointerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_pointer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPointerBottomBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException carrying the name rootView; a non-null view
    // that is not an ImageView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipPointerBottomBinding((ImageView) rootView);
  }
}
