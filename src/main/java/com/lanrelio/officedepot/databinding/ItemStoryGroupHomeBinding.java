/*
 * Binds the item_story_group_home layout: a ConstraintLayout root holding a RelativeLayout, a
 * ShapeableImageView and a MaterialTextView, which bind finds by id in that order. The inflate
 * overloads create the view tree and pass its root to bind. bind either returns an instance with
 * all three references set or throws a NullPointerException naming the first absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStoryGroupHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerStoryGroupImage;

  @NonNull
  public final ShapeableImageView ivStoryGroupImage;

  @NonNull
  public final MaterialTextView tvStoryGroupName;

  /**
   * Private; reached only from bind once the three lookups have all returned views.
   */
  private ItemStoryGroupHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerStoryGroupImage,
      @NonNull ShapeableImageView ivStoryGroupImage, @NonNull MaterialTextView tvStoryGroupName) {
    this.rootView = rootView;
    this.containerStoryGroupImage = containerStoryGroupImage;
    this.ivStoryGroupImage = ivStoryGroupImage;
    this.tvStoryGroupName = tvStoryGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root rather than parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_story_group_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryGroupHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If containerStoryGroupImage exists but ivStoryGroupImage does not, id is left as
    // ivStoryGroupImage's id and tvStoryGroupName is not looked up.
    missingId: {
      id = R.id.containerStoryGroupImage;
      RelativeLayout containerStoryGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (containerStoryGroupImage == null) {
        break missingId;
      }

      id = R.id.ivStoryGroupImage;
      ShapeableImageView ivStoryGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryGroupImage == null) {
        break missingId;
      }

      id = R.id.tvStoryGroupName;
      MaterialTextView tvStoryGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryGroupName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a root of the wrong
      // type passes them and then fails with ClassCastException.
      return new ItemStoryGroupHomeBinding((ConstraintLayout) rootView, containerStoryGroupImage,
          ivStoryGroupImage, tvStoryGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
