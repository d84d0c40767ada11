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

/**
 * Holds a reference to a view bound to the XML layout
 * {@code container_onboarding_box_express.xml}
 */
public final class ContainerOnboardingBoxExpressBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A refernce to the {@code View} with ID of {@code startingButton}
   */
  @NonNull
  public final MaterialButton startingButton;

  /**
   * Private, so bind is the only caller, and only after startingButton was found.
   */
  private ContainerOnboardingBoxExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton startingButton) {
    this.rootView = rootView;
    this.startingButton = startingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContainerOnboardingBoxExpressBinding} from {@link #rootView}.
   */
  @NonNull
  public static ContainerOnboardingBoxExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ContainerOnboardingBoxExpressBinding} from {@link #rootView}.
   *
   * @param inflater The inflater used to inflate the XML layout
   * @param parent   Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, {@code parent} is only used to create the correct subclass of
   *                       LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ContainerOnboardingBoxExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_onboarding_box_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerOnboardingBoxExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startingButton;
      MaterialButton startingButton = ViewBindings.findChildViewById(rootView, id);
      if (startingButton == null) {
        break missingId;
      }

      return new ContainerOnboardingBoxExpressBinding((RelativeLayout) rootView, startingButton);
    }
    // Reached only when startingButton is absent. The exception carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
