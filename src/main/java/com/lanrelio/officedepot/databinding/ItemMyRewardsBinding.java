/*
 * Binds the rewards entry row layout to its card, arrow image, join label and inner rewards
 * layout. inflate creates the view tree from the layout and forwards its root to bind. bind
 * resolves the four children by ID in declaration order and either returns a binding that holds
 * all of them or throws.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMyRewardsBinding implements ViewBinding {
  /**
   * Both the root and layoutRewards are LinearLayouts, but they are distinct views: the root is
   * the view passed to bind, and layoutRewards is a child found by ID below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardRewards;

  @NonNull
  public final ShapeableImageView icArrowNext;

  @NonNull
  public final MaterialTextView labelJoinRewards;

  @NonNull
  public final LinearLayout layoutRewards;

  /**
   * Only bind calls this, so every reference passed in has already been checked for null.
   */
  private ItemMyRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardRewards, @NonNull ShapeableImageView icArrowNext,
      @NonNull MaterialTextView labelJoinRewards, @NonNull LinearLayout layoutRewards) {
    this.rootView = rootView;
    this.cardRewards = cardRewards;
    this.icArrowNext = icArrowNext;
    this.labelJoinRewards = labelJoinRewards;
    this.layoutRewards = layoutRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent while still returning the row's root. Attaching then happens explicitly below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, which is how the code after the block knows
    // which view was missing.
    missingId: {
      id = R.id.cardRewards;
      MaterialCardView cardRewards = ViewBindings.findChildViewById(rootView, id);
      if (cardRewards == null) {
        break missingId;
      }

      id = R.id.icArrowNext;
      ShapeableImageView icArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (icArrowNext == null) {
        break missingId;
      }

      id = R.id.labelJoinRewards;
      MaterialTextView labelJoinRewards = ViewBindings.findChildViewById(rootView, id);
      if (labelJoinRewards == null) {
        break missingId;
      }

      id = R.id.layoutRewards;
      LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewards == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
      return new ItemMyRewardsBinding((LinearLayout) rootView, cardRewards, icArrowNext,
          labelJoinRewards, layoutRewards);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
