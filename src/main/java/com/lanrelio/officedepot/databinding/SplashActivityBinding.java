/*
 * Gives typed access to splash_activity: a RelativeLayout root, exposed both as the root and as
 * main, holding a Lottie animation view and two image views. The inflate overloads create the
 * layout and pass its root to bind. bind finds the three children by ID and throws, naming the
 * first missing one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  @NonNull
  public final ShapeableImageView splashView;

  @NonNull
  public final ShapeableImageView splashViewDefault;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull LottieAnimationView splashAnimationView, @NonNull ShapeableImageView splashView,
      @NonNull ShapeableImageView splashViewDefault) {
    this.rootView = rootView;
    this.main = main;
    this.splashAnimationView = splashAnimationView;
    this.splashView = splashView;
    this.splashViewDefault = splashViewDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the returned view stays the RelativeLayout root. A true
    // attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is cast from the root before any lookup, so it can never be the missing view. A root
      // that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout main = (RelativeLayout) rootView;

      // The views are searched in the order splashAnimationView, splashView, splashViewDefault. If
      // only splashView is absent, the first one resolves, id then holds splashView's ID, and the
      // message names it.
      id = R.id.splashAnimationView;
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      id = R.id.splashView;
      ShapeableImageView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.splashViewDefault;
      ShapeableImageView splashViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (splashViewDefault == null) {
        break missingId;
      }

      return new SplashActivityBinding((RelativeLayout) rootView, main, splashAnimationView,
          splashView, splashViewDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
