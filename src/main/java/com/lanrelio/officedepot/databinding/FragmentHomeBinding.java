/*
 * Binds the home layout, giving callers typed references to a test button, a CPHeader, the root
 * itself, a list and a shimmer container. bind searches for the four looked-up children in order
 * and throws on the first one absent; the root needs no search. The fields are final and set only
 * by the private constructor, so one binding always refers to one inflated tree.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.Common.CustomView.CPHeader;
import com.lanrelio.officedepot.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTest;

  @NonNull
  public final CPHeader cpHeader;

  @NonNull
  public final ConstraintLayout homeFragmentView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTest, @NonNull CPHeader cpHeader,
      @NonNull ConstraintLayout homeFragmentView, @NonNull RecyclerView rvHome,
      @NonNull ShimmerFrameLayout shimmerContainerHome) {
    this.rootView = rootView;
    this.buttonTest = buttonTest;
    this.cpHeader = cpHeader;
    this.homeFragmentView = homeFragmentView;
    this.rvHome = rvHome;
    this.shimmerContainerHome = shimmerContainerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's root; attachment, if requested, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If several children are absent, the message names buttonTest, since id is overwritten at
      // each step and the block exits at the first null.
      id = R.id.buttonTest;
      MaterialButton buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.cp_header;
      CPHeader cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      // homeFragmentView is the root itself cast, not a child found by id. It can never be
      // missing, id is left unchanged here, and it is the same object that getRoot() returns.
      ConstraintLayout homeFragmentView = (ConstraintLayout) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.shimmer_container_home;
      ShimmerFrameLayout shimmerContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonTest, cpHeader,
          homeFragmentView, rvHome, shimmerContainerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
