/*
 * Wraps the item_membership layout, whose root is a MaterialCardView, and exposes a text view used
 * as a button, a benefits container and two banner title views as public fields. Inflation always
 * goes through bind, which resolves the four child ids one at a time and stops at the first that
 * is absent. bind reuses the root itself for the card field. Callers get either a fully populated
 * binding or a NullPointerException naming the missing id.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMembershipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView btnSeeMembership;

  @NonNull
  public final LinearLayout containerBenefitsMembership;

  /**
   * Refers to the same view as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialTextView tvTitleBannerMs;

  @NonNull
  public final MaterialTextView tvTitleBannerMsInactive;

  private ItemMembershipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnSeeMembership,
      @NonNull LinearLayout containerBenefitsMembership, @NonNull MaterialCardView containerCard,
      @NonNull MaterialTextView tvTitleBannerMs,
      @NonNull MaterialTextView tvTitleBannerMsInactive) {
    this.rootView = rootView;
    this.btnSeeMembership = btnSeeMembership;
    this.containerBenefitsMembership = containerBenefitsMembership;
    this.containerCard = containerCard;
    this.tvTitleBannerMs = tvTitleBannerMs;
    this.tvTitleBannerMsInactive = tvTitleBannerMsInactive;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so no layout params come from a container and nothing
   * is attached.
   */
  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    // inflate returns the parent when it attaches, so attaching here instead keeps root pointing
    // at the inflated layout that bind expects. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if tvTitleBannerMs is absent, id holds R.id.tvTitleBannerMs when the break leaves
    // this block. tvTitleBannerMsInactive is then never looked up, and the exception message ends
    // with the resource name of tvTitleBannerMs.
    missingId: {
      id = R.id.btnSeeMembership;
      MaterialTextView btnSeeMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMembership == null) {
        break missingId;
      }

      id = R.id.containerBenefitsMembership;
      LinearLayout containerBenefitsMembership = ViewBindings.findChildViewById(rootView, id);
      if (containerBenefitsMembership == null) {
        break missingId;
      }

      MaterialCardView containerCard = (MaterialCardView) rootView;

      id = R.id.tvTitleBannerMs;
      MaterialTextView tvTitleBannerMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBannerMs == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerMsInactive;
      MaterialTextView tvTitleBannerMsInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBannerMsInactive == null) {
        break missingId;
      }

      return new ItemMembershipBinding((MaterialCardView) rootView, btnSeeMembership,
          containerBenefitsMembership, containerCard, tvTitleBannerMs, tvTitleBannerMsInactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
