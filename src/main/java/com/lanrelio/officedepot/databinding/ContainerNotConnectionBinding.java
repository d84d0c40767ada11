package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds a reference to a view bound to the XML layout
 * {@code container_not_connection.xml}
 */
public final class ContainerNotConnectionBinding implements ViewBinding {

  /**
   * Root of the inflated layout. getRoot returns it, and it is the same object that
   * containerNotConnection holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A refernce to the {@code View} with ID of {@code buttonRetryConnection}
   */
  @NonNull
  public final MaterialButton buttonRetryConnection;

  /**
   * A refernce to the {@code View} with ID of {@code containerNotConnection}
   */
  @NonNull
  public final ConstraintLayout containerNotConnection;

  /**
   * A refernce to the {@code View} with ID of {@code guidelineEnd}
   */
  @NonNull
  public final Guideline guidelineEnd;

  /**
   * A refernce to the {@code View} with ID of {@code guidelineStart}
   */
  @NonNull
  public final Guideline guidelineStart;

  /**
   * A refernce to the {@code View} with ID of {@code imageNoConnection}
   */
  @NonNull
  public final ShapeableImageView imageNoConnection;

  /**
   * A refernce to the {@code View} with ID of {@code toolbarLogoOffice}
   */
  @NonNull
  public final ShapeableImageView toolbarLogoOffice;

  /**
   * A refernce to the {@code View} with ID of {@code toolbarOffice}
   */
  @NonNull
  public final Toolbar toolbarOffice;

  /**
   * A refernce to the {@code View} with ID of {@code tvMessageNoConnection}
   */
  @NonNull
  public final MaterialTextView tvMessageNoConnection;

  /**
   * A refernce to the {@code View} with ID of {@code tvSubtitle}
   */
  @NonNull
  public final MaterialTextView tvSubtitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view. No
   * field is ever null.
   */
  private ContainerNotConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRetryConnection,
      @NonNull ConstraintLayout containerNotConnection, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView imageNoConnection,
      @NonNull ShapeableImageView toolbarLogoOffice, @NonNull Toolbar toolbarOffice,
      @NonNull MaterialTextView tvMessageNoConnection, @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonRetryConnection = buttonRetryConnection;
    this.containerNotConnection = containerNotConnection;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageNoConnection = imageNoConnection;
    this.toolbarLogoOffice = toolbarLogoOffice;
    this.toolbarOffice = toolbarOffice;
    this.tvMessageNoConnection = tvMessageNoConnection;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContainerNotConnectionBinding} from {@link #rootView}.
   */
  @NonNull
  public static ContainerNotConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ContainerNotConnectionBinding} from {@link #rootView}.
   *
   * @param inflater The inflater used to inflate the XML layout
   * @param parent   Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, {@code parent} is only used to create the correct subclass of
   *                       LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ContainerNotConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root
    // rather than parent; attaching is done below instead. If parent is null and attachToParent is
    // true, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_not_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNotConnectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. On failure the message therefore names the first
    // view in lookup order that was not found.
    int id;
    missingId: {
      id = R.id.buttonRetryConnection;
      // If a view has this ID but is of another type, this assignment fails with
      // ClassCastException instead of the missing-view message.
      MaterialButton buttonRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryConnection == null) {
        break missingId;
      }

      // The root itself is containerNotConnection, so it is taken by cast rather than looked up
      // among the children. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerNotConnection = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageNoConnection;
      ShapeableImageView imageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageNoConnection == null) {
        break missingId;
      }

      id = R.id.toolbarLogoOffice;
      ShapeableImageView toolbarLogoOffice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoOffice == null) {
        break missingId;
      }

      id = R.id.toolbarOffice;
      Toolbar toolbarOffice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOffice == null) {
        break missingId;
      }

      id = R.id.tvMessageNoConnection;
      MaterialTextView tvMessageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoConnection == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ContainerNotConnectionBinding((ConstraintLayout) rootView, buttonRetryConnection,
          containerNotConnection, guidelineEnd, guidelineStart, imageNoConnection, toolbarLogoOffice,
          toolbarOffice, tvMessageNoConnection, tvSubtitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
