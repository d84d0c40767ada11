/*
 * Binds the item_outlet_carousel layout, a ConstraintLayout root holding a button, a background
 * image, two text views and a RecyclerView. bind finds the five children in field order and builds
 * the binding only when all exist; otherwise it throws, naming the first absent id. inflate
 * creates the tree, optionally attaches it, and then runs the same bind. The binding only holds
 * references and sets no adapter, text or listener.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOutletCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewMore;

  @NonNull
  public final ShapeableImageView ivBannerOutletBackground;

  /**
   * Only the RecyclerView itself is held; nothing in this class gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvOutletCarouselProducts;

  @NonNull
  public final MaterialTextView tvBannerCopy;

  @NonNull
  public final MaterialTextView tvBannerTitle;

  /**
   * Called only by bind, with views that were all found, so each field is non-null.
   */
  private ItemOutletCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewMore, @NonNull ShapeableImageView ivBannerOutletBackground,
      @NonNull RecyclerView rvOutletCarouselProducts, @NonNull MaterialTextView tvBannerCopy,
      @NonNull MaterialTextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.ivBannerOutletBackground = ivBannerOutletBackground;
    this.rvOutletCarouselProducts = rvOutletCarouselProducts;
    this.tvBannerCopy = tvBannerCopy;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.item_outlet_carousel, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If, for example, btnViewMore exists but ivBannerOutletBackground does not, the break
      // happens at the second lookup and the message names ivBannerOutletBackground.
      id = R.id.btnViewMore;
      MaterialButton btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.ivBannerOutletBackground;
      ShapeableImageView ivBannerOutletBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerOutletBackground == null) {
        break missingId;
      }

      id = R.id.rvOutletCarouselProducts;
      RecyclerView rvOutletCarouselProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOutletCarouselProducts == null) {
        break missingId;
      }

      id = R.id.tvBannerCopy;
      MaterialTextView tvBannerCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCopy == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      MaterialTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemOutletCarouselBinding((ConstraintLayout) rootView, btnViewMore,
          ivBannerOutletBackground, rvOutletCarouselProducts, tvBannerCopy, tvBannerTitle);
    }
    // id is the last value set before the break, so it names exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
