/*
 * Wraps the item_occupation_select layout, whose root is a single RadioButton with no children, so
 * bind only checks for null and casts; inflate builds the view and passes it to bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class ItemOccupationSelectBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonOccupation;

  private ItemOccupationSelectBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonOccupation) {
    this.rootView = rootView;
    this.radioButtonOccupation = radioButtonOccupation;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccupationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the RadioButton itself; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_occupation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both fields end up pointing at the same RadioButton; a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemOccupationSelectBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButtonOccupation = (RadioButton) rootView;

    return new ItemOccupationSelectBinding((RadioButton) rootView, radioButtonOccupation);
  }
}
