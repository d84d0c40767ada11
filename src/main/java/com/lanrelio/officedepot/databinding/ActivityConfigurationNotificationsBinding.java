/*
 * Binds the activity_configuration_notifications layout to typed references. The inflate overloads
 * build the view tree. bind then looks up fifteen required child views by ID and passes them, with
 * the root, to the private constructor. Every public field is final and set once, so a binding
 * object is either complete or never created. A missing view stops bind with a
 * NullPointerException, and the final cast only works if the layout's root is a ConstraintLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds the views of one inflated copy of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityConfigurationNotificationsBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out through getRoot; kept private so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnNext;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final MaterialTextView labelConfigurations;

  @NonNull
  public final MaterialTextView labelFavoriteCategories;

  @NonNull
  public final MaterialTextView labelFavoriteCategoriesSelected;

  @NonNull
  public final MaterialTextView labelSuggestions;

  @NonNull
  public final LinearLayout lineUserData;

  @NonNull
  public final LinearLayout lineUserDataEnd;

  @NonNull
  public final LinearLayout linearLayoutNewLetter;

  @NonNull
  public final ConstraintLayout linearLayoutProfileVertical;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvConfigurationTitle;

  @NonNull
  public final MaterialTextView tvGoToSettings;

  @NonNull
  public final MaterialTextView tvTextSubCategories;

  @NonNull
  public final SwitchMaterial userSwitchNewLetter;

  /**
   * Only stores references. bind has already rejected every null before calling this, which is why
   * every argument can carry NonNull.
   */
  private ActivityConfigurationNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnNext, @NonNull ConstraintLayout containerProfile,
      @NonNull MaterialTextView labelConfigurations,
      @NonNull MaterialTextView labelFavoriteCategories,
      @NonNull MaterialTextView labelFavoriteCategoriesSelected,
      @NonNull MaterialTextView labelSuggestions, @NonNull LinearLayout lineUserData,
      @NonNull LinearLayout lineUserDataEnd, @NonNull LinearLayout linearLayoutNewLetter,
      @NonNull ConstraintLayout linearLayoutProfileVertical, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvConfigurationTitle, @NonNull MaterialTextView tvGoToSettings,
      @NonNull MaterialTextView tvTextSubCategories, @NonNull SwitchMaterial userSwitchNewLetter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.containerProfile = containerProfile;
    this.labelConfigurations = labelConfigurations;
    this.labelFavoriteCategories = labelFavoriteCategories;
    this.labelFavoriteCategoriesSelected = labelFavoriteCategoriesSelected;
    this.labelSuggestions = labelSuggestions;
    this.lineUserData = lineUserData;
    this.lineUserDataEnd = lineUserDataEnd;
    this.linearLayoutNewLetter = linearLayoutNewLetter;
    this.linearLayoutProfileVertical = linearLayoutProfileVertical;
    this.toolbar = toolbar;
    this.tvConfigurationTitle = tvConfigurationTitle;
    this.tvGoToSettings = tvGoToSettings;
    this.tvTextSubCategories = tvTextSubCategories;
    this.userSwitchNewLetter = userSwitchNewLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding it. The add happens separately below so that bind always
    // gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_configuration_notifications, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationNotificationsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    // Each lookup breaks out of this block on null, and lookups run in field order. If btnNext and
    // toolbar are both absent, the error names btnNext, the first one checked.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with this ID but a different
      // class throws ClassCastException instead of yielding null.
      ShapeableImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.labelConfigurations;
      MaterialTextView labelConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (labelConfigurations == null) {
        break missingId;
      }

      id = R.id.labelFavoriteCategories;
      MaterialTextView labelFavoriteCategories = ViewBindings.findChildViewById(rootView, id);
      if (labelFavoriteCategories == null) {
        break missingId;
      }

      id = R.id.labelFavoriteCategoriesSelected;
      MaterialTextView labelFavoriteCategoriesSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelFavoriteCategoriesSelected == null) {
        break missingId;
      }

      id = R.id.labelSuggestions;
      MaterialTextView labelSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (labelSuggestions == null) {
        break missingId;
      }

      id = R.id.lineUserData;
      LinearLayout lineUserData = ViewBindings.findChildViewById(rootView, id);
      if (lineUserData == null) {
        break missingId;
      }

      id = R.id.lineUserDataEnd;
      LinearLayout lineUserDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineUserDataEnd == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewLetter;
      LinearLayout linearLayoutNewLetter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewLetter == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileVertical;
      ConstraintLayout linearLayoutProfileVertical = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfileVertical == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfigurationTitle;
      MaterialTextView tvConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurationTitle == null) {
        break missingId;
      }

      id = R.id.tvGoToSettings;
      MaterialTextView tvGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSettings == null) {
        break missingId;
      }

      id = R.id.tvTextSubCategories;
      MaterialTextView tvTextSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSubCategories == null) {
        break missingId;
      }

      id = R.id.userSwitchNewLetter;
      SwitchMaterial userSwitchNewLetter = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchNewLetter == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, matching getRoot's return type.
      return new ActivityConfigurationNotificationsBinding((ConstraintLayout) rootView, btnNext,
          containerProfile, labelConfigurations, labelFavoriteCategories,
          labelFavoriteCategoriesSelected, labelSuggestions, lineUserData, lineUserDataEnd,
          linearLayoutNewLetter, linearLayoutProfileVertical, toolbar, tvConfigurationTitle,
          tvGoToSettings, tvTextSubCategories, userSwitchNewLetter);
    }
    // getResourceName returns the full name, for example
    // "com.lanrelio.officedepot:id/btnNext". The message therefore names the exact entry
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
