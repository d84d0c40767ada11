/*
 * Binds a layout whose only required child is a ViewPager2. inflate builds
 * R.layout.activity_stories_details and passes its root to bind, which finds vpStoryGroup by id
 * and stores it with the root cast to ConstraintLayout. A missing pager makes bind throw a
 * NullPointerException with its resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrelio.officedepot.R;

public final class ActivityStoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpStoryGroup;

  private ActivityStoriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpStoryGroup) {
    this.rootView = rootView;
    this.vpStoryGroup = vpStoryGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view returned is the layout root, not parent. parent.addView below
    // attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.vpStoryGroup;
      ViewPager2 vpStoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpStoryGroup == null) {
        break missingId;
      }

      // With the pager found, the root is cast to ConstraintLayout. Any other root type throws a
      // ClassCastException here instead of the missing-id error.
      return new ActivityStoriesDetailsBinding((ConstraintLayout) rootView, vpStoryGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
