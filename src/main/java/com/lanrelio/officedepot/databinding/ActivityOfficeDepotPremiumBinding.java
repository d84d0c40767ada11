/*
 * Gives typed references to the views named by id in the activity_office_depot_premium layout, so
 * callers read them as fields instead of calling findViewById. An instance comes from either
 * inflate overload, which inflates the layout and hands the root to bind, or from bind called
 * directly on an existing view tree. bind looks up each required view in a fixed order and wraps
 * the nested FAQ include in its own binding class. It throws as soon as one lookup fails, so a
 * built instance never holds a null field, and every field is final and set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityOfficeDepotPremiumBinding implements ViewBinding {
  /**
   * The same object as main, kept separately so getRoot can return it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final LinearLayout btnGetMonthly;

  @NonNull
  public final MaterialCardView btnGetMonthlyBottom;

  @NonNull
  public final MaterialTextView btnGetPremiumNow;

  @NonNull
  public final LinearLayout btnGetYearly;

  @NonNull
  public final MaterialCardView btnGetYearlyBottom;

  @NonNull
  public final MaterialTextView btnTermsAndConditions;

  @NonNull
  public final ConstraintLayout containerBs;

  @NonNull
  public final LinearLayout containerGetMonthlyYearly;

  /**
   * A nested binding rather than a view; the views inside the included FAQ layout are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeWidgetFaqsBinding includeWidgetFaqs;

  /**
   * The root layout itself, exposed under its layout id; bind fills it by casting rootView, not by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvNameMonthly;

  @NonNull
  public final MaterialTextView tvNameMonthlyBottom;

  @NonNull
  public final MaterialTextView tvNameYearly;

  @NonNull
  public final MaterialTextView tvNameYearlyBottom;

  @NonNull
  public final MaterialTextView tvPriceMonthly;

  @NonNull
  public final MaterialTextView tvPriceMonthlyBottom;

  @NonNull
  public final MaterialTextView tvPriceYearly;

  @NonNull
  public final MaterialTextView tvPriceYearlyBottom;

  @NonNull
  public final MaterialTextView tvPriceYearlySubtotal;

  @NonNull
  public final MaterialTextView tvPriceYearlySubtotalBottom;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private ActivityOfficeDepotPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull LinearLayout btnGetMonthly,
      @NonNull MaterialCardView btnGetMonthlyBottom, @NonNull MaterialTextView btnGetPremiumNow,
      @NonNull LinearLayout btnGetYearly, @NonNull MaterialCardView btnGetYearlyBottom,
      @NonNull MaterialTextView btnTermsAndConditions, @NonNull ConstraintLayout containerBs,
      @NonNull LinearLayout containerGetMonthlyYearly,
      @NonNull IncludeWidgetFaqsBinding includeWidgetFaqs, @NonNull RelativeLayout main,
      @NonNull NestedScrollView nsv, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvNameMonthly, @NonNull MaterialTextView tvNameMonthlyBottom,
      @NonNull MaterialTextView tvNameYearly, @NonNull MaterialTextView tvNameYearlyBottom,
      @NonNull MaterialTextView tvPriceMonthly, @NonNull MaterialTextView tvPriceMonthlyBottom,
      @NonNull MaterialTextView tvPriceYearly, @NonNull MaterialTextView tvPriceYearlyBottom,
      @NonNull MaterialTextView tvPriceYearlySubtotal,
      @NonNull MaterialTextView tvPriceYearlySubtotalBottom) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetMonthly = btnGetMonthly;
    this.btnGetMonthlyBottom = btnGetMonthlyBottom;
    this.btnGetPremiumNow = btnGetPremiumNow;
    this.btnGetYearly = btnGetYearly;
    this.btnGetYearlyBottom = btnGetYearlyBottom;
    this.btnTermsAndConditions = btnTermsAndConditions;
    this.containerBs = containerBs;
    this.containerGetMonthlyYearly = containerGetMonthlyYearly;
    this.includeWidgetFaqs = includeWidgetFaqs;
    this.main = main;
    this.nsv = nsv;
    this.toolbar = toolbar;
    this.tvNameMonthly = tvNameMonthly;
    this.tvNameMonthlyBottom = tvNameMonthlyBottom;
    this.tvNameYearly = tvNameYearly;
    this.tvNameYearlyBottom = tvNameYearlyBottom;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceMonthlyBottom = tvPriceMonthlyBottom;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyBottom = tvPriceYearlyBottom;
    this.tvPriceYearlySubtotal = tvPriceYearlySubtotal;
    this.tvPriceYearlySubtotalBottom = tvPriceYearlySubtotalBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOfficeDepotPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeDepotPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so bind receives
    // the layout's own root rather than the parent. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_office_depot_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeDepotPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if btnBack is found and btnGetMonthly is not, id holds
    // R.id.btnGetMonthly, the block exits there, and the views after it are never searched.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent, which is the only case these checks catch. A view of another type fails on the
      // generic assignment with a ClassCastException instead.
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetMonthly;
      LinearLayout btnGetMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMonthly == null) {
        break missingId;
      }

      id = R.id.btnGetMonthlyBottom;
      MaterialCardView btnGetMonthlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.btnGetPremiumNow;
      MaterialTextView btnGetPremiumNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremiumNow == null) {
        break missingId;
      }

      id = R.id.btnGetYearly;
      LinearLayout btnGetYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnGetYearly == null) {
        break missingId;
      }

      id = R.id.btnGetYearlyBottom;
      MaterialCardView btnGetYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGetYearlyBottom == null) {
        break missingId;
      }

      id = R.id.btnTermsAndConditions;
      MaterialTextView btnTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.containerBs;
      ConstraintLayout containerBs = ViewBindings.findChildViewById(rootView, id);
      if (containerBs == null) {
        break missingId;
      }

      id = R.id.containerGetMonthlyYearly;
      LinearLayout containerGetMonthlyYearly = ViewBindings.findChildViewById(rootView, id);
      if (containerGetMonthlyYearly == null) {
        break missingId;
      }

      id = R.id.includeWidgetFaqs;
      View includeWidgetFaqs = ViewBindings.findChildViewById(rootView, id);
      if (includeWidgetFaqs == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by IncludeWidgetFaqsBinding.bind, so
      // only the include's root is checked at this level.
      IncludeWidgetFaqsBinding binding_includeWidgetFaqs = IncludeWidgetFaqsBinding.bind(includeWidgetFaqs);

      // No lookup or id is needed because main is rootView itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of breaking out of the block.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameMonthly;
      MaterialTextView tvNameMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMonthly == null) {
        break missingId;
      }

      id = R.id.tvNameMonthlyBottom;
      MaterialTextView tvNameMonthlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.tvNameYearly;
      MaterialTextView tvNameYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvNameYearly == null) {
        break missingId;
      }

      id = R.id.tvNameYearlyBottom;
      MaterialTextView tvNameYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameYearlyBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      MaterialTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthlyBottom;
      MaterialTextView tvPriceMonthlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      MaterialTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearlyBottom;
      MaterialTextView tvPriceYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceYearlySubtotal;
      MaterialTextView tvPriceYearlySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlySubtotal == null) {
        break missingId;
      }

      id = R.id.tvPriceYearlySubtotalBottom;
      MaterialTextView tvPriceYearlySubtotalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlySubtotalBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same rootView is passed both as the root and
      // as main.
      return new ActivityOfficeDepotPremiumBinding((RelativeLayout) rootView, btnBack,
          btnGetMonthly, btnGetMonthlyBottom, btnGetPremiumNow, btnGetYearly, btnGetYearlyBottom,
          btnTermsAndConditions, containerBs, containerGetMonthlyYearly, binding_includeWidgetFaqs,
          main, nsv, toolbar, tvNameMonthly, tvNameMonthlyBottom, tvNameYearly, tvNameYearlyBottom,
          tvPriceMonthly, tvPriceMonthlyBottom, tvPriceYearly, tvPriceYearlyBottom,
          tvPriceYearlySubtotal, tvPriceYearlySubtotalBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/tvPriceYearly, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
