/*
 * Binds the dialog_type_option layout, whose root is a LinearLayout, to its single
 * MaterialRadioButton child. inflate builds the tree and calls bind, which returns the binding
 * only when rb_option is found and otherwise throws with that ID's resource name.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanrelio.officedepot.R;

public final class DialogTypeOptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbOption;

  private DialogTypeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so adding the root to parent is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_type_option, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeOptionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, aborts with its ID.
    int id;
    missingId: {
      // id is set before the lookup so the code after the labelled block can report which ID was
      // missing.
      id = R.id.rb_option;
      MaterialRadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTypeOptionBinding((LinearLayout) rootView, rbOption);
    }
    // Reached only through the break, when rb_option was not found; getResourceName gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
