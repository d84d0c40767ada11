/*
 * Binds the fragment_my_information layout, whose root is a ConstraintLayout, to fifteen typed
 * child views: a CardView, a RecyclerView, and several LinearLayouts and MaterialTextViews. Either
 * inflate overload inflates that layout and hands the root to bind, which searches for each child
 * in a fixed order. Only when every search succeeds does bind call the private constructor, so a
 * returned binding never holds a null field. The first missing view stops the search, and its
 * resource name is reported in a NullPointerException. Instances are immutable and stay tied to
 * the tree they were bound from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Each public field is final and is assigned once from a view that bind has already found.
 */
public final class FragmentMyInformationBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout containerCategories;

  @NonNull
  public final MaterialTextView lbFavoritesCategories;

  @NonNull
  public final LinearLayout lnCategories;

  @NonNull
  public final LinearLayout lnDateBirth;

  @NonNull
  public final LinearLayout lnDeleteAccount;

  @NonNull
  public final LinearLayout lnOccupation;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final MaterialTextView mtvDateBirth;

  @NonNull
  public final MaterialTextView mtvEmail;

  @NonNull
  public final MaterialTextView mtvFullName;

  @NonNull
  public final MaterialTextView mtvOccupation;

  @NonNull
  public final MaterialTextView mtvPhone;

  @NonNull
  public final RecyclerView rvSelectCategories;

  /**
   * Private, so only bind can construct an instance, and it does so only after all fifteen lookups
   * succeed; the parameter order must match the argument order at the single call in bind.
   */
  private FragmentMyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull LinearLayout changePassword,
      @NonNull LinearLayout containerCategories,
      @NonNull MaterialTextView lbFavoritesCategories, @NonNull LinearLayout lnCategories,
      @NonNull LinearLayout lnDateBirth, @NonNull LinearLayout lnDeleteAccount,
      @NonNull LinearLayout lnOccupation, @NonNull LinearLayout lnPhone,
      @NonNull MaterialTextView mtvDateBirth, @NonNull MaterialTextView mtvEmail,
      @NonNull MaterialTextView mtvFullName, @NonNull MaterialTextView mtvOccupation,
      @NonNull MaterialTextView mtvPhone, @NonNull RecyclerView rvSelectCategories) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.changePassword = changePassword;
    this.containerCategories = containerCategories;
    this.lbFavoritesCategories = lbFavoritesCategories;
    this.lnCategories = lnCategories;
    this.lnDateBirth = lnDateBirth;
    this.lnDeleteAccount = lnDeleteAccount;
    this.lnOccupation = lnOccupation;
    this.lnPhone = lnPhone;
    this.mtvDateBirth = mtvDateBirth;
    this.mtvEmail = mtvEmail;
    this.mtvFullName = mtvFullName;
    this.mtvOccupation = mtvOccupation;
    this.mtvPhone = mtvPhone;
    this.rvSelectCategories = rvSelectCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its View argument.
    return rootView;
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied to any container and
    // nothing is attached; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attach is false so the inflater returns the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_my_information, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run from cardView6 to rvSelectCategories, and the first null leaves the block.
    // Example: if both lnPhone and mtvEmail are absent, id ends as R.id.lnPhone, because lnPhone
    // is checked first.
    missingId: {
      id = R.id.cardView6;
      // The result is cast to CardView; a view with this ID but another type throws
      // ClassCastException instead of producing null.
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.changePassword;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.containerCategories;
      LinearLayout containerCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerCategories == null) {
        break missingId;
      }

      id = R.id.lbFavoritesCategories;
      MaterialTextView lbFavoritesCategories = ViewBindings.findChildViewById(rootView, id);
      if (lbFavoritesCategories == null) {
        break missingId;
      }

      id = R.id.lnCategories;
      LinearLayout lnCategories = ViewBindings.findChildViewById(rootView, id);
      if (lnCategories == null) {
        break missingId;
      }

      id = R.id.lnDateBirth;
      LinearLayout lnDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (lnDateBirth == null) {
        break missingId;
      }

      id = R.id.lnDeleteAccount;
      LinearLayout lnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lnOccupation;
      LinearLayout lnOccupation = ViewBindings.findChildViewById(rootView, id);
      if (lnOccupation == null) {
        break missingId;
      }

      id = R.id.lnPhone;
      LinearLayout lnPhone = ViewBindings.findChildViewById(rootView, id);
      if (lnPhone == null) {
        break missingId;
      }

      id = R.id.mtvDateBirth;
      MaterialTextView mtvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (mtvDateBirth == null) {
        break missingId;
      }

      id = R.id.mtvEmail;
      MaterialTextView mtvEmail = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmail == null) {
        break missingId;
      }

      id = R.id.mtvFullName;
      MaterialTextView mtvFullName = ViewBindings.findChildViewById(rootView, id);
      if (mtvFullName == null) {
        break missingId;
      }

      id = R.id.mtvOccupation;
      MaterialTextView mtvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (mtvOccupation == null) {
        break missingId;
      }

      id = R.id.mtvPhone;
      MaterialTextView mtvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhone == null) {
        break missingId;
      }

      // This is the last check; passing it leads straight to construction.
      id = R.id.rvSelectCategories;
      RecyclerView rvSelectCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCategories == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a layout
      // with a different root type fails with ClassCastException at this step.
      return new FragmentMyInformationBinding((ConstraintLayout) rootView, cardView6, changePassword,
          containerCategories, lbFavoritesCategories, lnCategories, lnDateBirth, lnDeleteAccount,
          lnOccupation, lnPhone, mtvDateBirth, mtvEmail, mtvFullName, mtvOccupation, mtvPhone,
          rvSelectCategories);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // gives its full name, ending for example in id/mtvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
