/*
 * Binds the error_field_layout layout, whose root is itself a TextView with no bound children.
 * bind rejects a null view and casts the rest to TextView.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class ErrorFieldLayoutBinding implements ViewBinding {
  /**
   * Kept as a TextView, so getRoot gives callers the text view directly.
   */
  @NonNull
  private final TextView rootView;

  private ErrorFieldLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.error_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFieldLayoutBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so null is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    return new ErrorFieldLayoutBinding((TextView) rootView);
  }
}
