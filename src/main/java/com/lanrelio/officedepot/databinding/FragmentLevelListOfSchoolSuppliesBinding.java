/*
 * Binds the fragment_level_list_of_school_supplies layout, giving a RelativeLayout root and three
 * checked child references. Instances come only from bind, reached directly or through either
 * inflate overload, so each field is non-null once an object exists.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class FragmentLevelListOfSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout containerOne;

  @NonNull
  public final RelativeLayout containerTwo;

  private FragmentLevelListOfSchoolSuppliesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull RelativeLayout containerOne,
      @NonNull RelativeLayout containerTwo) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false. A true
    // attachToParent requires a non-null parent for the addView call, and that call happens before
    // bind can fail.
    View root = inflater.inflate(R.layout.fragment_level_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelListOfSchoolSuppliesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_one;
      RelativeLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_two;
      RelativeLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      // Reached only when button_next, container_one and container_two were all found.
      return new FragmentLevelListOfSchoolSuppliesBinding((RelativeLayout) rootView, buttonNext,
          containerOne, containerTwo);
    }
    // Example: if button_next is absent, id still holds R.id.button_next, the other two ids are
    // never checked, and the message carries only that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
