/*
 * Binds the item_tab_offers layout: an image, a line view and a title inside a root
 * ConstraintLayout that is exposed both as the root and as the container field. inflate creates
 * the tree and hands it to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first absent one; otherwise it returns the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTabOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so changes through either field affect one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView tabImage;

  @NonNull
  public final View tabLine;

  @NonNull
  public final MaterialTextView tabTitle;

  private ItemTabOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView tabImage,
      @NonNull View tabLine, @NonNull MaterialTextView tabTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tabImage = tabImage;
    this.tabLine = tabLine;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tab layout's own root is returned; the attach below runs only
    // when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, so it is taken by cast rather than searched for;
      // findChildViewById only looks among the root's children and would not match the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabImage;
      ShapeableImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      MaterialTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts require a ConstraintLayout root, and the earlier
      // one would already have thrown otherwise.
      return new ItemTabOffersBinding((ConstraintLayout) rootView, container, tabImage, tabLine,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
