/*
 * Holds typed references to the views of the fragment_membership_register layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the inflate overloads, which
 * always ends in bind, or hands an existing root straight to bind. bind resolves all twenty-four
 * child ids one after another and constructs the binding only if each one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The binding itself only
 * stores the references and adds no behaviour on top of them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class FragmentMembershipRegisterBinding implements ViewBinding {
  /**
   * Kept private so callers go through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. Because bind rejects any
   * missing view before constructing, all of them are non-null for the life of the binding.
   */
  @NonNull
  public final TextView accumulatedTv;

  @NonNull
  public final TextView amount1kTv;

  @NonNull
  public final TextView amount3kTv;

  @NonNull
  public final TextView amount5Tv;

  @NonNull
  public final TextView amount5kTv;

  @NonNull
  public final TextView amountJoinTv;

  @NonNull
  public final LinearLayout backgroundLl;

  @NonNull
  public final ImageView bannrMembershipIv;

  @NonNull
  public final ImageView bannrRewardsIv;

  @NonNull
  public final TextView benefits2Tv;

  /**
   * Typed as MaterialButton, so the view behind benefits_btn in the layout must be a
   * MaterialButton or a subclass. The same holds for joinMeBtn.
   */
  @NonNull
  public final MaterialButton benefitsBtn;

  @NonNull
  public final TextView benefitsTv;

  @NonNull
  public final LinearLayout contanerForm;

  @NonNull
  public final MaterialButton joinMeBtn;

  @NonNull
  public final ImageView logoMembershipIv;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final TextView signUpMemberForFreeTv;

  @NonNull
  public final TextView signUpRewarsForFreeTv;

  @NonNull
  public final TextView terminosTv;

  @NonNull
  public final TextView terminosTv2;

  /**
   * view1 through view4 are held only as plain View, so callers get no type-specific methods on
   * them without casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found.
   */
  private FragmentMembershipRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accumulatedTv, @NonNull TextView amount1kTv, @NonNull TextView amount3kTv,
      @NonNull TextView amount5Tv, @NonNull TextView amount5kTv, @NonNull TextView amountJoinTv,
      @NonNull LinearLayout backgroundLl, @NonNull ImageView bannrMembershipIv,
      @NonNull ImageView bannrRewardsIv, @NonNull TextView benefits2Tv,
      @NonNull MaterialButton benefitsBtn, @NonNull TextView benefitsTv,
      @NonNull LinearLayout contanerForm, @NonNull MaterialButton joinMeBtn,
      @NonNull ImageView logoMembershipIv, @NonNull ImageView plusIv,
      @NonNull TextView signUpMemberForFreeTv, @NonNull TextView signUpRewarsForFreeTv,
      @NonNull TextView terminosTv, @NonNull TextView terminosTv2, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.accumulatedTv = accumulatedTv;
    this.amount1kTv = amount1kTv;
    this.amount3kTv = amount3kTv;
    this.amount5Tv = amount5Tv;
    this.amount5kTv = amount5kTv;
    this.amountJoinTv = amountJoinTv;
    this.backgroundLl = backgroundLl;
    this.bannrMembershipIv = bannrMembershipIv;
    this.bannrRewardsIv = bannrRewardsIv;
    this.benefits2Tv = benefits2Tv;
    this.benefitsBtn = benefitsBtn;
    this.benefitsTv = benefitsTv;
    this.contanerForm = contanerForm;
    this.joinMeBtn = joinMeBtn;
    this.logoMembershipIv = logoMembershipIv;
    this.plusIv = plusIv;
    this.signUpMemberForFreeTv = signUpMemberForFreeTv;
    this.signUpRewarsForFreeTv = signUpRewarsForFreeTv;
    this.terminosTv = terminosTv;
    this.terminosTv2 = terminosTv2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false. That way root
    // is the layout's own RelativeLayout, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_membership_register, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and identifies the failed lookup.
    int id;
    // Lookups run in a fixed order, and each writes id first. The first null result jumps past the
    // constructor call to the error path. For example, if joinMeBtn is absent, id ends as
    // R.id.joinMeBtn, and the eleven lookups from logoMembershipIv through view4 are skipped.
    missingId: {
      id = R.id.accumulated_tv;
      TextView accumulatedTv = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedTv == null) {
        break missingId;
      }

      id = R.id.amount1k_tv;
      TextView amount1kTv = ViewBindings.findChildViewById(rootView, id);
      if (amount1kTv == null) {
        break missingId;
      }

      id = R.id.amount3k_tv;
      TextView amount3kTv = ViewBindings.findChildViewById(rootView, id);
      if (amount3kTv == null) {
        break missingId;
      }

      id = R.id.amount5_tv;
      TextView amount5Tv = ViewBindings.findChildViewById(rootView, id);
      if (amount5Tv == null) {
        break missingId;
      }

      id = R.id.amount5k_tv;
      TextView amount5kTv = ViewBindings.findChildViewById(rootView, id);
      if (amount5kTv == null) {
        break missingId;
      }

      id = R.id.amount_join_tv;
      TextView amountJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (amountJoinTv == null) {
        break missingId;
      }

      id = R.id.background_ll;
      LinearLayout backgroundLl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLl == null) {
        break missingId;
      }

      id = R.id.bannr_membership_iv;
      ImageView bannrMembershipIv = ViewBindings.findChildViewById(rootView, id);
      if (bannrMembershipIv == null) {
        break missingId;
      }

      id = R.id.bannr_rewards_iv;
      ImageView bannrRewardsIv = ViewBindings.findChildViewById(rootView, id);
      if (bannrRewardsIv == null) {
        break missingId;
      }

      id = R.id.benefits2_tv;
      TextView benefits2Tv = ViewBindings.findChildViewById(rootView, id);
      if (benefits2Tv == null) {
        break missingId;
      }

      id = R.id.benefits_btn;
      MaterialButton benefitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBtn == null) {
        break missingId;
      }

      id = R.id.benefits_tv;
      TextView benefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTv == null) {
        break missingId;
      }

      id = R.id.contaner_form;
      LinearLayout contanerForm = ViewBindings.findChildViewById(rootView, id);
      if (contanerForm == null) {
        break missingId;
      }

      id = R.id.joinMeBtn;
      MaterialButton joinMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinMeBtn == null) {
        break missingId;
      }

      id = R.id.logoMembershipIv;
      ImageView logoMembershipIv = ViewBindings.findChildViewById(rootView, id);
      if (logoMembershipIv == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.sign_up_member_for_free_tv;
      TextView signUpMemberForFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpMemberForFreeTv == null) {
        break missingId;
      }

      id = R.id.sign_up_rewars_for_free_tv;
      TextView signUpRewarsForFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpRewarsForFreeTv == null) {
        break missingId;
      }

      id = R.id.terminos_tv;
      TextView terminosTv = ViewBindings.findChildViewById(rootView, id);
      if (terminosTv == null) {
        break missingId;
      }

      id = R.id.terminos_tv2;
      TextView terminosTv2 = ViewBindings.findChildViewById(rootView, id);
      if (terminosTv2 == null) {
        break missingId;
      }

      // The view1 to view4 lookups request plain View, so any view type found under these ids is
      // accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, for example if bind is given a view from a different
      // layout.
      return new FragmentMembershipRegisterBinding((RelativeLayout) rootView, accumulatedTv,
          amount1kTv, amount3kTv, amount5Tv, amount5kTv, amountJoinTv, backgroundLl,
          bannrMembershipIv, bannrRewardsIv, benefits2Tv, benefitsBtn, benefitsTv, contanerForm,
          joinMeBtn, logoMembershipIv, plusIv, signUpMemberForFreeTv, signUpRewarsForFreeTv,
          terminosTv, terminosTv2, view1, view2, view3, view4);
    }
    // Reached only through a break, so id names the first missing view. getResourceName converts
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout missing any required id fails here at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
