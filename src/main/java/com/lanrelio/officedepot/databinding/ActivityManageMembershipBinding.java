/*
 * Binds the activity_manage_membership layout into typed fields so screen code can reach each of
 * its sections, controls, list and text views directly. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind on a root they already hold.
 * bind resolves twenty-four required views in a fixed order and wraps the included FAQ widget in
 * IncludeWidgetFaqsBinding. It constructs the immutable binding only when every view is present;
 * the first absent id ends the lookup and is thrown as a NullPointerException with its resource
 * name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Constructed only by bind through the private constructor. All fields are final, so a view
 * replaced in the hierarchy later is not reflected here and needs a fresh bind.
 */
public final class ActivityManageMembershipBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; the cast in bind guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialTextView btnCancelMembershipPremium;

  @NonNull
  public final MaterialTextView btnReactivate;

  @NonNull
  public final MaterialCheckBox cbAccept;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final LinearLayout containerCancelMembershipInfo;

  @NonNull
  public final LinearLayout containerCancelWithCheckBox;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout containerMembershipInfo;

  @NonNull
  public final LinearLayout containerReactivate;

  @NonNull
  public final LinearLayout containerWelcome;

  /**
   * A nested binding for the included FAQ widget, not a View; its own fields hold that widget's
   * views.
   */
  @NonNull
  public final IncludeWidgetFaqsBinding includeWidgetFaqs;

  @NonNull
  public final ShapeableImageView ivIconHeader;

  @NonNull
  public final ShapeableImageView rectangleHeader;

  @NonNull
  public final RecyclerView rvMembershipCheckout;

  @NonNull
  public final ShapeableImageView tagStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvBenefitOne;

  @NonNull
  public final MaterialTextView tvBenefitThree;

  @NonNull
  public final MaterialTextView tvBenefitTwo;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvSubType;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameter order must match the argument order of the call in bind. Many parameters share a
   * type, so a swapped pair would still compile but wire the wrong view into a field.
   */
  private ActivityManageMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull MaterialButton btnCancel,
      @NonNull MaterialTextView btnCancelMembershipPremium,
      @NonNull MaterialTextView btnReactivate, @NonNull MaterialCheckBox cbAccept,
      @NonNull ConstraintLayout containerBottom,
      @NonNull LinearLayout containerCancelMembershipInfo,
      @NonNull LinearLayout containerCancelWithCheckBox,
      @NonNull ConstraintLayout containerHeader, @NonNull LinearLayout containerMembershipInfo,
      @NonNull LinearLayout containerReactivate, @NonNull LinearLayout containerWelcome,
      @NonNull IncludeWidgetFaqsBinding includeWidgetFaqs,
      @NonNull ShapeableImageView ivIconHeader, @NonNull ShapeableImageView rectangleHeader,
      @NonNull RecyclerView rvMembershipCheckout, @NonNull ShapeableImageView tagStatus,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvBenefitOne,
      @NonNull MaterialTextView tvBenefitThree, @NonNull MaterialTextView tvBenefitTwo,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvSubType,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCancelMembershipPremium = btnCancelMembershipPremium;
    this.btnReactivate = btnReactivate;
    this.cbAccept = cbAccept;
    this.containerBottom = containerBottom;
    this.containerCancelMembershipInfo = containerCancelMembershipInfo;
    this.containerCancelWithCheckBox = containerCancelWithCheckBox;
    this.containerHeader = containerHeader;
    this.containerMembershipInfo = containerMembershipInfo;
    this.containerReactivate = containerReactivate;
    this.containerWelcome = containerWelcome;
    this.includeWidgetFaqs = includeWidgetFaqs;
    this.ivIconHeader = ivIconHeader;
    this.rectangleHeader = rectangleHeader;
    this.rvMembershipCheckout = rvMembershipCheckout;
    this.tagStatus = tagStatus;
    this.toolbar = toolbar;
    this.tvBenefitOne = tvBenefitOne;
    this.tvBenefitThree = tvBenefitThree;
    this.tvBenefitTwo = tvBenefitTwo;
    this.tvDate = tvDate;
    this.tvSubType = tvSubType;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself, for example as
   * an activity's content view.
   */
  @NonNull
  public static ActivityManageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false keeps the returned view as the
    // layout root that bind must receive, and the separate addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so when a null result breaks out of this block, id
    // names the view that failed. For example, a layout lacking only tvDate passes the first
    // twenty-one lookups and reports tvDate.
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelMembershipPremium;
      MaterialTextView btnCancelMembershipPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembershipPremium == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      MaterialTextView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      MaterialCheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerCancelMembershipInfo;
      LinearLayout containerCancelMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelMembershipInfo == null) {
        break missingId;
      }

      id = R.id.containerCancelWithCheckBox;
      LinearLayout containerCancelWithCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelWithCheckBox == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerMembershipInfo;
      LinearLayout containerMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerMembershipInfo == null) {
        break missingId;
      }

      id = R.id.containerReactivate;
      LinearLayout containerReactivate = ViewBindings.findChildViewById(rootView, id);
      if (containerReactivate == null) {
        break missingId;
      }

      id = R.id.containerWelcome;
      LinearLayout containerWelcome = ViewBindings.findChildViewById(rootView, id);
      if (containerWelcome == null) {
        break missingId;
      }

      id = R.id.includeWidgetFaqs;
      // Looked up as a plain View because the include's content is bound by
      // IncludeWidgetFaqsBinding.bind, which receives this view as its own root.
      View includeWidgetFaqs = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetFaqs == null) {
        break missingId;
      }
      // Called only once the include is found, and before the remaining lookups from ivIconHeader
      // onward are checked.
      IncludeWidgetFaqsBinding binding_includeWidgetFaqs = IncludeWidgetFaqsBinding.bind(includeWidgetFaqs);

      id = R.id.ivIconHeader;
      ShapeableImageView ivIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = R.id.rectangleHeader;
      ShapeableImageView rectangleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeader == null) {
        break missingId;
      }

      id = R.id.rvMembershipCheckout;
      RecyclerView rvMembershipCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvMembershipCheckout == null) {
        break missingId;
      }

      id = R.id.tagStatus;
      ShapeableImageView tagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagStatus == null) {
        break missingId;
      }

      // The same R.id.toolbar id appears in the login layouts too; each binding searches only
      // under its own root, so the shared id does not mix up views across bindings.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBenefitOne;
      MaterialTextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOne == null) {
        break missingId;
      }

      id = R.id.tvBenefitThree;
      MaterialTextView tvBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitThree == null) {
        break missingId;
      }

      id = R.id.tvBenefitTwo;
      MaterialTextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTwo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      MaterialTextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments mirror the constructor parameters one to one. The root cast requires a
      // RelativeLayout layout root and otherwise throws ClassCastException.
      return new ActivityManageMembershipBinding((RelativeLayout) rootView, btnBack, btnCancel,
          btnCancelMembershipPremium, btnReactivate, cbAccept, containerBottom,
          containerCancelMembershipInfo, containerCancelWithCheckBox, containerHeader,
          containerMembershipInfo, containerReactivate, containerWelcome, binding_includeWidgetFaqs,
          ivIconHeader, rectangleHeader, rvMembershipCheckout, tagStatus, toolbar, tvBenefitOne,
          tvBenefitThree, tvBenefitTwo, tvDate, tvSubType, tvTitle);
    }
    // Reachable only by a break from the block above; getResourceName converts the recorded id
    // into a name such as one ending in tvDate, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
