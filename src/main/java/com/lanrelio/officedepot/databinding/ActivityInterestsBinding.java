/*
 * Binds the activity_interests layout, which combines an included occupation-selection section, a
 * RecyclerView, a dots indicator and next and skip buttons under a RelativeLayout root. inflate
 * creates the tree and passes it to bind, which resolves ten IDs in a fixed order, wraps the
 * included section in its own binding, and throws a NullPointerException naming the first missing
 * view. The binding holds only final references to one inflated tree, so inflating the layout
 * again needs a new instance.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.mazenrashed.dotsindicator.DotsIndicator;

public final class ActivityInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included section; the views inside that section are reached through it,
   * not through this class.
   */
  @NonNull
  public final ContainerSelectOccupationPreferencesBinding containerSelectionOccupation;

  @NonNull
  public final DotsIndicator interestsDotsIndicator;

  @NonNull
  public final MaterialButton interestsNext;

  @NonNull
  public final MaterialButton interestsSkip;

  @NonNull
  public final MaterialTextView labelProductsThatRepresentYou;

  @NonNull
  public final MaterialTextView labelSetupExperience;

  @NonNull
  public final LinearLayout layoutInterestMain;

  /**
   * Only the view reference is stored; no adapter or layout manager is set here, so the caller
   * must attach them before any items show.
   */
  @NonNull
  public final RecyclerView recyclerFavoritesCategories;

  @NonNull
  public final ConstraintLayout relativeFooter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerSelectOccupationPreferencesBinding containerSelectionOccupation,
      @NonNull DotsIndicator interestsDotsIndicator, @NonNull MaterialButton interestsNext,
      @NonNull MaterialButton interestsSkip,
      @NonNull MaterialTextView labelProductsThatRepresentYou,
      @NonNull MaterialTextView labelSetupExperience, @NonNull LinearLayout layoutInterestMain,
      @NonNull RecyclerView recyclerFavoritesCategories,
      @NonNull ConstraintLayout relativeFooter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerSelectionOccupation = containerSelectionOccupation;
    this.interestsDotsIndicator = interestsDotsIndicator;
    this.interestsNext = interestsNext;
    this.interestsSkip = interestsSkip;
    this.labelProductsThatRepresentYou = labelProductsThatRepresentYou;
    this.labelSetupExperience = labelSetupExperience;
    this.layoutInterestMain = layoutInterestMain;
    this.recyclerFavoritesCategories = recyclerFavoritesCategories;
    this.relativeFooter = relativeFooter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the call returns the
    // inflated root itself; addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The views are checked in the order written, so if both interests_skip and toolbar are absent
    // the message names interests_skip.
    missingId: {
      id = R.id.container_selection_occupation;
      View containerSelectionOccupation = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectionOccupation == null) {
        break missingId;
      }
      // The raw included view is checked for null first, then handed to
      // ContainerSelectOccupationPreferencesBinding.bind, whose result, not the view, is stored.
      ContainerSelectOccupationPreferencesBinding binding_containerSelectionOccupation = ContainerSelectOccupationPreferencesBinding.bind(containerSelectionOccupation);

      id = R.id.interests_dots_indicator;
      DotsIndicator interestsDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (interestsDotsIndicator == null) {
        break missingId;
      }

      id = R.id.interests_next;
      MaterialButton interestsNext = ViewBindings.findChildViewById(rootView, id);
      if (interestsNext == null) {
        break missingId;
      }

      id = R.id.interests_skip;
      MaterialButton interestsSkip = ViewBindings.findChildViewById(rootView, id);
      if (interestsSkip == null) {
        break missingId;
      }

      id = R.id.label_products_that_represent_you;
      MaterialTextView labelProductsThatRepresentYou = ViewBindings.findChildViewById(rootView, id);
      if (labelProductsThatRepresentYou == null) {
        break missingId;
      }

      id = R.id.label_setup_experience;
      MaterialTextView labelSetupExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelSetupExperience == null) {
        break missingId;
      }

      id = R.id.layout_interest_main;
      LinearLayout layoutInterestMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterestMain == null) {
        break missingId;
      }

      id = R.id.recycler_favorites_categories;
      RecyclerView recyclerFavoritesCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavoritesCategories == null) {
        break missingId;
      }

      id = R.id.relativeFooter;
      ConstraintLayout relativeFooter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a RelativeLayout root,
      // otherwise ClassCastException is thrown.
      return new ActivityInterestsBinding((RelativeLayout) rootView,
          binding_containerSelectionOccupation, interestsDotsIndicator, interestsNext, interestsSkip,
          labelProductsThatRepresentYou, labelSetupExperience, layoutInterestMain,
          recyclerFavoritesCategories, relativeFooter, toolbar);
    }
    // After a break, id still holds the ID of the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
