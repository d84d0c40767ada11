/*
 * Holds typed references to the views of the activity_home layout, so callers reach each view
 * through a field instead of repeated ID lookups. Both inflate overloads end in bind, the only
 * place an instance is built; bind looks up each required view under the root and throws a
 * NullPointerException naming the first absent ID. The included no-connection container is exposed
 * as its own nested binding, and getRoot returns the top-level RelativeLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ShapeableImageView btnSearchWithBarcode;

  /**
   * Holds the binding for the included no-connection layout rather than the raw view, so callers
   * reach that layout's views through it.
   */
  @NonNull
  public final ContainerNotConnectionBinding containerNotConnection;

  @NonNull
  public final TextInputEditText etSearchBarHome;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialCardView searchBarHomeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarNameUser;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking it is non-null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ShapeableImageView btnSearchWithBarcode,
      @NonNull ContainerNotConnectionBinding containerNotConnection,
      @NonNull TextInputEditText etSearchBarHome, @NonNull FrameLayout frameContainer,
      @NonNull MaterialCardView searchBarHomeContainer, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarNameUser, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnSearchWithBarcode = btnSearchWithBarcode;
    this.containerNotConnection = containerNotConnection;
    this.etSearchBarHome = etSearchBarHome;
    this.frameContainer = frameContainer;
    this.searchBarHomeContainer = searchBarHomeContainer;
    this.toolbar = toolbar;
    this.toolbarNameUser = toolbarNameUser;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it; attachToRoot stays
    // false so the call returns the layout root, and attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each ID is stored in id before its lookup, so a null lookup leaves the block with id naming
    // that view; with toolbar and toolbarTitle both missing, the error reports toolbar because it
    // is checked first.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnSearchWithBarcode;
      ShapeableImageView btnSearchWithBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchWithBarcode == null) {
        break missingId;
      }

      id = R.id.containerNotConnection;
      View containerNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (containerNotConnection == null) {
        break missingId;
      }
      // Only the containing view is checked here; the views inside it are handled by
      // ContainerNotConnectionBinding.bind.
      ContainerNotConnectionBinding binding_containerNotConnection = ContainerNotConnectionBinding.bind(containerNotConnection);

      id = R.id.etSearchBarHome;
      TextInputEditText etSearchBarHome = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBarHome == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.searchBarHomeContainer;
      MaterialCardView searchBarHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHomeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarNameUser;
      MaterialTextView toolbarNameUser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNameUser == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigationView,
          btnSearchWithBarcode, binding_containerNotConnection, etSearchBarHome, frameContainer,
          searchBarHomeContainer, toolbar, toolbarNameUser, toolbarTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: com.lanrelio.officedepot:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
