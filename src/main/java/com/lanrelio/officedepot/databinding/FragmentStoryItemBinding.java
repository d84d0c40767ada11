/*
 * Binds the story-item layout, a FrameLayout holding a media PlayerView and an image view, into a
 * typed holder. The inflate overloads create the tree and call bind. bind requires both children
 * and throws with the first missing ID when either is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class FragmentStoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShapeableImageView sivStoryImage;

  /**
   * Private; bind is the only caller and has already confirmed that both children exist.
   */
  private FragmentStoryItemBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView,
      @NonNull ShapeableImageView sivStoryImage) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.sivStoryImage = sivStoryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters during inflation; attaching is done separately, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, since it is cast to that type once both children are found.
   */
  @NonNull
  public static FragmentStoryItemBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out and is reported by ID.
    int id;
    // playerView is checked first, so when both children are missing the exception names
    // playerView and sivStoryImage is never searched.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sivStoryImage;
      ShapeableImageView sivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (sivStoryImage == null) {
        break missingId;
      }

      return new FragmentStoryItemBinding((FrameLayout) rootView, playerView, sivStoryImage);
    }
    // Builds the message from the resource name of the ID that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
