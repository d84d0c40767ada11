/*
 * Connects the rewards screen layout to typed references for each of its named views, including a
 * nested binding for the included FAQ widget. Callers get an instance from inflate, which builds
 * the view tree from the layout resource and hands it to bind, or by calling bind directly on an
 * existing tree. bind looks up 25 IDs in a fixed order and stops at the first one that is not
 * found, reporting that ID's resource name in an exception. An instance therefore exists only when
 * every lookup succeeded, and all its references point into the tree returned by getRoot.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Each public field is final and assigned once by the private constructor, so a reference stays
 * tied to the tree it was bound from and does not follow views swapped in later.
 */
public final class FragmentOfficeDepotRewardsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its static type comes from the cast in bind, so the layout's top
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAdmonMembership;

  @NonNull
  public final MaterialTextView btnGetMembership;

  @NonNull
  public final MaterialTextView btnHere;

  @NonNull
  public final ShapeableImageView btnQr;

  @NonNull
  public final MaterialTextView btnTermsAndConditions;

  @NonNull
  public final MaterialCardView containerEmptyCoupons;

  @NonNull
  public final MaterialCardView containerGetMembership;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout containerNotHaveSession;

  @NonNull
  public final NestedScrollView containerParent;

  @NonNull
  public final ConstraintLayout containerWelcome;

  @NonNull
  public final ShapeableImageView imageIcon;

  /**
   * Holds the object returned by IncludeWidgetFaqsBinding.bind for the included widget's view, not
   * that view itself.
   */
  @NonNull
  public final IncludeWidgetFaqsBinding includeWidgetFaqs;

  @NonNull
  public final ShapeableImageView ivIconHeader;

  @NonNull
  public final ShapeableImageView ivWalletPointsSteps;

  @NonNull
  public final ShapeableImageView rectangleHeader;

  @NonNull
  public final RecyclerView rvCouponsActive;

  @NonNull
  public final MaterialButton startSessionRewards;

  @NonNull
  public final MaterialTextView tvIdUser;

  @NonNull
  public final MaterialTextView tvOdrInfo;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvSubscribeOrReactive;

  @NonNull
  public final MaterialTextView tvTotalSaldoWallet;

  @NonNull
  public final MaterialTextView tvWelcomeName;

  @NonNull
  public final MaterialTextView tvYourSaldoWallet;

  /**
   * Private, so bind is the only way to create an instance. By the time it runs, bind has already
   * null-checked every argument.
   */
  private FragmentOfficeDepotRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAdmonMembership, @NonNull MaterialTextView btnGetMembership,
      @NonNull MaterialTextView btnHere, @NonNull ShapeableImageView btnQr,
      @NonNull MaterialTextView btnTermsAndConditions,
      @NonNull MaterialCardView containerEmptyCoupons,
      @NonNull MaterialCardView containerGetMembership, @NonNull ConstraintLayout containerHeader,
      @NonNull LinearLayout containerNotHaveSession, @NonNull NestedScrollView containerParent,
      @NonNull ConstraintLayout containerWelcome, @NonNull ShapeableImageView imageIcon,
      @NonNull IncludeWidgetFaqsBinding includeWidgetFaqs,
      @NonNull ShapeableImageView ivIconHeader, @NonNull ShapeableImageView ivWalletPointsSteps,
      @NonNull ShapeableImageView rectangleHeader, @NonNull RecyclerView rvCouponsActive,
      @NonNull MaterialButton startSessionRewards, @NonNull MaterialTextView tvIdUser,
      @NonNull MaterialTextView tvOdrInfo, @NonNull MaterialTextView tvQuestion,
      @NonNull MaterialTextView tvSubscribeOrReactive,
      @NonNull MaterialTextView tvTotalSaldoWallet, @NonNull MaterialTextView tvWelcomeName,
      @NonNull MaterialTextView tvYourSaldoWallet) {
    this.rootView = rootView;
    this.btnAdmonMembership = btnAdmonMembership;
    this.btnGetMembership = btnGetMembership;
    this.btnHere = btnHere;
    this.btnQr = btnQr;
    this.btnTermsAndConditions = btnTermsAndConditions;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.containerGetMembership = containerGetMembership;
    this.containerHeader = containerHeader;
    this.containerNotHaveSession = containerNotHaveSession;
    this.containerParent = containerParent;
    this.containerWelcome = containerWelcome;
    this.imageIcon = imageIcon;
    this.includeWidgetFaqs = includeWidgetFaqs;
    this.ivIconHeader = ivIconHeader;
    this.ivWalletPointsSteps = ivWalletPointsSteps;
    this.rectangleHeader = rectangleHeader;
    this.rvCouponsActive = rvCouponsActive;
    this.startSessionRewards = startSessionRewards;
    this.tvIdUser = tvIdUser;
    this.tvOdrInfo = tvOdrInfo;
    this.tvQuestion = tvQuestion;
    this.tvSubscribeOrReactive = tvSubscribeOrReactive;
    this.tvTotalSaldoWallet = tvTotalSaldoWallet;
    this.tvWelcomeName = tvWelcomeName;
    this.tvYourSaldoWallet = tvYourSaldoWallet;
  }

  /**
   * Returns the view that was passed to bind. For inflate, that is the freshly inflated view
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-derived layout params and stays
   * detached, so the caller must attach it, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentOfficeDepotRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeDepotRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // attachToRoot is always false here, because with true the call would return the parent
    // instead of the inflated root that must be bound below.
    View root = inflater.inflate(R.layout.fragment_office_depot_rewards, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required ID under rootView and builds the binding. A missing ID ends in a
   * NullPointerException naming that resource, and a root that is not a ConstraintLayout fails at
   * the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentOfficeDepotRewardsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it identifies exactly the view
    // that was not found.
    int id;
    // Labeled block: a normal run leaves it through the return at its end, and each break jumps to
    // the error code after it. Lookups run in a fixed order, so only the first missing ID is
    // reported. For example, if btnHere and tvQuestion were both absent, the message names
    // btnHere.
    missingId: {
      id = R.id.btnAdmonMembership;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the ID. The result is assigned to the declared type without a check, so a view of
      // another type under this ID fails here with ClassCastException.
      MaterialTextView btnAdmonMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmonMembership == null) {
        break missingId;
      }

      id = R.id.btnGetMembership;
      MaterialTextView btnGetMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMembership == null) {
        break missingId;
      }

      id = R.id.btnHere;
      MaterialTextView btnHere = ViewBindings.findChildViewById(rootView, id);
      if (btnHere == null) {
        break missingId;
      }

      id = R.id.btnQr;
      ShapeableImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btnTermsAndConditions;
      MaterialTextView btnTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.containerEmptyCoupons;
      MaterialCardView containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }

      id = R.id.containerGetMembership;
      MaterialCardView containerGetMembership = ViewBindings.findChildViewById(rootView, id);
      if (containerGetMembership == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerNotHaveSession;
      LinearLayout containerNotHaveSession = ViewBindings.findChildViewById(rootView, id);
      if (containerNotHaveSession == null) {
        break missingId;
      }

      id = R.id.containerParent;
      NestedScrollView containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.containerWelcome;
      ConstraintLayout containerWelcome = ViewBindings.findChildViewById(rootView, id);
      if (containerWelcome == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.includeWidgetFaqs;
      // Fetched as a plain View. It is handed to the nested bind only after the null check, so
      // that call never receives null from here.
      View includeWidgetFaqs = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetFaqs == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws ends this
      // method before the later IDs, from ivIconHeader onward, are checked.
      IncludeWidgetFaqsBinding binding_includeWidgetFaqs = IncludeWidgetFaqsBinding.bind(includeWidgetFaqs);

      id = R.id.ivIconHeader;
      ShapeableImageView ivIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = R.id.ivWalletPointsSteps;
      ShapeableImageView ivWalletPointsSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletPointsSteps == null) {
        break missingId;
      }

      id = R.id.rectangleHeader;
      ShapeableImageView rectangleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeader == null) {
        break missingId;
      }

      id = R.id.rvCouponsActive;
      RecyclerView rvCouponsActive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsActive == null) {
        break missingId;
      }

      id = R.id.startSessionRewards;
      MaterialButton startSessionRewards = ViewBindings.findChildViewById(rootView, id);
      if (startSessionRewards == null) {
        break missingId;
      }

      id = R.id.tvIdUser;
      MaterialTextView tvIdUser = ViewBindings.findChildViewById(rootView, id);
      if (tvIdUser == null) {
        break missingId;
      }

      id = R.id.tvOdrInfo;
      MaterialTextView tvOdrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdrInfo == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubscribeOrReactive;
      MaterialTextView tvSubscribeOrReactive = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeOrReactive == null) {
        break missingId;
      }

      id = R.id.tvTotalSaldoWallet;
      MaterialTextView tvTotalSaldoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaldoWallet == null) {
        break missingId;
      }

      id = R.id.tvWelcomeName;
      MaterialTextView tvWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every local is non-null, which matches the
      // @NonNull field annotations.
      id = R.id.tvYourSaldoWallet;
      MaterialTextView tvYourSaldoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSaldoWallet == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a wrong root type is
      // reported only when no ID is missing.
      return new FragmentOfficeDepotRewardsBinding((ConstraintLayout) rootView, btnAdmonMembership,
          btnGetMembership, btnHere, btnQr, btnTermsAndConditions, containerEmptyCoupons,
          containerGetMembership, containerHeader, containerNotHaveSession, containerParent,
          containerWelcome, imageIcon, binding_includeWidgetFaqs, ivIconHeader, ivWalletPointsSteps,
          rectangleHeader, rvCouponsActive, startSessionRewards, tvIdUser, tvOdrInfo, tvQuestion,
          tvSubscribeOrReactive, tvTotalSaldoWallet, tvWelcomeName, tvYourSaldoWallet);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals an absent required view, so code handling layout mismatches
    // from bind should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
