/*
 * Binds the item_terms_conditions_rewards layout, a LinearLayout whose one required child is a
 * rewards text view. Either inflate overload builds the tree and calls bind, which finds that
 * child or throws a NullPointerException naming its id.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTermsConditionsRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView termsConditionsRewards;

  private ItemTermsConditionsRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView termsConditionsRewards) {
    this.rootView = rootView;
    this.termsConditionsRewards = termsConditionsRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsConditionsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsConditionsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; the attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_terms_conditions_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsConditionsRewardsBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup there is no need for the labeled-block pattern; the failure branch
    // names the id directly.
    MaterialTextView termsConditionsRewards = ViewBindings.findChildViewById(rootView, R.id.termsConditionsRewards);
    if (termsConditionsRewards == null) {
      missingId = rootView.getResources().getResourceName(R.id.termsConditionsRewards);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The child is non-null here, so only the cast to LinearLayout can fail, when rootView has
    // another type.
    return new ItemTermsConditionsRewardsBinding((LinearLayout) rootView, termsConditionsRewards);
  }
}
