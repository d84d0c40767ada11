/*
 * Binds a row layout with a RelativeLayout root to seven typed children: an action button, an
 * icon, three title texts, a header text and a card. inflate creates the tree and always passes it
 * through bind. bind checks the children in a fixed order and either returns an instance whose
 * seven fields are all non-null or throws, naming the first ID it could not find. Instances keep
 * only the root and these views, with no reference to the inflater or the parent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCheckoutMembershopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton checkoutActionIv;

  @NonNull
  public final ShapeableImageView checkoutMembershipIcon;

  /**
   * The field name mirrors the layout ID checkout_membership_subsub_titile that bind searches for.
   * Keep the spelling as it stands on both sides, or the lookup and callers fall out of step.
   */
  @NonNull
  public final MaterialTextView checkoutMembershipSubsubTitile;

  @NonNull
  public final MaterialTextView checkoutMembershipSubtitle;

  @NonNull
  public final MaterialTextView checkoutMembershipTitle;

  @NonNull
  public final MaterialTextView itemDeliveryResumeHeader;

  @NonNull
  public final MaterialCardView materialCardView;

  private ItemCheckoutMembershopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton checkoutActionIv, @NonNull ShapeableImageView checkoutMembershipIcon,
      @NonNull MaterialTextView checkoutMembershipSubsubTitile,
      @NonNull MaterialTextView checkoutMembershipSubtitle,
      @NonNull MaterialTextView checkoutMembershipTitle,
      @NonNull MaterialTextView itemDeliveryResumeHeader,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.checkoutActionIv = checkoutActionIv;
    this.checkoutMembershipIcon = checkoutMembershipIcon;
    this.checkoutMembershipSubsubTitile = checkoutMembershipSubsubTitile;
    this.checkoutMembershipSubtitle = checkoutMembershipSubtitle;
    this.checkoutMembershipTitle = checkoutMembershipTitle;
    this.itemDeliveryResumeHeader = itemDeliveryResumeHeader;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutMembershopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutMembershopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and attaching is done by hand, so bind runs on the
    // same tree either way. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_checkout_membershop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutMembershopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that failed. For
    // example, if only the card with ID materialCardView is absent, the six earlier lookups
    // succeed, the last check breaks, and the exception names materialCardView.
    missingId: {
      id = R.id.checkout_action_iv;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when none carries the ID.
      ImageButton checkoutActionIv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutActionIv == null) {
        break missingId;
      }

      id = R.id.checkout_membership_icon;
      ShapeableImageView checkoutMembershipIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMembershipIcon == null) {
        break missingId;
      }

      id = R.id.checkout_membership_subsub_titile;
      MaterialTextView checkoutMembershipSubsubTitile = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMembershipSubsubTitile == null) {
        break missingId;
      }

      id = R.id.checkout_membership_subtitle;
      MaterialTextView checkoutMembershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMembershipSubtitle == null) {
        break missingId;
      }

      id = R.id.checkout_membership_title;
      MaterialTextView checkoutMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMembershipTitle == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_header;
      MaterialTextView itemDeliveryResumeHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeHeader == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // shows up as a ClassCastException only when every child is present.
      return new ItemCheckoutMembershopItemBinding((RelativeLayout) rootView, checkoutActionIv,
          checkoutMembershipIcon, checkoutMembershipSubsubTitile, checkoutMembershipSubtitle,
          checkoutMembershipTitle, itemDeliveryResumeHeader, materialCardView);
    }
    // Reached only by a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
