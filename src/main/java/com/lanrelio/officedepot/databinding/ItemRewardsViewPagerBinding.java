/*
 * Binds the view pager page layout to its single image view, so a pager adapter can set the reward
 * image directly. inflate leads to bind, which throws if imageReward is absent and otherwise wraps
 * the RelativeLayout root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemRewardsViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageReward;

  private ItemRewardsViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageReward) {
    this.rootView = rootView;
    this.imageReward = imageReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the page's own root rather than the parent, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_rewards_view_pager, parent, false);
    if (attachToParent) {
      // This is only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageReward;
      ShapeableImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      return new ItemRewardsViewPagerBinding((RelativeLayout) rootView, imageReward);
    }
    // The only break follows the assignment of R.id.imageReward, so this message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
