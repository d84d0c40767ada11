/*
 * Gives typed access to section_home_stories, a ConstraintLayout whose only bound child is the
 * rvStoriesHome RecyclerView. inflate creates the layout, and bind checks that the child exists
 * before building the binding.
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

import com.lanrelio.officedepot.R;

public final class SectionHomeStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStoriesHome;

  private SectionHomeStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStoriesHome) {
    this.rootView = rootView;
    this.rvStoriesHome = rvStoriesHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHomeStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHomeStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only through addView, so
    // bind always sees the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.section_home_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHomeStoriesBinding bind(@NonNull View rootView) {
    // A missing rvStoriesHome throws at once with its resource name, so callers never receive a
    // binding whose RecyclerView field is null.
    int id = R.id.rvStoriesHome;
    RecyclerView rvStoriesHome = ViewBindings.findChildViewById(rootView, id);
    if (rvStoriesHome == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new SectionHomeStoriesBinding((ConstraintLayout) rootView, rvStoriesHome);
  }
}
