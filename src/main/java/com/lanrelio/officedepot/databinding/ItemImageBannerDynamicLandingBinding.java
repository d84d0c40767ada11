/*
 * Holds typed references for the item_image_banner_dynamic_landing layout: a title text view, a
 * RecyclerView and the ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which looks up the title and the list by id; the root is exposed twice, privately as rootView
 * and publicly as masterContainer.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemImageBannerDynamicLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelTitle;

  /**
   * Same object as rootView, assigned from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout masterContainer;

  @NonNull
  public final RecyclerView rvPromotions;

  private ItemImageBannerDynamicLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelTitle, @NonNull ConstraintLayout masterContainer,
      @NonNull RecyclerView rvPromotions) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.masterContainer = masterContainer;
    this.rvPromotions = rvPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBannerDynamicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBannerDynamicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, when requested, is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_image_banner_dynamic_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerDynamicLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.labelTitle;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById skips the root itself; this step
      // cannot fail, so no id is set before it.
      ConstraintLayout masterContainer = (ConstraintLayout) rootView;

      id = R.id.rvPromotions;
      // Checked after masterContainer, so a missing list leaves id as R.id.rvPromotions; if both
      // labelTitle and the list are absent, only labelTitle is named.
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      return new ItemImageBannerDynamicLandingBinding((ConstraintLayout) rootView, labelTitle,
          masterContainer, rvPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
