/*
 * Binds the loading overlay layout: a ConstraintLayout root holding two Lottie animation views and
 * a text view. The inflate overloads create the view tree and defer to bind. bind resolves the
 * three children in a fixed order, stops at the first one not found and throws with its resource
 * name. Otherwise the root is stored twice, once as rootView and once as the public parent field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrelio.officedepot.R;

public final class BaseLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewSc;

  @NonNull
  public final AppCompatTextView isChargingView;

  /**
   * Refers to the very same object as rootView, exposed publicly; it is not the ViewGroup passed
   * to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  private BaseLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewSc,
      @NonNull AppCompatTextView isChargingView, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewSc = animationViewSc;
    this.isChargingView = isChargingView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only shapes layout parameters; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Looked up only after animation_view was found; if this view is missing, the
      // isCharging_view lookup never runs and the error names animation_view_sc.
      id = R.id.animation_view_sc;
      LottieAnimationView animationViewSc = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSc == null) {
        break missingId;
      }

      id = R.id.isCharging_view;
      AppCompatTextView isChargingView = ViewBindings.findChildViewById(rootView, id);
      if (isChargingView == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new BaseLoaderBinding((ConstraintLayout) rootView, animationView, animationViewSc,
          isChargingView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
