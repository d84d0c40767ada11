/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a linear container, an included
 * layout, a RecyclerView and three text views. Both inflate overloads read the layout and pass its
 * root to bind. bind walks six ids in declaration order and binds the include through its own
 * binding class as soon as it is found. The holder is built only when every lookup succeeds;
 * otherwise bind throws, naming the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentOfficeDepotPremiumResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSubscriptionInfo;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * separate fields here.
   */
  @NonNull
  public final ItemTermsAndConditionsAndPrivacyBinding includeTermsAndPrivacy;

  @NonNull
  public final RecyclerView rvMembershipCheckout;

  @NonNull
  public final MaterialTextView tvPriceMembershipInfo;

  @NonNull
  public final MaterialTextView tvPriceMembershipInfoSave;

  @NonNull
  public final MaterialTextView tvRecurrenceSub;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private FragmentOfficeDepotPremiumResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSubscriptionInfo,
      @NonNull ItemTermsAndConditionsAndPrivacyBinding includeTermsAndPrivacy,
      @NonNull RecyclerView rvMembershipCheckout,
      @NonNull MaterialTextView tvPriceMembershipInfo,
      @NonNull MaterialTextView tvPriceMembershipInfoSave,
      @NonNull MaterialTextView tvRecurrenceSub) {
    this.rootView = rootView;
    this.containerSubscriptionInfo = containerSubscriptionInfo;
    this.includeTermsAndPrivacy = includeTermsAndPrivacy;
    this.rvMembershipCheckout = rvMembershipCheckout;
    this.tvPriceMembershipInfo = tvPriceMembershipInfo;
    this.tvPriceMembershipInfoSave = tvPriceMembershipInfoSave;
    this.tvRecurrenceSub = tvRecurrenceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeDepotPremiumResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeDepotPremiumResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; when attachToParent is true the root is added
    // afterwards, so getRoot() and the view placed in parent are the same object.
    View root = inflater.inflate(R.layout.fragment_office_depot_premium_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeDepotPremiumResumeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.containerSubscriptionInfo;
      LinearLayout containerSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionInfo == null) {
        break missingId;
      }

      // The included root is fetched as a plain View because only the nested binding needs its
      // concrete type.
      id = R.id.includeTermsAndPrivacy;
      View includeTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (includeTermsAndPrivacy == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so it executes even when a later id such as
      // tvRecurrenceSub turns out missing and the whole bind throws.
      ItemTermsAndConditionsAndPrivacyBinding binding_includeTermsAndPrivacy = ItemTermsAndConditionsAndPrivacyBinding.bind(includeTermsAndPrivacy);

      id = R.id.rvMembershipCheckout;
      RecyclerView rvMembershipCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvMembershipCheckout == null) {
        break missingId;
      }

      id = R.id.tvPriceMembershipInfo;
      MaterialTextView tvPriceMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMembershipInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceMembershipInfoSave;
      MaterialTextView tvPriceMembershipInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMembershipInfoSave == null) {
        break missingId;
      }

      // This is the last check: if only this id is absent, the message names tvRecurrenceSub after
      // five successful lookups.
      id = R.id.tvRecurrenceSub;
      MaterialTextView tvRecurrenceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurrenceSub == null) {
        break missingId;
      }

      return new FragmentOfficeDepotPremiumResumeBinding((ConstraintLayout) rootView,
          containerSubscriptionInfo, binding_includeTermsAndPrivacy, rvMembershipCheckout,
          tvPriceMembershipInfo, tvPriceMembershipInfoSave, tvRecurrenceSub);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name, so an
    // absent rvMembershipCheckout gives a message ending in id/rvMembershipCheckout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
