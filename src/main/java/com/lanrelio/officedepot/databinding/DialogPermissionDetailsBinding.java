/*
 * Binds dialog_permission_details, a LinearLayout-rooted layout, to five children: a
 * MaterialButton, an ImageView, two LinearLayouts and a NestedScrollView. inflate creates the
 * views and hands the root to bind. bind searches for each id and builds the binding only if all
 * five are found, so every field of an instance is non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class DialogPermissionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final LinearLayout collapsableLinear;

  @NonNull
  public final ImageView collapseBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  private DialogPermissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull LinearLayout collapsableLinear,
      @NonNull ImageView collapseBtn, @NonNull LinearLayout container,
      @NonNull NestedScrollView nestedScrollContainer) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.collapsableLinear = collapsableLinear;
    this.collapseBtn = collapseBtn;
    this.container = container;
    this.nestedScrollContainer = nestedScrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root detached from any parent, so the layout_* attributes on the layout's root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first means bind receives the same root whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_permission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.collapsable_linear;
      LinearLayout collapsableLinear = ViewBindings.findChildViewById(rootView, id);
      if (collapsableLinear == null) {
        break missingId;
      }

      id = R.id.collapse_btn;
      ImageView collapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nestedScroll_container;
      // A child with this id of another class throws ClassCastException at this assignment instead
      // of reaching the missing-id path.
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; collapsableLinear and container are looked up
      // by id like any other child.
      return new DialogPermissionDetailsBinding((LinearLayout) rootView, acceptButton,
          collapsableLinear, collapseBtn, container, nestedScrollContainer);
    }
    // Reported ids follow the lookup order, so a missing accept_button hides any later gaps such
    // as nestedScroll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
