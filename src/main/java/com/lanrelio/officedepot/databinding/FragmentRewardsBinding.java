/*
 * Binds the rewards screen layout. That layout nests an included membership registration layout,
 * which gets its own binding. bind checks the children in order and uses the root itself as the
 * parent rewards container. It also hands the included view to
 * ActivityMembershipRegisterBinding.bind and keeps the result as a field. inflate inflates the
 * layout and delegates to bind. A missing direct child ends in a NullPointerException naming it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnJoinMe;

  @NonNull
  public final NestedScrollView containerViewPager;

  @NonNull
  public final LinearLayout notHaveSession;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout parentRewardsContainer;

  /**
   * A nested binding rather than a view. Callers reach the included layout's views through its
   * fields and its root through its getRoot.
   */
  @NonNull
  public final ActivityMembershipRegisterBinding registerMsInclude;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final MaterialButton startSessionRewards;

  @NonNull
  public final MaterialTextView termsConditionsRewards;

  private FragmentRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnJoinMe, @NonNull NestedScrollView containerViewPager,
      @NonNull LinearLayout notHaveSession, @NonNull RelativeLayout parentRewardsContainer,
      @NonNull ActivityMembershipRegisterBinding registerMsInclude,
      @NonNull RecyclerView rvRewards, @NonNull MaterialButton startSessionRewards,
      @NonNull MaterialTextView termsConditionsRewards) {
    this.rootView = rootView;
    this.btnJoinMe = btnJoinMe;
    this.containerViewPager = containerViewPager;
    this.notHaveSession = notHaveSession;
    this.parentRewardsContainer = parentRewardsContainer;
    this.registerMsInclude = registerMsInclude;
    this.rvRewards = rvRewards;
    this.startSessionRewards = startSessionRewards;
    this.termsConditionsRewards = termsConditionsRewards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. Attaching is done by addView only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Direct children are checked in the order btnJoinMe, containerViewPager, notHaveSession,
    // registerMsInclude, rvRewards, startSessionRewards, termsConditionsRewards. The first null
    // leaves the block with id still naming it.
    missingId: {
      id = R.id.btnJoinMe;
      MaterialButton btnJoinMe = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinMe == null) {
        break missingId;
      }

      id = R.id.containerViewPager;
      NestedScrollView containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.notHaveSession;
      LinearLayout notHaveSession = ViewBindings.findChildViewById(rootView, id);
      if (notHaveSession == null) {
        break missingId;
      }

      // Here the cast runs before the later lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if those children are missing.
      RelativeLayout parentRewardsContainer = (RelativeLayout) rootView;

      id = R.id.registerMsInclude;
      // The include is found as a plain View, because its type matters only to the nested binding
      // built from it.
      View registerMsInclude = ViewBindings.findChildViewById(rootView, id);
      if (registerMsInclude == null) {
        break missingId;
      }
      // Whatever ActivityMembershipRegisterBinding.bind throws passes straight out of this method,
      // because nothing here catches it. It never reaches the missing-view message below.
      ActivityMembershipRegisterBinding binding_registerMsInclude = ActivityMembershipRegisterBinding.bind(registerMsInclude);

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.startSessionRewards;
      MaterialButton startSessionRewards = ViewBindings.findChildViewById(rootView, id);
      if (startSessionRewards == null) {
        break missingId;
      }

      id = R.id.termsConditionsRewards;
      MaterialTextView termsConditionsRewards = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsRewards == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. getRoot and parentRewardsContainer
      // therefore return the same view.
      return new FragmentRewardsBinding((RelativeLayout) rootView, btnJoinMe, containerViewPager,
          notHaveSession, parentRewardsContainer, binding_registerMsInclude, rvRewards,
          startSessionRewards, termsConditionsRewards);
    }
    // Names the first direct child that is missing, by the resource name of the id in which the
    // lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
