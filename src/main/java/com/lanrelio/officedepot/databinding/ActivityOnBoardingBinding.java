/*
 * Gives typed references to the views named by id in the activity_on_boarding layout: a ViewPager
 * with a DotsIndicator, three MaterialButtons and the footer layout that holds them. Either
 * inflate overload inflates the layout and passes its root to bind. bind checks the six views in
 * order and throws naming the first one missing, so every field of a returned instance is
 * non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A ViewPager from the androidx viewpager library, the type the DotsIndicator is paired with in
   * this layout.
   */
  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final MaterialButton onboardingNext;

  @NonNull
  public final MaterialButton quitOnboarding;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final MaterialButton startFromOnboarding;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager mPager,
      @NonNull MaterialButton onboardingNext, @NonNull MaterialButton quitOnboarding,
      @NonNull RelativeLayout relativeFooter, @NonNull MaterialButton startFromOnboarding) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.mPager = mPager;
    this.onboardingNext = onboardingNext;
    this.quitOnboarding = quitOnboarding;
    this.relativeFooter = relativeFooter;
    this.startFromOnboarding = startFromOnboarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's RelativeLayout root rather than the
    // parent. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if dotsIndicator and mPager are found but onboardingNext is not, id holds
    // R.id.onboardingNext and the later three views are never searched.
    missingId: {
      id = R.id.dotsIndicator;
      // Returns null when no child of rootView has this id; a view of another type throws
      // ClassCastException on assignment instead.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.mPager;
      ViewPager mPager = ViewBindings.findChildViewById(rootView, id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.onboardingNext;
      MaterialButton onboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNext == null) {
        break missingId;
      }

      id = R.id.quitOnboarding;
      MaterialButton quitOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (quitOnboarding == null) {
        break missingId;
      }

      id = R.id.relativeFooter;
      RelativeLayout relativeFooter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFooter == null) {
        break missingId;
      }

      id = R.id.startFromOnboarding;
      MaterialButton startFromOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (startFromOnboarding == null) {
        break missingId;
      }

      // Casts the root unchecked; a root that is not a RelativeLayout throws ClassCastException
      // here, after all six lookups have passed.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, dotsIndicator, mPager,
          onboardingNext, quitOnboarding, relativeFooter, startFromOnboarding);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
